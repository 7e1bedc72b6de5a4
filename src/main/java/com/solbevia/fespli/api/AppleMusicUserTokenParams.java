/*
 * Carries one required string, the user token, serialized under the key user_token through
 * kotlinx.serialization. There are two ways to build it: the public constructor for callers, which
 * refuses a null token, and the mask constructor used by deserialize, which refuses input where
 * user_token never appeared. Companion.serializer exposes the single $serializer, whose
 * descriptor, deserialize and serialize all work on that one element.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AppleMusicUserTokenParams {
    public static final Companion Companion = new Companion(null);

    /**
     * Final, so an instance cannot change its token after construction.
     */
    public final String userToken;

    // Used by the generated serializer; bitMask0 has one bit set per decoded element.
    public AppleMusicUserTokenParams(int bitMask0, String userToken) {
        // Bit 0 stands for user_token; a mask of 0 means the key was absent and triggers the
        // missing-field exception.
        if (1 != (bitMask0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userToken = userToken;
    }

    /**
     * Constructor for application code; the Intrinsics check throws at once if userToken is null,
     * before the field is set.
     */
    public AppleMusicUserTokenParams(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        this.userToken = userToken;
    }

    public static final class Companion {
        public final KSerializer<AppleMusicUserTokenParams> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppleMusicUserTokenParams)) {
            return false;
        }
        AppleMusicUserTokenParams appleMusicUserTokenParams = (AppleMusicUserTokenParams) other;
        // Compares the token null-safely with String.equals, so instances whose tokens have equal
        // text match.
        if (this.userToken != null ? !(this.userToken.equals(
                appleMusicUserTokenParams.userToken)) : appleMusicUserTokenParams.userToken != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the token's String.hashCode, in line with the text comparison in equals.
        return this.userToken.hashCode();
    }

    @Override
    public String toString() {
        return "AppleMusicUserTokenParams(userToken=" + this.userToken + ')';
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicUserTokenParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final AppleMusicUserTokenParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(serialDesc);
            // Sequential mode guarantees the single element is present, so the object is built
            // with mask 1 and the structure is closed before the early return.
            if (output.decodeSequentially()) {
                AppleMusicUserTokenParams userToken = new AppleMusicUserTokenParams(1, output.decodeStringElement(serialDesc, 0));

                output.endStructure(serialDesc);
                return userToken;
            }

            String str = null;
            // Despite its name, index holds the presence mask; it stays 0 unless user_token is
            // read, so the constructor call below throws when the key is missing.
            int index = 0;
            boolean reading = true;
            while (reading) {
                // Loops until DECODE_DONE; a repeated user_token key overwrites str, and any index
                // other than 0 aborts with UnknownFieldException.
                int index2 = output.decodeElementIndex(getDescriptor());
                switch (index2) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        str = output.decodeStringElement(serialDesc, 0);
                        index |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index2);
                }
            }

            // endStructure runs before construction, so the decoder has finished this structure
            // even if the mask check then throws.
            output.endStructure(serialDesc);
            return new AppleMusicUserTokenParams(index, str);
        }

        @Override
        public final void serialize(Encoder encoder, AppleMusicUserTokenParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The token is written unconditionally because the descriptor marks it required.
            output.encodeStringElement(serialDesc, 0, value.userToken);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Built at class load; false on user_token marks it required, which matches the mask
            // check and the unconditional write.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AppleMusicUserTokenParams", INSTANCE, 1);
            serialDescriptor.addElement("user_token", false);
            descriptor = serialDescriptor;
        }
    }
}
