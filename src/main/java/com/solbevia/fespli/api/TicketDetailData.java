/*
 * Represents a detailed ticket resource: an id, a TicketAttributes block and a
 * TicketDetailRelationships block, serialized by the nested $serializer under the full class name.
 * Encoding calls TicketIncludedData.writeSelf before writing the three elements in index order.
 * Decoding gathers one presence bit per element and passes them to the constructor. The
 * constructor forwards the bits to TicketIncludedData and throws when any of the three elements is
 * missing. Attributes and relationships are delegated to their own serializers, which report
 * failures inside those blocks.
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
 * Same shape as TicketData, except that relationships is a TicketDetailRelationships; hashCode
 * calls each field's hashCode without a null check, so all three must be non-null.
 */
@Serializable
public final class TicketDetailData extends TicketIncludedData {
    public static final Companion Companion = new Companion(null);
    public final TicketAttributes attributes;
    public final String id;
    public final TicketDetailRelationships relationships;

    /**
     * Singleton serializer. Its element order (id = 0, attributes = 1, relationships = 2, bits 1,
     * 2, 4) must stay aligned across the descriptor, the encode and decode methods and the
     * constructor.
     */
    public static final class $serializer implements GeneratedSerializer<TicketDetailData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the full class name, and the count 3 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketDetailData", serializer, 3);
            // Each element is added with optional set to false, so an absent key leaves its bit
            // clear and decoding fails.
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
        public void serialize(Encoder encoder, TicketDetailData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = TicketDetailData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Runs before the elements of this class, on the same encoder and descriptor.
            TicketIncludedData.writeSelf(value, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, value.attributes);
            // relationships goes through TicketDetailRelationships' own serializer.
            output.encodeSerializableElement(serialDesc, 2, TicketDetailRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries line up with the descriptor indices, and none is nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketAttributes.$serializer.INSTANCE, TicketDetailRelationships.$serializer.INSTANCE};
        }

        @Override
        public TicketDetailData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Values stay null and bits stay clear for any element the input lacks; the
            // constructor turns that into an error.
            String id = null;
            TicketAttributes ticketAttributes;
            TicketDetailRelationships ticketDetailRelationships;
            int seen;
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                ticketAttributes = input.decodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, null);
                ticketDetailRelationships = input.decodeSerializableElement(serialDesc, 2, TicketDetailRelationships.$serializer.INSTANCE, null);
                // 7 is 1 | 2 | 4, meaning all three elements were read in sequence.
                seen = 7;
            } else {
                ticketAttributes = null;
                ticketDetailRelationships = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    // Index 0 reads id, 1 reads attributes, 2 reads relationships, DECODE_DONE
                    // stops the loop, and anything else raises UnknownFieldException.
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                // The previous relationships value is passed in, so a repeated key
                                // is decoded with the earlier result available; the OR leaves seen
                                // unchanged on a repeat.
                                ticketDetailRelationships = input.decodeSerializableElement(serialDesc, 2, TicketDetailRelationships.$serializer.INSTANCE, ticketDetailRelationships);
                                seen |= 4;
                            } else {
                                ticketAttributes = input.decodeSerializableElement(serialDesc, 1, TicketAttributes.$serializer.INSTANCE, ticketAttributes);
                                seen |= 2;
                            }
                        } else {
                            // A repeated id key simply replaces the earlier string.
                            id = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            input.endStructure(serialDesc);
            // For example, only relationships present gives seen = 4, and the constructor's check
            // against 7 then throws.
            return new TicketDetailData(seen, id, ticketAttributes, ticketDetailRelationships);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketDetailData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Receives the presence bits first; they go to the TicketIncludedData constructor and are then
     * checked against 7.
     */
    public TicketDetailData(int i, String id, TicketAttributes attributes, TicketDetailRelationships relationships) {
        super(i);
        // all three fields are required
        if (7 != (i & 7)) {
            // Raises MissingFieldException listing the elements whose bits are clear, using the
            // descriptor for their names.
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
        if (!(obj instanceof TicketDetailData)) {
            return false;
        }
        TicketDetailData ticketDetailData = (TicketDetailData) obj;
        if (!Intrinsics.areEqual(this.id, ticketDetailData.id) || !Intrinsics.areEqual(this.attributes, ticketDetailData.attributes) || !Intrinsics.areEqual(this.relationships, ticketDetailData.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 961 * id hash + 31 * attributes hash + relationships hash, with overflow wrapping;
        // a null field would throw here.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TicketDetailData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(')');
        return sb.toString();
    }
}
