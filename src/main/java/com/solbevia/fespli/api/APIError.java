/*
 * Models an error response whose single required field "data" holds an APIResourceData of
 * APIErrorAttributes with Nothing as its second type argument, and converts it with
 * kotlinx.serialization. The nested serializer describes one element, "data". deserialize reads it
 * either sequentially or by index and records it in a seen bitmask. The object is then built
 * through the constructor that takes that mask, which throws if the field never arrived. equals,
 * hashCode and toString all depend on data alone.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class APIError {

    public static final Companion Companion = new Companion(null);

    /**
     * Encoded and decoded as element 0, using a serializer assembled from the APIErrorAttributes
     * and Nothing serializers.
     */
    public final APIResourceData<APIErrorAttributes, Nothing> data;

    /**
     * Used by deserialize. seen is a bitmask of decoded fields with bit 0 for data: seen = 0 makes
     * throwMissingFieldException throw, and seen = 1 assigns data.
     */
    public APIError(int seen, APIResourceData data) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    /**
     * Builds an error directly, with no presence check on data.
     */
    public APIError(APIResourceData<APIErrorAttributes, Nothing> data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIError)) {
            return false;
        }
        APIError aPIError = (APIError) obj;
        if (!Intrinsics.areEqual(this.data, aPIError.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when data is null, while equals compares through
        // Intrinsics.areEqual and accepts null.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        // Gives text such as APIError(data=…), using data's own toString.
        StringBuilder sbAppend = StringBuilders.create("APIError(data=");
        sbAppend.append(this.data);
        sbAppend.append(')');
        return sbAppend.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<APIError> serializer() {
            // Returns the one shared serializer instance, whose descriptor is built in its static
            // block.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<APIError> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // One element, "data", with false marking it required; the count 1 must equal the
            // number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIError", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, APIError value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Index 0 matches the descriptor's only element; the generic field's serializer is
            // rebuilt from the two argument serializers on each call.
            output.encodeSerializableElement(descriptor2, 0, APIResourceData.Companion.serializer(APIErrorAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.data);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order, matching serialize and deserialize.
            return new KSerializer[]{APIResourceData.Companion.serializer(APIErrorAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override
        public APIError deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in order, so data counts as
            // present from the start.
            int seen = 1;
            APIResourceData<APIErrorAttributes, Nothing> data = null;
            if (input.decodeSequentially()) {
                data = input.decodeSerializableElement(descriptor2, 0, APIResourceData.Companion.serializer(APIErrorAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
            } else {
                // In indexed mode seen starts empty and gains bit 0 only when index 0 arrives; any
                // other index throws UnknownFieldException.
                seen = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        more = false;
                    } else if (index == 0) {
                        // The value read so far is passed in, so a repeated data element is handed
                        // to the decoder together with the earlier value.
                        data = input.decodeSerializableElement(descriptor2, 0, APIResourceData.Companion.serializer(APIErrorAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), data);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // If data never arrived, seen is still 0 and the constructor throws the missing-field
            // exception.
            return new APIError(seen, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default's result is dropped; APIError has no type parameters, so the shared
            // empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
