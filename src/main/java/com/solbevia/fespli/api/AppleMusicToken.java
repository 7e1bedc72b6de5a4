/*
 * Holds a developer token, an optional user token, an int expiry count and an optional Long expiry
 * value, and converts them to and from the keys developer_token, user_token, expires_in and
 * expires_at through kotlinx.serialization. Companion.serializer hands out the single $serializer,
 * whose static descriptor fixes the element indices 0 to 3. deserialize collects the values and a
 * bitmask of the indices it saw, then passes both to the mask constructor. That constructor
 * rejects input lacking either required element and nulls any optional element that was not seen.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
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
public final class AppleMusicToken {
    /**
     * Single Companion instance through which callers reach serializer(); the
     * DefaultConstructorMarker overload it uses just delegates to the no-arg constructor.
     */
    public static final Companion Companion = new Companion(null);

    public String developerToken;

    public String userToken;

    public int expiresIn;

    public Long expiresAt;

    // Used by the generated serializer; bitMask0 has one bit set per decoded element.
    public AppleMusicToken(
            int bitMask0,
            String developerToken,
            String userToken,
            int expiresIn,
            Long expiresAt) {
        // The constant 5 is bits 0 and 2, the indices of developer_token and expires_in, the two
        // elements the descriptor marks as not optional. Example: input with only developer_token
        // gives mask 1, and 1 & 5 = 1, not 5, so construction fails with a missing-field
        // exception.
        if (5 != (bitMask0 & 5)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 5, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above always throws.
            throw null;
        }
        this.developerToken = developerToken;
        // Bit 1 marks user_token as seen; without it the field is set to null whatever was passed,
        // so an absent optional key decodes as null.
        if ((bitMask0 & 2) == 0) {
            this.userToken = null;
        } else {
            this.userToken = userToken;
        }
        this.expiresIn = expiresIn;
        // Bit 3 marks expires_at; an absent key leaves it null, which matches serialize omitting a
        // null value when defaults are not encoded.
        if ((bitMask0 & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    public static final class Companion {
        public final KSerializer<AppleMusicToken> serializer() {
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
        if (!(other instanceof AppleMusicToken)) {
            return false;
        }

        AppleMusicToken appleMusicToken = (AppleMusicToken) other;
        // Each reference field is compared null-safely, so two instances holding null in the same
        // field still match; expiresIn is compared as a primitive.
        if (this.developerToken != null ? !(this.developerToken.equals(
                appleMusicToken.developerToken)) : appleMusicToken.developerToken != null) {
            return false;
        }

        if (this.userToken != null ? !(this.userToken.equals(
                appleMusicToken.userToken)) : appleMusicToken.userToken != null) {
            return false;
        }

        if (this.expiresIn != appleMusicToken.expiresIn) {
            return false;
        }

        if (this.expiresAt != null ? !(this.expiresAt.equals(
                appleMusicToken.expiresAt)) : appleMusicToken.expiresAt != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields together with the multiplier 31; a null userToken or expiresAt
        // contributes 0.
        int result = (this.developerToken.hashCode() * 31) + (this.userToken != null ? this.userToken.hashCode() : 0);
        return (((result * 31) + this.expiresIn) * 31) + (this.expiresAt != null ? this.expiresAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppleMusicToken(developerToken=" + this.developerToken + ", userToken=" + ((Object) this.userToken) + ", expiresIn=" + this.expiresIn + ", expiresAt=" + this.expiresAt + ')';
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicToken> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in descriptor index order; the nullable wrappers on indices 1 and 3 let
            // user_token and expires_at carry explicit null values.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final AppleMusicToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure must come before any element read and endStructure must follow the
            // last one; descriptor2 is kept for that closing call.
            CompositeDecoder decoder2 = decoder.beginStructure(getDescriptor());
            boolean reading = true;
            String userToken = null;
            Long aLong = null;

            int bitMask0 = 0;
            int expiresIn = 0;
            String developerToken = null;

            // Sequential mode reads all four elements in index order without index lookups, so
            // every element counts as present and the mask becomes 15 (bits 0 to 3).
            if (decoder2.decodeSequentially()) {
                developerToken = decoder2.decodeStringElement(getDescriptor(), 0);
                userToken = decoder2.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, null);
                expiresIn = decoder2.decodeIntElement(getDescriptor(), 2);
                aLong = decoder2.decodeNullableSerializableElement(getDescriptor(), 3, LongSerializer.INSTANCE, null);
                bitMask0 = 15;
            } else {
                int bitMask02 = 0;
                int expiresIn2 = 0;
                // Otherwise elements arrive in any order: each index is decoded into its local and
                // bit 1 << index is ORed into the mask until DECODE_DONE ends the loop. A repeated
                // key overwrites the earlier value.
                while (reading) {
                    int index = decoder2.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            developerToken = decoder2.decodeStringElement(getDescriptor(), 0);
                            bitMask02 |= 1;
                            break;
                        case 1:
                            userToken = decoder2.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, userToken);
                            bitMask02 |= 2;
                            break;
                        case 2:
                            expiresIn2 = decoder2.decodeIntElement(getDescriptor(), 2);
                            bitMask02 |= 4;
                            break;
                        case 3:
                            aLong = decoder2.decodeNullableSerializableElement(getDescriptor(), 3, LongSerializer.INSTANCE, aLong);
                            bitMask02 |= 8;
                            break;
                        default:
                            // Any index other than DECODE_DONE or 0 to 3 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
                bitMask0 = bitMask02;
                expiresIn = expiresIn2;
            }
            decoder2.endStructure(descriptor2);
            // Required elements are checked in the mask constructor, so a missing developer_token
            // or expires_in surfaces at this call.
            return new AppleMusicToken(bitMask0, developerToken, userToken, expiresIn, aLong);
        }

        @Override
        public final void serialize(Encoder encoder, AppleMusicToken value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // developer_token and expires_in are written unconditionally because the descriptor
            // marks them required.
            output.encodeStringElement(serialDesc, 0, value.developerToken);
            // Optional elements are written when defaults are encoded or the value is set.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.userToken != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.userToken);
            }
            output.encodeIntElement(serialDesc, 2, value.expiresIn);
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.expiresAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Built once at class load; the order of the elements added here fixes the indices
            // used by deserialize, serialize and the mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AppleMusicToken", INSTANCE, 4);
            // The second argument is the optional flag; true for user_token and expires_at lets
            // them be absent from input and omitted on output.
            serialDescriptor.addElement("developer_token", false);
            serialDescriptor.addElement("user_token", true);
            serialDescriptor.addElement("expires_in", false);
            serialDescriptor.addElement("expires_at", true);
            descriptor = serialDescriptor;
        }
    }
}
