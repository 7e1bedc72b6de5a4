/*
 * Holds Spotify access and refresh token data and converts it to and from any
 * kotlinx.serialization format through the nested $serializer singleton. Reading takes the encoded
 * elements in whatever order the decoder reports them, records each one in a bitmask, and hands
 * the mask and values to the seen-taking constructor. That constructor rejects input that lacks
 * access_token, token_type or expires_in, and sets the absent optional elements to null. Writing
 * always emits the required elements, and emits the optional ones only when they are non-null or
 * when the encoder asks for defaults. Companion.serializer() and $serializer.INSTANCE return the
 * same instance, and its static block builds the shared descriptor once.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A Spotify token pair as handed out by the app server.
 */
@Serializable
public final class SpotifyToken {
    /**
     * Gives the static serializer() entry point, which returns the same $serializer singleton that
     * the descriptor and the constructor's check use.
     */
    public static final Companion Companion = new Companion(null);
    public final String accessToken;
    public final String tokenType;
    public final String refreshToken;
    /**
     * Required on the wire, so a missing expires_in stops deserialization instead of defaulting to
     * 0.
     */
    public final long expiresIn;
    public final String scope;
    /**
     * Boxed so that an absent created_at can stay null, which a primitive long could not express.
     */
    public final Long createdAt;

    /**
     * Stores the values as given with no presence check, unlike the seen-taking constructor below.
     */
    public SpotifyToken(String accessToken, String tokenType, String refreshToken, long expiresIn, String scope, Long createdAt) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
        this.createdAt = createdAt;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public SpotifyToken(int seen, String accessToken, String tokenType, String refreshToken, long expiresIn, String scope, Long createdAt) {
        // 11 is binary 1011, which is bits 0, 1 and 3: the required access_token, token_type and
        // expires_in. For example, seen = 13 (1 + 4 + 8) has no token_type, so 13 & 11 = 9, not
        // 11, and the missing-field exception is raised with the descriptor that names the
        // elements.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        // Bits 4, 16 and 32 belong to the optional elements 2, 4 and 5; when a bit is clear the
        // field becomes null, whatever value was passed.
        this.refreshToken = (seen & 4) == 0 ? null : refreshToken;
        this.expiresIn = expiresIn;
        this.scope = (seen & 16) == 0 ? null : scope;
        this.createdAt = (seen & 32) == 0 ? null : createdAt;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotifyToken)) {
            return false;
        }
        SpotifyToken that = (SpotifyToken) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields compare without separate null checks.
        if (!Intrinsics.areEqual(accessToken, that.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, that.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, that.refreshToken)) {
            return false;
        }
        if (expiresIn != that.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, that.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with null counting as 0, so
        // objects that are equal under equals get the same hash.
        int result = 0;
        result = result * 31 + (accessToken == null ? 0 : accessToken.hashCode());
        result = result * 31 + (tokenType == null ? 0 : tokenType.hashCode());
        result = result * 31 + (refreshToken == null ? 0 : refreshToken.hashCode());
        result = result * 31 + Long.hashCode(expiresIn);
        result = result * 31 + (scope == null ? 0 : scope.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpotifyToken(" + "accessToken=" + accessToken + ", " + "tokenType=" + tokenType + ", " + "refreshToken=" + refreshToken + ", " + "expiresIn=" + expiresIn + ", " + "scope=" + scope + ", " + "createdAt=" + createdAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SpotifyToken> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotifyToken> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Element indexes follow the addElement order below and must match the indexes in
            // childSerializers, serialize and deserialize and the seen bits; the boolean marks an
            // element as optional, and the names are the snake_case keys used in the encoded form.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotifyToken", INSTANCE, 6);
            desc.addElement("access_token", false);
            desc.addElement("token_type", false);
            desc.addElement("refresh_token", true);
            desc.addElement("expires_in", false);
            desc.addElement("scope", true);
            desc.addElement("created_at", true);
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
            // One serializer per element index; the three optional elements are wrapped as
            // nullable, to match their nullable fields.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, SpotifyToken value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.accessToken);
            output.encodeStringElement(desc, 1, value.tokenType);
            // A null optional element is skipped, so a null refresh_token is absent from the
            // output unless the encoder encodes defaults; reading that output back still gives
            // null because bit 4 stays clear.
            if (output.shouldEncodeElementDefault(desc, 2) || value.refreshToken != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.refreshToken);
            }
            output.encodeLongElement(desc, 3, value.expiresIn);
            if (output.shouldEncodeElementDefault(desc, 4) || value.scope != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.scope);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.createdAt);
            }
            output.endStructure(desc);
        }

        @Override
        public SpotifyToken deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String accessToken = null;
            String tokenType = null;
            String refreshToken = null;
            long expiresIn = 0L;
            String scope = null;
            Object createdAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Formats may report elements in any order; decodeElementIndex returns DECODE_DONE
                // once the structure has no more elements.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        tokenType = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous one; if the key repeats, the
                        // later value is kept and the bit is simply set again.
                        refreshToken = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, refreshToken);
                        seen |= 4;
                        break;
                    case 3:
                        expiresIn = input.decodeLongElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        scope = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, scope);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        break;
                    default:
                        // Any index that is neither DECODE_DONE nor 0 to 5 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask goes to the checking constructor, which throws before any field is set if a
            // required element never arrived, so the initial 0L of expiresIn can never reach a
            // built object.
            return new SpotifyToken(seen, accessToken, tokenType, refreshToken, expiresIn, scope, (Long) createdAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
