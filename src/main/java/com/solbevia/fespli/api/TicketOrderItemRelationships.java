/*
 * Wraps one required reference, orderable, typed as APIResource<PartialResourceData, Nothing,
 * Nothing>, and reads and writes it with kotlinx.serialization. Every use builds the element's
 * serializer through APIResource.Companion.serializer from PartialResourceData's serializer and
 * Nothing's serializer passed twice, so the type arguments are supplied at run time.
 * Deserialization either loops over element indices or, for sequential formats, reads the single
 * element after the branch. Both paths feed a one-bit presence mask to the constructor, which
 * throws when the element is absent.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketOrderItemRelationships {

    public static final TicketOrderItemRelationships.Companion Companion = new TicketOrderItemRelationships.Companion(null);
    /**
     * Public and not final. The constructor stores into it from a raw APIResource, so the generic
     * arguments are not checked at that assignment.
     */
    public APIResource<PartialResourceData, Nothing, Nothing> orderable;

    /**
     * seen bit 1 stands for orderable; code constructing directly passes 1.
     */
    public TicketOrderItemRelationships(int seen, APIResource orderable) {
        // the single property is required
        if (1 != (seen & 1)) {
            // throwMissingFieldException always throws, so the throw null below only ends the
            // branch for Java's flow analysis.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderable = orderable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketOrderItemRelationships)) {
            return false;
        } else {
            TicketOrderItemRelationships relationships = (TicketOrderItemRelationships) other;
            // Equality rests only on orderable, compared with the null-tolerant
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.orderable, relationships.orderable)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // orderable.hashCode() is called directly, so orderable must be non-null.
        return this.orderable.hashCode();
    }

    @Override
    public String toString() {
        return "TicketOrderItemRelationships(orderable=" + this.orderable + ')';
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<com.solbevia.fespli.api.TicketOrderItemRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderItemRelationships> {
        public static final com.solbevia.fespli.api.TicketOrderItemRelationships.$serializer INSTANCE = new com.solbevia.fespli.api.TicketOrderItemRelationships.$serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderItemRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            // The element serializer is rebuilt on each call; its three argument serializers must
            // be given in the order of the field's type arguments.
            output.encodeSerializableElement(descriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderable);
            output.endStructure(descriptor);
        }

        @Override
        public TicketOrderItemRelationships deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            APIResource orderable = null;
            boolean sequential;
            // For sequential formats, reading the single element is deferred until after this
            // branch, and sequential is set to true.
            if (input.decodeSequentially()) {
                sequential = true;
            } else {
                boolean reading = true;

                // The break statements leave only the switch. The loop ends through the reading
                // flag checked at the top, which also sets sequential to false.
                while (true) {
                    if (!reading) {
                        sequential = false;
                        break;
                    }

                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            APIResource.Companion companion = APIResource.Companion;
                            // The prior value is passed as previousValue; a repeated orderable key
                            // is decoded again and replaces it.
                            orderable = input.decodeSerializableElement(descriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderable);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            APIResource result;
            if (sequential) {
                APIResource.Companion companion = APIResource.Companion;
                // Sequential path: the one element is read with no previous value and the mask is
                // set to 1 outright.
                result = (APIResource) input.decodeSerializableElement(descriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                seen = 1;
            } else {
                // Loop path: result is whatever the loop read, or null if the key never appeared,
                // in which case seen stays 0 and the constructor throws.
                result = orderable;
            }

            // Closes the structure opened above before the object is built.
            input.endStructure(descriptor);
            return new TicketOrderItemRelationships(seen, result);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Single-slot array built the same way as in serialize and deserialize, with the
            // Nothing serializer for both the second and third arguments.
            KSerializer[] serializers = new KSerializer[1];
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer partialSerializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            serializers[0] = companion.serializer(partialSerializer, nothingSerializer, nothingSerializer);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, with one element: the required
            // key "orderable" at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderItemRelationships", INSTANCE, 1);
            generatedDescriptor.addElement("orderable", false);
            descriptor = generatedDescriptor;
        }
    }
}
