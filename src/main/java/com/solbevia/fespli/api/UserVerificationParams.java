/*
 * Carries a single identifier string, with kotlinx.serialization support. Companion.serializer
 * returns the $serializer singleton, whose static block sits last in the class and builds the
 * one-element descriptor and INSTANCE. deserialize records whether element 0 was seen and passes
 * that flag to the checking constructor, while serialize writes the identifier as element 0. A
 * second constructor lets callers build the object directly without any check.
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
public final class UserVerificationParams {
    /**
     * Shared Companion instance, created with a null marker; it only hands out the serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String identifier;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<UserVerificationParams> serializer() {
            // Reading INSTANCE here runs $serializer's static block on first use, so the
            // descriptor is ready before any caller gets the serializer.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserVerificationParams> {

        /**
         * Both fields are assigned in the static block at the end of this class rather than where
         * they are declared.
         */
        public static final UserVerificationParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public UserVerificationParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String identifier = null;
            byte seenFields = 0;
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            if (input.decodeSequentially()) {
                // The flag is set before the read; if the read throws, the exception leaves this
                // method and the flag is never used.
                seenFields = 1;
                identifier = input.decodeStringElement(descriptor, 0);
            } else {
                while (reading) {
                    // Loop form for decoders that report element indices one at a time: a repeated
                    // identifier overwrites the earlier one, and DECODE_DONE ends the loop.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            seenFields = 1;
                            identifier = input.decodeStringElement(descriptor, 0);
                            break;
                        default:
                            // Any index other than 0 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing identifier is reported
            // only after the input structure ends.
            input.endStructure(descriptor);
            return new UserVerificationParams(seenFields, identifier);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single StringSerializer for element 0, matching decodeStringElement and
            // encodeStringElement.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UserVerificationParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // identifier is written without a check, as the descriptor marks it required.
            output.encodeStringElement(descriptor, 0, value.identifier);
            output.endStructure(descriptor);
        }

        static {
            UserVerificationParams.$serializer serializer = new UserVerificationParams.$serializer();
            INSTANCE = serializer;
            // The new serializer becomes the descriptor's owner, and the one declared element maps
            // index 0 to the name identifier.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserVerificationParams", serializer, 1);
            serialDescriptor.addElement("identifier", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserVerificationParams)) return false;

        UserVerificationParams that = (UserVerificationParams) o;

        return Intrinsics.areEqual(identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Uses only identifier, matching equals.
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return "UserVerificationParams(identifier=" + identifier + ')';
    }


    /**
     * Deserialization constructor: bit 1 of seenFields tells whether identifier was present.
     * Example: seenFields 0 gives 0 & 1 = 0, so a missing-field error names identifier, while
     * seenFields 1 passes and stores the value.
     */
    public UserVerificationParams(int seenFields, String identifier) {
        // the identifier field is required
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
    }

    /**
     * Direct constructor for callers; it makes no presence check.
     */
    public UserVerificationParams(String identifier) {
        this.identifier = identifier;
    }
}
