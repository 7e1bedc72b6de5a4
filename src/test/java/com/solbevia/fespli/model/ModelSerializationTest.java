package com.solbevia.fespli.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The rules the model classes' own serializers follow when they read and write the API's JSON. */
public class ModelSerializationTest {
    private final Json json = Json.Default;

    @Test
    public void keysAreSnakeCaseAndAbsentOptionalFieldsStayNull() {
        Identity identity = json.decodeFromString(Identity.Companion.serializer(),
                "{\"provider\":\"twitter\",\"display_name\":\"Fan\"}");
        assertEquals("twitter", identity.provider);
        assertEquals("Fan", identity.displayName);
        assertNull(identity.id);
        String written = json.encodeToString(Identity.Companion.serializer(), identity);
        assertTrue(written, written.contains("\"display_name\":\"Fan\""));
        assertEquals("Fan", json.decodeFromString(Identity.Companion.serializer(), written).displayName);
    }

    @Test
    public void aMissingRequiredFieldFailsDecoding() {
        try {
            json.decodeFromString(UserProfile.Companion.serializer(), "{\"provider\":\"twitter\"}");
            fail("decoded without username");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("username"));
        }
    }

    @Test
    public void enumsUseTheirLowerCaseNamesInOrder() {
        assertEquals(PassStatus.USED, json.decodeFromString(PassStatus.Companion.serializer(), "\"used\""));
        assertEquals("\"canceled\"", json.encodeToString(PassStatus.Companion.serializer(), PassStatus.CANCELED));
    }
}
