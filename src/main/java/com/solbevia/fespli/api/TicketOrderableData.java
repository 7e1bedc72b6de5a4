/*
 * Holds a ticket-orderable record (an id, its attributes and its relationships) as a subtype of
 * TicketOrderableIncludedData, together with the kotlinx.serialization serializer that writes and
 * reads it. serialize writes the three elements in index order after the base class's write$Self,
 * which adds nothing. deserialize collects the elements and a bit mask of the indices that
 * arrived, then passes both to the four-argument constructor, which rejects any record missing an
 * element. Companion.serializer and $serializer.INSTANCE return the same stateless serializer.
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
public final class TicketOrderableData extends TicketOrderableIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final TicketOrderableAttributes attributes;
    public final TicketOrderableRelationships relationships;

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block and reused by every call.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderableData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // ticket_orderable is this class's serial name, which polymorphic encoding writes to
            // tell the subtype apart; indices 0, 1 and 2 below must match the order used in
            // serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ticket_orderable", INSTANCE, 3);
            // false marks each element as not optional, so all three must appear in the input.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Companion companion = TicketOrderableData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // The base class writes no elements, so this record's own elements start at index 0.
            TicketOrderableIncludedData.write$Self(value, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, value.id);
            // Nested objects go through their own generated serializers, so their shape is defined
            // in those classes.
            output.encodeSerializableElement(descriptor2, 1, TicketOrderableAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(descriptor2, 2, TicketOrderableRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the element indices: the string serializer for id, then the attributes
            // and relationships serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketOrderableAttributes.$serializer.INSTANCE, TicketOrderableRelationships.$serializer.INSTANCE};
        }

        @Override
        public TicketOrderableData deserialize(Decoder decoder) {
            String id;
            Object attributes;
            Object relationships;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A decoder that reports sequential decoding supplies every element in index order, so
            // no index lookup is needed and the mask is set to 7 (binary 111), meaning all three
            // are present.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketOrderableAttributes.$serializer.INSTANCE, null);
                relationships = beginStructure.decodeSerializableElement(descriptor2, 2, TicketOrderableRelationships.$serializer.INSTANCE, null);
                i = 7;
            } else {
                attributes = null;
                relationships = null;
                int reading = 1;
                id = null;
                int seen = 0;
                // Otherwise the decoder names each element it reads, in any order, until it
                // returns DECODE_DONE.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex == 0) {
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            // Each element sets its own bit: id 1, attributes 2, relationships 4;
                            // input holding only id and relationships ends with seen at 5.
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            // The earlier value is passed back in, so a repeated element is
                            // decoded against what was read before it.
                            attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketOrderableAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            relationships = beginStructure.decodeSerializableElement(descriptor2, 2, TicketOrderableRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                        } else {
                            // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = 0;
                    }
                }
                i = seen;
            }
            beginStructure.endStructure(descriptor2);
            // The mask is checked in the constructor, not here, so incomplete input fails there
            // with a missing-field error.
            return new TicketOrderableData(i, id, (TicketOrderableAttributes) attributes, (TicketOrderableRelationships) relationships);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketOrderableData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes the presence mask as its first argument; deserialize uses this constructor, and a
     * caller building a record directly must pass 7.
     */
    public TicketOrderableData(int i, String id, TicketOrderableAttributes ticketOrderableAttributes, TicketOrderableRelationships ticketOrderableRelationships) {
        super(i);
        // Only the low three bits count: with mask 5, 5 & 7 = 5, which is not 7, so the helper
        // reports the missing attributes element using the descriptor's names.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this statement only ends the branch.
            throw null;
        }
        this.id = id;
        this.attributes = ticketOrderableAttributes;
        this.relationships = ticketOrderableRelationships;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableData)) {
            return false;
        }
        TicketOrderableData ticketOrderableData = (TicketOrderableData) obj;
        // Two records are equal when id, attributes and relationships each match under areEqual,
        // which tolerates nulls.
        return Intrinsics.areEqual(this.id, ticketOrderableData.id) && Intrinsics.areEqual(this.attributes, ticketOrderableData.attributes) && Intrinsics.areEqual(this.relationships, ticketOrderableData.relationships);
    }

    @Override
    public int hashCode() {
        // Combines as (id * 31 + attributes) * 31 + relationships; hashes 1, 2 and 3 give (31 + 2)
        // * 31 + 3 = 1026. A null field throws NullPointerException here.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Produces TicketOrderableData(id=..., attributes=..., relationships=...) using each
        // field's own toString.
        StringBuilder builder = StringBuilders.create("TicketOrderableData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }
}
