/*
 * Declares a serializable type with no properties, plus the kotlinx.serialization serializer that
 * writes it as an empty structure and reads it back. The Companion hands out the single
 * $serializer instance, whose descriptor declares zero elements. serialize only opens and closes
 * the structure. deserialize accepts nothing but the end-of-structure marker, then builds an
 * instance through the seenFields constructor.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Nothing {
    public static final Companion Companion = new Companion(null);

    public Nothing() {}

    /**
     * deserialize calls this constructor; the required mask is 0 because the descriptor has no
     * elements, so a seenFields of 0 passes straight through.
     */
    public Nothing(int seenFields) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the shared singleton, so every caller gets the same serializer and the same
         * descriptor object.
         */
        public final KSerializer<Nothing> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Nothing> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * An element count of zero means childSerializers, serialize and deserialize all work with
         * an empty structure; the serial name is the qualified class name.
         */
        public static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.Nothing",
                $serializer.INSTANCE, 0);

        @Override
        public void serialize(Encoder encoder, Nothing value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Opening and closing the structure with nothing in between still produces an empty
            // object in structured formats rather than no output at all.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public Nothing deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder reads sequentially there are no elements to consume, so the index
            // loop is skipped entirely.
            if (!input.decodeSequentially()) {
                // No elements are expected, so any index other than the end marker is unknown
                for (int reading = 1; reading != 0; reading = 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // A seenFields of 0 satisfies the zero required mask in the constructor.
            return new Nothing(0);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation's result is discarded; a type without type parameters
            // needs only the empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
