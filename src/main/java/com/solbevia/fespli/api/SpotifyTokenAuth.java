/*
 * Carries the settings a Spotify login needs and moves them through kotlinx.serialization by way
 * of the nested $serializer singleton. Decoding gathers the elements into locals and a presence
 * bitmask. The mask-taking constructor then requires client_id and redirect_uri, turns a missing
 * show_dialog into false and turns missing scopes into null. Encoding always writes the first
 * three elements and writes scopes only when it is non-null or when the encoder asks for defaults.
 * The only constructor takes the mask, so instances come from deserialization or from callers that
 * pass a suitable mask.
 */
package com.solbevia.fespli.api;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What the Spotify login needs: client id, redirect URI and scopes.
 */
@Serializable
public final class SpotifyTokenAuth {
    public static final Companion Companion = new Companion(null);
    public final String clientId;
    public final String redirectUri;
    /**
     * Primitive, so an absent show_dialog cannot be null and falls back to false.
     */
    public final boolean showDialog;
    /**
     * Null when scopes was absent or was explicitly null in the input.
     */
    public final List<String> scopes;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public SpotifyTokenAuth(int seen, String clientId, String redirectUri, boolean showDialog, List<String> scopes) {
        // 3 is bits 0 and 1, which are client_id and redirect_uri. For example, seen = 13 (1 + 4 +
        // 8) lacks redirect_uri, so 13 & 3 = 1 and the missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        // Bit 4 is show_dialog and bit 8 is scopes; a clear bit gives false and null respectively.
        this.showDialog = (seen & 4) == 0 ? false : showDialog;
        this.scopes = (seen & 8) == 0 ? null : scopes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotifyTokenAuth)) {
            return false;
        }
        SpotifyTokenAuth that = (SpotifyTokenAuth) other;
        if (!Intrinsics.areEqual(clientId, that.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(redirectUri, that.redirectUri)) {
            return false;
        }
        if (showDialog != that.showDialog) {
            return false;
        }
        // List equality goes element by element and depends on order, so the same scopes in a
        // different order compare unequal.
        if (!Intrinsics.areEqual(scopes, that.scopes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (clientId == null ? 0 : clientId.hashCode());
        result = result * 31 + (redirectUri == null ? 0 : redirectUri.hashCode());
        result = result * 31 + Boolean.hashCode(showDialog);
        result = result * 31 + (scopes == null ? 0 : scopes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpotifyTokenAuth(" + "clientId=" + clientId + ", " + "redirectUri=" + redirectUri + ", " + "showDialog=" + showDialog + ", " + "scopes=" + scopes + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SpotifyTokenAuth> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotifyTokenAuth> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Indexes 0 to 3 follow this addElement order and match the bit positions the
            // constructor tests; show_dialog and scopes are the optional elements.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotifyTokenAuth", INSTANCE, 4);
            desc.addElement("client_id", false);
            desc.addElement("redirect_uri", false);
            desc.addElement("show_dialog", true);
            desc.addElement("scopes", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, SpotifyTokenAuth value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.clientId);
            output.encodeStringElement(desc, 1, value.redirectUri);
            // show_dialog is written on every call, even when false, unlike scopes below, which is
            // skipped when null.
            output.encodeBooleanElement(desc, 2, value.showDialog);
            if (output.shouldEncodeElementDefault(desc, 3) || value.scopes != null) {
                // A new ArrayListSerializer of strings is built on each call; the raw KSerializer
                // cast lets the nullable List field fit the generic signature.
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), value.scopes);
            }
            output.endStructure(desc);
        }

        @Override
        public SpotifyTokenAuth deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String clientId = null;
            String redirectUri = null;
            boolean showDialog = false;
            Object scopes = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        clientId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        redirectUri = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        showDialog = input.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The list is kept as an Object local and cast to List<String> only when
                        // the object is built; the earlier value is passed along in case the key
                        // repeats.
                        scopes = input.decodeNullableSerializableElement(desc, 3, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), scopes);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // An absent client_id or redirect_uri makes the constructor throw here, before any
            // field is assigned.
            return new SpotifyTokenAuth(seen, clientId, redirectUri, showDialog, (List<String>) scopes);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
