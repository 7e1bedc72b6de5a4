/*
 * Request body holding the OAuth token and verifier from Twitter; both are required strings named
 * oauth_token and oauth_verifier on the wire. Senders use the two-argument constructor.
 * $serializer.deserialize reads the elements in any order, sets bit 1 for the token and bit 2 for
 * the verifier, and passes the mask to the checking constructor, which fails unless both were
 * seen.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body with the Twitter OAuth token and verifier.
 */
@Serializable
public final class TwitterConnectTokenParams {
    public static final Companion Companion = new Companion(null);
    public final String oauthToken;
    public final String oauthVerifier;

    public TwitterConnectTokenParams(String oauthToken, String oauthVerifier) {
        this.oauthToken = oauthToken;
        this.oauthVerifier = oauthVerifier;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TwitterConnectTokenParams(int seen, String oauthToken, String oauthVerifier) {
        // The required mask 3 covers both bits. With seen = 1 (only oauth_token read), 1 & 3 = 1,
        // not 3, so the helper throws a missing-field exception listing oauth_verifier; seen = 3
        // passes. The throw null after it only ends the path so the final fields need not be
        // assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.oauthToken = oauthToken;
        this.oauthVerifier = oauthVerifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwitterConnectTokenParams)) {
            return false;
        }
        TwitterConnectTokenParams that = (TwitterConnectTokenParams) other;
        // Compares the token first, then the verifier; null equals null, so two instances made
        // with nulls through the direct constructor are equal.
        if (!Intrinsics.areEqual(oauthToken, that.oauthToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(oauthVerifier, that.oauthVerifier)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Combines with 31 in field order, so swapping the token and verifier values changes the
        // hash; a null field contributes 0.
        result = result * 31 + (oauthToken == null ? 0 : oauthToken.hashCode());
        result = result * 31 + (oauthVerifier == null ? 0 : oauthVerifier.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TwitterConnectTokenParams(" + "oauthToken=" + oauthToken + ", " + "oauthVerifier=" + oauthVerifier + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TwitterConnectTokenParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TwitterConnectTokenParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Set before the descriptor is built because the descriptor is handed INSTANCE; the
            // count 2 must equal the number of addElement calls.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TwitterConnectTokenParams", INSTANCE, 2);
            // false on both elements marks them required, which is what the mask 3 in the
            // constructor enforces.
            desc.addElement("oauth_token", false);
            desc.addElement("oauth_verifier", false);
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
            // Plain, non-nullable string serializers in index order: oauth_token, then
            // oauth_verifier.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TwitterConnectTokenParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are always written, the token at index 0 before the verifier at index
            // 1.
            output.encodeStringElement(desc, 0, value.oauthToken);
            output.encodeStringElement(desc, 1, value.oauthVerifier);
            output.endStructure(desc);
        }

        @Override
        public TwitterConnectTokenParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String oauthToken = null;
            String oauthVerifier = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Order in the input does not matter; each index maps to its own field and bit,
                // and DECODE_DONE ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        oauthToken = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        oauthVerifier = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask check runs in the constructor, after endStructure has consumed the
            // structure.
            return new TwitterConnectTokenParams(seen, oauthToken, oauthVerifier);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
