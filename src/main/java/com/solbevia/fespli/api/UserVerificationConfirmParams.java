/*
 * Carries the single code string used to confirm a user verification, with kotlinx.serialization
 * support. The nested $serializer singleton builds a one-element descriptor in its static block.
 * deserialize reads the code together with a presence flag, and the flag-checking constructor
 * rejects input that lacks it; serialize writes the code as element 0. Callers that build the
 * object directly use the one-argument constructor, which makes no check.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserVerificationConfirmParams {

    /**
     * Companion instance whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public final String code;

    /**
     * Deserialization constructor: bit 1 of seenFields is set only when element 0 was read.
     * Example: an input structure with no code element leaves seenFields at 0, and 0 & 1 = 0, so a
     * missing-field error for code is raised.
     */
    public UserVerificationConfirmParams(int seenFields, String code) {
        // the code field is required
        if (1 != (seenFields & 1)) {
            // The helper throws; the throw null after it only ends the branch so that Java sees
            // the final field is never left unassigned.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    /**
     * Direct constructor for callers; it skips the presence check and stores code as given.
     */
    public UserVerificationConfirmParams(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserVerificationConfirmParams)) return false;

        UserVerificationConfirmParams that = (UserVerificationConfirmParams) o;

        return Intrinsics.areEqual(code, that.code);
    }

    @Override
    public int hashCode() {
        // The hash is the code's own hash, which stays consistent with equals because equals
        // compares only code.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "UserVerificationConfirmParams(code=" + code + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<UserVerificationConfirmParams> serializer() {
            return UserVerificationConfirmParams.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserVerificationConfirmParams> {
        public static final UserVerificationConfirmParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor constructor receives the new serializer as its owner, so the
            // serializer is created first and stored in INSTANCE before the descriptor is built.
            UserVerificationConfirmParams.$serializer serializer = new UserVerificationConfirmParams.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserVerificationConfirmParams", serializer, 1);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public UserVerificationConfirmParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String code = null;
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A byte is enough for the mask because only bit 1 is used, and it is set to 1 rather
            // than OR-ed because there is a single element.
            byte seenFields = 0;
            if (input.decodeSequentially()) {
                code = input.decodeStringElement(descriptor, 0);
                seenFields = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // A repeated code element overwrites the earlier value, and the flag
                            // stays 1.
                            code = input.decodeStringElement(descriptor, 0);
                            seenFields = 1;
                            break;
                        default:
                            // Any index other than 0 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new UserVerificationConfirmParams(seenFields, code);
        }

        @Override
        public void serialize(Encoder encoder, UserVerificationConfirmParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // code is always written, matching its required flag in the descriptor.
            output.encodeStringElement(descriptor, 0, value.code);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


}
