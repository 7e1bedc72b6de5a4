/*
 * JUnit tests, run without Robolectric, that put the model classes' kotlinx serializers through
 * Json.Default: key naming, nulls for absent optional fields, failure on a missing required field,
 * enum names, epoch-second times and nested objects. seedAttributes feeds some of them real
 * attributes from the seed file. Another test drives a serializer with a hand-made sequential
 * decoder. The last test checks the store's ticket-order comparator.
 */
package com.solbevia.fespli.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbevia.fespli.api.FestivalDateAttributes;
import com.solbevia.fespli.api.NewsAttributes;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The rules the model classes' own serializers follow when they read and write the API's JSON. */
public class ModelSerializationTest {
    /**
     * Json.Default rejects keys that a class does not declare, so each decoded seed object has to
     * match its class's fields.
     */
    private final Json json = Json.Default;

    @Test
    public void keysAreSnakeCaseAndAbsentOptionalFieldsStayNull() {
        // Only provider and display_name are given, so id decodes to null and is not reported as
        // missing.
        Identity identity = json.decodeFromString(Identity.Companion.serializer(),
                "{\"provider\":\"twitter\",\"display_name\":\"Fan\"}");
        assertEquals("twitter", identity.provider);
        assertEquals("Fan", identity.displayName);
        assertNull(identity.id);
        // The written form is decoded again to show that the snake_case key is read back.
        String written = json.encodeToString(Identity.Companion.serializer(), identity);
        assertTrue(written, written.contains("\"display_name\":\"Fan\""));
        assertEquals("Fan", json.decodeFromString(Identity.Companion.serializer(), written).displayName);
    }

    @Test
    public void aMissingRequiredFieldFailsDecoding() {
        try {
            // Decoding without username has to throw MissingFieldException before fail is reached.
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

    /** The attributes of the API replacement's seed resource of the type and id: the JSON the API serves. */
    private static String seedAttributes(String type, String id) throws Exception {
        // The path is relative to the working directory, and the whole seed file is read and
        // parsed again on every call.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/stubs/festivalapi/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (com.google.gson.JsonElement resource : seed.getAsJsonArray(type)) {
            if (id.equals(resource.getAsJsonObject().get("id").getAsString())) {
                // The attributes object is turned back into JSON text, which is what the
                // serializers decode.
                return resource.getAsJsonObject().get("attributes").toString();
            }
        }
        // If no resource matches, the test fails with the type and id in the message.
        throw new AssertionError("no seed " + type + " " + id);
    }

    @Test
    public void timesAreEpochSecondsBothWays() throws Exception {
        FestivalDateAttributes day = json.decodeFromString(FestivalDateAttributes.Companion.serializer(), seedAttributes("festival_date", "1"));
        // The seed's times are held in Date as milliseconds, for example 1785024000000.
        assertEquals(1785024000000L, day.startAt.getTime());
        assertEquals(1785067200000L, day.finishAt.getTime());
        String written = json.encodeToString(FestivalDateAttributes.Companion.serializer(), day);
        // Writing divides by 1000 and emits a double: 1785024000000 / 1000 = 1785024000, written
        // as 1.785024E9.
        assertTrue(written, written.contains("\"start_at\":1.785024E9"));
        assertEquals(day, json.decodeFromString(FestivalDateAttributes.Companion.serializer(), written));
    }

    @Test
    public void nestedObjectsGoThroughTheirOwnSerializersAndMayBeNull() throws Exception {
        NewsAttributes withImage = json.decodeFromString(NewsAttributes.Companion.serializer(), seedAttributes("news", "1"));
        assertNotNull(withImage.thumbnail);
        assertEquals("http://127.0.0.1:8089/images/news1.png", withImage.thumbnail.url);
        assertEquals(Integer.valueOf(600), withImage.thumbnail.width);
        // Seed news 2 has no thumbnail, and it decodes to null rather than failing.
        assertNull(json.decodeFromString(NewsAttributes.Companion.serializer(), seedAttributes("news", "2")).thumbnail);
        assertEquals(withImage, json.decodeFromString(NewsAttributes.Companion.serializer(),
                json.encodeToString(NewsAttributes.Companion.serializer(), withImage)));
    }

    /** A format that reads a structure's elements in their declared order (decodeSequentially) gets each in its field. */
    @Test
    public void sequentialDecodingReadsElementsInTheirOrder() {
        // There is one value per AlbumAttributes element, in declared order. The first three fill
        // elements this test does not check.
        java.util.Iterator<Object> values = java.util.Arrays.<Object>asList(1, "A1", 0, "Title", "Subtitle", "Description", "image.png", "thumb.png").iterator();
        // AbstractDecoder's typed decode methods read through decodeValue, so this one iterator
        // supplies every element.
        kotlinx.serialization.encoding.AbstractDecoder decoder = new kotlinx.serialization.encoding.AbstractDecoder() {
            @Override
            public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
                return kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
                // With decodeSequentially true, the serializer must never ask for an index. A call
                // here fails the test.
                throw new AssertionError("read by index");
            }

            @Override
            public boolean decodeSequentially() {
                return true;
            }

            @Override
            public Object decodeValue() {
                // If the serializer read more than the eight values, next() would throw
                // NoSuchElementException.
                return values.next();
            }
        };
        // The serializer is called directly with the decoder, with no Json instance involved.
        com.solbevia.fespli.api.AlbumAttributes album = com.solbevia.fespli.api.AlbumAttributes.Companion.serializer().deserialize(decoder);
        assertEquals("Subtitle", album.subtitle);
        assertEquals("Description", album.description);
        assertEquals("image.png", album.imageUrl);
        assertEquals("thumb.png", album.thumbnailUrl);
    }

    /** The store keeps ticket orders sorted by creation time: an updated older order goes back before a newer one. */
    @Test
    public void ticketOrdersSortByCreationTime() {
        // Only the id, code, status and creation time are set, and the creation times are 1000 ms
        // and 2000 ms.
        TicketOrder older = new TicketOrder(1, "A", TicketOrderStatus.WAITING_FOR_PAYMENT, new java.util.Date(1000L), null, 0, null, null, null, null, null, null);
        TicketOrder newer = new TicketOrder(2, "B", TicketOrderStatus.WAITING_FOR_PAYMENT, new java.util.Date(2000L), null, 0, null, null, null, null, null, null);
        // The input lists the newer order first. The comparator has to put the 1000 ms order ahead
        // of the 2000 ms one.
        assertEquals(java.util.Arrays.asList(older, newer),
                kotlin.collections.CollectionsKt.sortedWith(java.util.Arrays.asList(newer, older), new app.state.TicketOrderComparator<>()));
    }
}
