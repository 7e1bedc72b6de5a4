/*
 * Models a response body that holds one optional message string, and maps it to and from
 * kotlinx.serialization formats. Decoding goes through $serializer.deserialize, which records
 * which fields appeared in a bitmask and passes that mask to the two-argument constructor. That
 * constructor leaves message null when bit 1 is clear. Encoding writes message only when it is
 * non-null or the format asks for default values, so a null message is normally left out. The
 * public constructors let callers build an instance directly, without a mask.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionNavigator;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class APIResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Mutable and nullable. As the only field, it alone decides equality, hashing and the toString
     * text.
     */
    public String message;

    public APIResponse(String str) {
        this.message = str;
    }

    // i holds one bit per field that was present in the decoded input
    public APIResponse(int i, String str) {
        // The required-field mask is 0 because message is optional, so this test is always false
        // and this constructor never raises a missing-field exception.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks message as seen. For input without message the mask is 0, so message stays
        // null even when str is non-null.
        if ((i & 1) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
    }

    public APIResponse() {
        this.message = null;
    }

    @Override
    public String toString() {
        return ActionNavigator.appendWithSeparator(StringBuilders.newBuilder("APIResponse(message="), this.message, ')');
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which agrees with equals, where two null messages compare
        // equal through Intrinsics.areEqual.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIResponse)) {
            return false;
        }
        APIResponse response = (APIResponse) obj;
        if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single shared serializer built in the static block of $serializer; formats
         * use it as the entry point for this type.
         */
        public final KSerializer<APIResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<APIResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares one element, and that count must match the number of
            // addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResponse", INSTANCE, 1);
            // true marks the element optional, so decoders accept input that leaves message out.
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, APIResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Index 0 is skipped when message is null and the encoder reports that default values
            // need not be written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.message);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public APIResponse deserialize(Decoder decoder) {
            String message;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // i starts at 1 to keep the loop running. In the sequential branch it also serves as
            // the mask saying message was seen.
            int i = 1;
            // The decoder selects sequential mode when it supplies elements in descriptor order
            // without indices, so element 0 is read exactly once.
            if (beginStructure.decodeSequentially()) {
                message = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            } else {
                String decodedMessage = null;
                int seenFields = 0;
                // Reads indices until DECODE_DONE. A repeated message element overwrites the
                // earlier value, and any index other than 0 raises UnknownFieldException.
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        i = 0;
                    } else if (decodeElementIndex == 0) {
                        decodedMessage = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decodedMessage);
                        seenFields |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                message = decodedMessage;
                // Replaces the loop flag with the seen mask before construction: 1 if message
                // appeared, 0 if it did not.
                i = seenFields;
            }
            beginStructure.endStructure(descriptor);
            return new APIResponse(i, message);
        }
    }
}
