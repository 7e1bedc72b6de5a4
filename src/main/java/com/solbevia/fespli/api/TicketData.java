/*
 * Represents a ticket resource made of an id, a TicketAttributes block and a TicketRelationships
 * block, serialized by the nested $serializer under the serial name "ticket". serialize first
 * passes the value to TicketIncludedData.writeSelf and then writes the three elements by index.
 * deserialize records one presence bit per element. The constructor passes those bits to
 * TicketIncludedData and then rejects input that lacks any of the three elements. Nested blocks
 * are handled by their own serializers, so errors inside them surface from those calls.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Subclass of TicketIncludedData with three fields that may not be omitted; hashCode calls each
 * field's hashCode directly, so it relies on all three being non-null.
 */
@Serializable
public final class TicketData extends TicketIncludedData {
    public static final Companion Companion = new Companion(null);
    public final TicketAttributes attributes;
    public final String id;
    public final TicketRelationships relationships;

    /**
     * Singleton serializer. The element order id, attributes, relationships (indices 0, 1, 2 and
     * bits 1, 2, 4) is shared by every method below and by the outer constructor.
     */
    public static final class $serializer implements GeneratedSerializer<TicketData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the short string "ticket" rather than the class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ticket", serializer, 3);
            // All three elements are added with optional set to false, so input may not omit any
            // of them.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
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

        @Override
        public void serialize(Encoder encoder, TicketData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = TicketData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Called with the same encoder and descriptor before this class's own three elements
            // are written.
            TicketIncludedData.writeSelf(value, output, serialDesc);
            // id is written as a primitive string element, with no null handling.
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(serialDesc, 2, TicketRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions 0 to 2 match the descriptor, and none of them is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketAttributes.$serializer.INSTANCE, TicketRelationships.$serializer.INSTANCE};
        }

        @Override
        public TicketData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Elements the input omits keep null here and their bits stay clear, which the
            // constructor then rejects.
            String id = null;
            TicketAttributes ticketAttributes;
            TicketRelationships ticketRelationships;
            int seen;
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                ticketAttributes = input.decodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, null);
                ticketRelationships = input.decodeSerializableElement(serialDesc, 2, TicketRelationships.$serializer.INSTANCE, null);
                // 7 sets bits 1, 2 and 4 for the three elements read in order.
                seen = 7;
            } else {
                ticketAttributes = null;
                ticketRelationships = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    // The nested ifs dispatch on the index: 0 reads id, 1 reads attributes, 2
                    // reads relationships, DECODE_DONE ends the loop, and any other index throws
                    // UnknownFieldException.
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                ticketRelationships = input.decodeSerializableElement(serialDesc, 2, TicketRelationships.$serializer.INSTANCE, ticketRelationships);
                                seen |= 4;
                            } else {
                                // The earlier value is passed along, so a repeated attributes key
                                // is decoded with the previous result available.
                                ticketAttributes = input.decodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, ticketAttributes);
                                seen |= 2;
                            }
                        } else {
                            id = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            input.endStructure(serialDesc);
            // For example, input with id and attributes but no relationships gives seen = 3, which
            // fails the constructor's check against 7.
            return new TicketData(seen, id, ticketAttributes, ticketRelationships);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The first argument carries the presence bits; it is handed to the TicketIncludedData
     * constructor before this class tests it.
     */
    public TicketData(int i, String id, TicketAttributes attributes, TicketRelationships relationships) {
        super(i);
        // all three fields are required
        if (7 != (i & 7)) {
            // Throws MissingFieldException naming the absent elements, found by comparing the bits
            // with 7 through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketData)) {
            return false;
        }
        TicketData ticketData = (TicketData) obj;
        if (!Intrinsics.areEqual(this.id, ticketData.id) || !Intrinsics.areEqual(this.attributes, ticketData.attributes) || !Intrinsics.areEqual(this.relationships, ticketData.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Works out to 961 * id hash + 31 * attributes hash + relationships hash, with int
        // wrap-around. A null field would throw NullPointerException here.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TicketData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(')');
        return sb.toString();
    }
}
