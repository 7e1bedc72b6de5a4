/*
 * Models a server reply that carries no data: the object holds no fields, and its
 * kotlinx.serialization serializer describes a structure with zero elements. Companion.serializer
 * returns the single $serializer instance. Its serialize method writes an empty structure. Its
 * deserialize method reads until the decoder reports the end and fails on any element it is
 * offered, so only an empty structure decodes. Because there is no state, equals, hashCode and
 * toString give the same answer for every instance.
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

/**
 * Reply to submitted answers; its content is not read.
 */
@Serializable
public final class QuestionnaireAPIResponse {
    /**
     * Static entry point through which callers get the serializer without naming the nested
     * $serializer class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public QuestionnaireAPIResponse(int seen) {
    }

    /**
     * With no state to compare, any two instances are equal. Only the type is tested, so null or
     * an object of another class gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAPIResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Always 0, which keeps hashCode consistent with equals treating every instance as equal.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        // Fixed text with an empty argument list, since there are no fields to print.
        return "QuestionnaireAPIResponse()";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Every call returns the same shared serializer object rather than a new one.
         */
        public final KSerializer<QuestionnaireAPIResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QuestionnaireAPIResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer as an argument.
            INSTANCE = new $serializer();
            // The third argument is the element count; 0 means the descriptor names no elements at
            // all.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAPIResponse", INSTANCE, 0);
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
            // Empty array, in step with the zero-element descriptor.
            return new KSerializer[]{};
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireAPIResponse value) {
            SerialDescriptor desc = getDescriptor();
            // beginStructure and endStructure are still paired with nothing between them, so a
            // format such as JSON writes an empty object rather than nothing.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.endStructure(desc);
        }

        @Override
        public QuestionnaireAPIResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // No case in the loop sets a bit, so seen reaches the constructor as 0.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Any index other than DECODE_DONE is an element this type does not declare, so
                // decoding stops with UnknownFieldException carrying that index.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure is reached only after DECODE_DONE; if the loop throws, it is skipped.
            input.endStructure(desc);
            return new QuestionnaireAPIResponse(seen);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
