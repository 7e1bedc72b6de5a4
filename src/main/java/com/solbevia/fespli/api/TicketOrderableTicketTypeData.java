/*
 * Holds a ticket type record, an id, its attributes and its relationships, as a subtype of
 * TicketOrderableIncludedData, plus the serializer that handles it under the serial name
 * ticket_type. The serializer writes the three elements in index order 0, 1, 2, delegating
 * attributes and relationships to their own generated serializers. Reading yields a three-bit
 * presence mask, 7 outright from a sequential decoder or assembled from indexed reads, and the
 * constructor refuses any mask without all three bits.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketOrderableTicketTypeData extends TicketOrderableIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final TicketTypeAttributes attributes;
    public final TicketTypeRelationships relationships;

    /**
     * Shared stateless instance; its descriptor is built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderableTicketTypeData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // ticket_type is the serial name that identifies this subtype under the base class's
            // polymorphic serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ticket_type", INSTANCE, 3);
            // Each element is flagged required, which the constructor enforces through the mask.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Not generic, so an empty serializer array is returned.
            DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableTicketTypeData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Companion companion = TicketOrderableTicketTypeData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // No base elements are written, leaving indices 0 to 2 to this class.
            TicketOrderableIncludedData.write$Self(value, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, value.id);
            output.encodeSerializableElement(descriptor2, 1, TicketTypeAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(descriptor2, 2, TicketTypeRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketTypeAttributes.$serializer.INSTANCE, TicketTypeRelationships.$serializer.INSTANCE};
        }

        @Override
        public TicketOrderableTicketTypeData deserialize(Decoder decoder) {
            String id;
            Object attributes;
            Object relationships;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoding: elements come in order and the mask is set to 7 (binary 111).
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketTypeAttributes.$serializer.INSTANCE, null);
                relationships = beginStructure.decodeSerializableElement(descriptor2, 2, TicketTypeRelationships.$serializer.INSTANCE, null);
                i = 7;
            } else {
                attributes = null;
                relationships = null;
                int reading = 1;
                id = null;
                int seen = 0;
                // Indexed decoding: each read sets bit 1, 2 or 4 for id, attributes or
                // relationships until DECODE_DONE; id plus attributes alone leaves seen at 3.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex == 0) {
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            // The earlier value is passed back so a duplicated element is decoded
                            // against what was already read.
                            attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketTypeAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            relationships = beginStructure.decodeSerializableElement(descriptor2, 2, TicketTypeRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                        } else {
                            // Unknown indices abort with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = 0;
                    }
                }
                i = seen;
            }
            beginStructure.endStructure(descriptor2);
            // Presence is checked by the constructor rather than here.
            return new TicketOrderableTicketTypeData(i, id, (TicketTypeAttributes) attributes, (TicketTypeRelationships) relationships);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketOrderableTicketTypeData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask-first constructor used by deserialize; pass 7 when building a record directly.
     */
    public TicketOrderableTicketTypeData(int i, String id, TicketTypeAttributes ticketTypeAttributes, TicketTypeRelationships ticketTypeRelationships) {
        super(i);
        // Mask 3 gives 3 & 7 = 3, which is not 7, so relationships is reported missing.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the call above always throws.
            throw null;
        }
        this.id = id;
        this.attributes = ticketTypeAttributes;
        this.relationships = ticketTypeRelationships;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableTicketTypeData)) {
            return false;
        }
        TicketOrderableTicketTypeData ticketOrderableTicketTypeData = (TicketOrderableTicketTypeData) obj;
        // All three fields must match by areEqual.
        return Intrinsics.areEqual(this.id, ticketOrderableTicketTypeData.id) && Intrinsics.areEqual(this.attributes, ticketOrderableTicketTypeData.attributes) && Intrinsics.areEqual(this.relationships, ticketOrderableTicketTypeData.relationships);
    }

    @Override
    public int hashCode() {
        // Mixes as (id * 31 + attributes) * 31 + relationships: hashes 4, 5 and 6 give (124 + 5) *
        // 31 + 6 = 4005; a null field throws NullPointerException.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Yields TicketOrderableTicketTypeData(id=..., attributes=..., relationships=...).
        StringBuilder builder = StringBuilders.create("TicketOrderableTicketTypeData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }
}
