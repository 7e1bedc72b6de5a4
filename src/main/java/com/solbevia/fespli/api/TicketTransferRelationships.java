/*
 * Wraps one required relationship element, ticket, whose value is an APIResource parameterised
 * with PartialResourceData, Nothing and Nothing. The nested $serializer builds the APIResource
 * serializer from the three type-argument serializers each time it needs one. It decodes the
 * element while recording a presence bit and passes that bit to the mask-checking constructor.
 * Equality, hashing and the text form all rest on the ticket value alone.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

@Serializable
public final class TicketTransferRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded through a non-nullable serializer; hashCode relies on that when it calls
     * ticket.hashCode() without a null check.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> ticket;

    public static final class $serializer implements GeneratedSerializer<TicketTransferRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTransferRelationships", instance, 1);
            // Required element; the constructor checks its bit with mask 1.
            generatedSerialDescriptor.addElement("ticket", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // APIResource is generic, so its serializer is assembled from serializers for its
            // three type arguments, in the order PartialResourceData, Nothing, Nothing. The same
            // composition is repeated in deserialize and serialize and must stay identical in all
            // three places.
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{companion.serializer(dataSerializer, nothingSerializer, nothingSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketTransferRelationships deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            APIResource<PartialResourceData, Nothing, Nothing> ticket = null;
            int seen;
            // Sequential mode reads the single element straight away and marks it seen with mask
            // 1.
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                ticket = input.decodeSerializableElement(descriptor, 0, companion.serializer(dataSerializer, nothingSerializer, nothingSerializer), null);
                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            // all elements have been read
                            reading = false;
                            break;
                        case 0:
                            // The APIResource serializer is rebuilt for each ticket element, and
                            // the earlier ticket is passed as the previous value when the element
                            // repeats.
                            APIResource.Companion companion = APIResource.Companion;
                            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
                            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                            ticket = input.decodeSerializableElement(descriptor, 0, companion.serializer(dataSerializer, nothingSerializer, nothingSerializer), ticket);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 from the decoder aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor, not this method, rejects input that never contained ticket.
            return new TicketTransferRelationships(seen, ticket);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketTransferRelationships value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // Always writes the ticket element with the same three-argument APIResource serializer
            // used for decoding, so encoding and decoding stay symmetric.
            output.encodeSerializableElement(descriptor, 0, companion.serializer(dataSerializer, nothingSerializer, nothingSerializer), value.ticket);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketTransferRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * i is the presence mask from deserialize. With bit 1 clear, as when the input lacks ticket, 0
     * & 1 differs from 1 and a missing-field exception is thrown.
     */
    public TicketTransferRelationships(int i, APIResource ticket) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ticket = ticket;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTransferRelationships)) {
            return false;
        }
        // Equality is decided by a null-safe comparison of the ticket alone.
        return Intrinsics.areEqual(this.ticket, ((TicketTransferRelationships) other).ticket);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.ticket.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("TicketTransferRelationships(ticket=");
        // Produces TicketTransferRelationships(ticket=...) using the ticket's own toString.
        return builder.append(this.ticket).append(')').toString();
    }
}
