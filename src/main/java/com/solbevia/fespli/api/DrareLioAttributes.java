/*
 * Models a nullable token paired with a phone number, which kotlinx.serialization reads and writes
 * as a two-key structure, "token" then "phone_number". The nested serializer builds one shared
 * descriptor in its static block. It decodes the fields either in fixed order or by element index,
 * collecting a bit mask of the fields it has seen, and passes that mask to the checking
 * constructor, which rejects input lacking either key. The companion exposes the same serializer
 * singleton, and equals, hashCode and toString all use both fields.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DrareLioAttributes {

    /**
     * Single companion whose serializer() returns the generated serializer without callers naming
     * the nested class.
     */
    public static final Companion Companion = new Companion(null);

    public final String token;

    public final String phoneNumber;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DrareLioAttributes> serializer() {
            return DrareLioAttributes.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field, and both fields are required.
    public DrareLioAttributes(int seen, String token, String phoneNumber) {
        // Masking with 3 keeps only the two field bits. For example, seen 2 (phone_number alone)
        // masks to 2, not 3, and goes to the missing-field error, even though token itself may
        // legitimately decode to null.
        if (3 == (seen & 3)) {
            this.token = token;
            this.phoneNumber = phoneNumber;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DrareLioAttributes.$serializer.INSTANCE.getDescriptor());
            // The helper throws, so this line never runs; it only ends the branch without
            // assigning the final fields.
            throw null;
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrareLioAttributes)) {
            return false;
        }
        DrareLioAttributes drareLioAttributes = (DrareLioAttributes) obj;
        // areEqual treats two null tokens as equal, so records without a token compare on phone
        // number alone.
        if (!Intrinsics.areEqual(this.token, drareLioAttributes.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, drareLioAttributes.phoneNumber);
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // A null token contributes 0. The result is 31 times the token hash plus the phone hash,
        // so a null token gives just phoneNumber.hashCode().
        return ((token == null ? 0 : token.hashCode()) * 31) + this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DrareLioAttributes(token=");
        sb.append(this.token);
        sb.append(", phoneNumber=");
        return StringUtil.appendWithSeparator(sb, this.phoneNumber, ')');
    }

    public static final class $serializer implements GeneratedSerializer<DrareLioAttributes> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: index 0 (token) accepts null, and index 1
            // (phoneNumber) is a plain string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public DrareLioAttributes deserialize(Decoder decoder) {
            String phoneNumber;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String token = null;
            // Sequential mode means the decoder supplies every element in index order, so both are
            // read directly and seen is set to 3 without tracking.
            if (input.decodeSequentially()) {
                token = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                phoneNumber = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                phoneNumber = null;
                int seenMask = 0;
                boolean reading = true;
                // Otherwise keys may arrive in any order or be absent; each index read sets its
                // bit, and DECODE_DONE ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing the current token as the previous value hands what an earlier
                        // duplicate key decoded back to the serializer.
                        token = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, token);
                        seenMask |= 1;
                    } else if (index == 1) {
                        phoneNumber = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 is not declared by the descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
            }
            // endStructure pairs with beginStructure and runs before the constructor checks the
            // mask, so a missing key fails only after the object has been fully read.
            input.endStructure(desc);
            return new DrareLioAttributes(seen, token, phoneNumber);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, DrareLioAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Token goes through the nullable path, so a null token is written as an explicit null
            // rather than skipped; phone_number follows as a plain string.
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.token);
            output.encodeStringElement(desc, 1, value.phoneNumber);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor carries the serial name and element count 2. The addElement order
            // fixes the indices used above, and false marks both elements as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DrareLioAttributes", instance, 2);
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("phone_number", false);
            descriptor = serialDescriptor;
        }
    }
}
