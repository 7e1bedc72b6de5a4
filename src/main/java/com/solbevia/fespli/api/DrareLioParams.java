/*
 * Carries an auth type, a phone number and a reference number, serialized under "auth_type",
 * "phone_number" and "reference_number". The nested serializer reads the auth type through
 * DrareLioAuthType's own generated serializer and the other two as strings. It builds a three-bit
 * seen mask that the checking constructor requires to be complete. A second constructor lets
 * callers build instances directly. Unlike the other two fields, authType is not final, so it can
 * be reassigned after construction, and equals and hashCode then reflect the new value.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

import com.solbevia.fespli.reservation.DrareLioAuthType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class DrareLioParams {

    public static final Companion Companion = new Companion(null);

    /**
     * Mutable, unlike the other fields; reassigning it changes equality and the hash of an
     * instance already stored in a hashed collection.
     */
    public DrareLioAuthType authType;

    public final String phoneNumber;

    public final String referenceNumber;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DrareLioParams> serializer() {
            return DrareLioParams.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field, and all three are required.
    public DrareLioParams(int seen, DrareLioAuthType authType, String phoneNumber, String referenceNumber) {
        // 7 is bits 0, 1 and 2. For example, seen 5 (auth_type and reference_number) masks to 5,
        // not 7, so the missing phone_number sends it to the error.
        if (7 == (seen & 7)) {
            this.authType = authType;
            this.phoneNumber = phoneNumber;
            this.referenceNumber = referenceNumber;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 7, DrareLioParams.$serializer.INSTANCE.getDescriptor());
        // Never reached because the helper throws; it only closes the branch without setting the
        // final fields.
        throw null;
    }

    /**
     * Direct construction skips the presence check entirely.
     */
    public DrareLioParams(DrareLioAuthType authType, String phoneNumber, String referenceNumber) {
        this.authType = authType;
        this.phoneNumber = phoneNumber;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrareLioParams)) {
            return false;
        }
        DrareLioParams drareLioParams = (DrareLioParams) obj;
        // authType is compared by reference with !=, while the two strings use the null-tolerant
        // areEqual.
        if (this.authType != drareLioParams.authType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, drareLioParams.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.referenceNumber, drareLioParams.referenceNumber);
    }

    @Override
    public int hashCode() {
        // Folds the hashes in field order with 31: ((authType * 31) + phone) * 31 + reference.
        return (((this.authType.hashCode() * 31) + this.phoneNumber.hashCode()) * 31) + this.referenceNumber.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DrareLioParams(authType=");
        sb.append(this.authType);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", referenceNumber=");
        return StringUtil.appendWithSeparator(sb, this.referenceNumber, ')');
    }

    public static final class $serializer implements GeneratedSerializer<DrareLioParams> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses DrareLioAuthType's generated serializer; indices 1 and 2 share the
            // string serializer.
            return new KSerializer[]{DrareLioAuthType.$serializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public DrareLioParams deserialize(Decoder decoder) {
            DrareLioAuthType authType;
            String phoneNumber;
            String referenceNumber;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                // Sequential decoding reads all three elements in declared order and marks them
                // all seen at once with 7.
                authType = input.decodeSerializableElement(desc, 0, DrareLioAuthType.$serializer.INSTANCE, null);
                phoneNumber = input.decodeStringElement(desc, 1);
                referenceNumber = input.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                DrareLioAuthType decodedAuthType = null;
                phoneNumber = null;
                referenceNumber = null;
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing decodedAuthType as the previous value hands an earlier decoded
                        // auth type back to its serializer when the key repeats.
                        decodedAuthType = input.decodeSerializableElement(desc, 0, DrareLioAuthType.$serializer.INSTANCE, decodedAuthType);
                        seenMask |= 1;
                    } else if (index == 1) {
                        phoneNumber = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        referenceNumber = input.decodeStringElement(desc, 2);
                        seenMask |= 4;
                    } else {
                        // Indices above 2 are not declared by the descriptor and abort decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                authType = decodedAuthType;
                seen = seenMask;
            }
            input.endStructure(desc);
            // Fields absent from the input are still null here; the constructor's mask check, not
            // this method, turns that into an error.
            return new DrareLioParams(seen, authType, phoneNumber, referenceNumber);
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
        public void serialize(Encoder encoder, DrareLioParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All three elements are always written, in the same index order the decoder expects.
            output.encodeSerializableElement(desc, 0, DrareLioAuthType.$serializer.INSTANCE, value.authType);
            output.encodeStringElement(desc, 1, value.phoneNumber);
            output.encodeStringElement(desc, 2, value.referenceNumber);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DrareLioParams", instance, 3);
            // Element order fixes indices 0 to 2 and their mask bits 1, 2 and 4; false marks every
            // element as required.
            serialDescriptor.addElement("auth_type", false);
            serialDescriptor.addElement("phone_number", false);
            serialDescriptor.addElement("reference_number", false);
            descriptor = serialDescriptor;
        }
    }
}
