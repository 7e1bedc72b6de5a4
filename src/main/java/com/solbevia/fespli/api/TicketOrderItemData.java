/*
 * Holds one ticket order item record (an id, its attributes and its relationships) and reads and
 * writes it with kotlinx.serialization under the serial name "ticket_order_item". The nested
 * $serializer first writes the superclass part through TicketOrderableIncludedData.writeSelf, then
 * id, attributes and relationships at indices 0 to 2, handing the last two to
 * TicketOrderItemAttributes and TicketOrderItemRelationships serializers. Reading gathers the
 * three elements into locals, marks each one found in a bit mask, and passes the mask to the only
 * constructor, which throws unless every bit is set.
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

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketOrderItemData extends TicketOrderableIncludedData {

    /**
     * Shared companion whose serializer() hands out the serializer for this type.
     */
    public static final TicketOrderItemData.Companion Companion = new TicketOrderItemData.Companion(null);
    public final String id;
    public final TicketOrderItemAttributes attributes;
    public final TicketOrderItemRelationships relationships;

    /**
     * Only constructor. seen carries bit 1 for id, 2 for attributes and 4 for relationships, and
     * it is also forwarded to the superclass. Direct construction needs 7, or a mask with all of
     * those bits.
     */
    public TicketOrderItemData(int seen, String id, TicketOrderItemAttributes attributes, TicketOrderItemRelationships relationships) {
        super(seen);
        // all three properties are required
        if (7 != (seen & 7)) {
            // throwMissingFieldException always throws MissingFieldException with the names of the
            // absent elements, so the throw null after it is unreachable and only closes the
            // branch for Java's flow analysis.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketOrderItemData)) {
            return false;
        } else {
            TicketOrderItemData data = (TicketOrderItemData) other;
            // Compares id, then attributes, then relationships with the null-tolerant
            // Intrinsics.areEqual; superclass state is not part of equality.
            if (!Intrinsics.areEqual(this.id, data.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attributes, data.attributes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationships, data.relationships)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Result is (a*31 + b)*31 + c for the three field hashes, with int overflow wrapping. Each
        // field's hashCode is called directly, so none may be null.
        int idHash = this.id.hashCode();
        int attributesHash = this.attributes.hashCode();
        return (idHash * 31 + attributesHash) * 31 + this.relationships.hashCode();
    }

    @Override
    public String toString() {
        return "TicketOrderItemData(id=" + this.id + ", attributes=" + this.attributes + ", relationships=" + this.relationships + ')';
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the singleton $serializer used to encode or decode this type.
         */
        public final KSerializer<com.solbevia.fespli.api.TicketOrderItemData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderItemData> {
        /**
         * Declared before the static block, so INSTANCE is non-null when the block hands it to the
         * descriptor.
         */
        public static final com.solbevia.fespli.api.TicketOrderItemData.$serializer INSTANCE = new com.solbevia.fespli.api.TicketOrderItemData.$serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderItemData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // Pairs with the endStructure call at the end; all element writes for this object go
            // between them.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            com.solbevia.fespli.api.TicketOrderItemData.Companion companion = TicketOrderItemData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The superclass portion is written ahead of this class's elements.
            TicketOrderableIncludedData.writeSelf(value, output, descriptor);
            // These indices must stay in step with the addElement order in the static block.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, TicketOrderItemAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(descriptor, 2, TicketOrderItemRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(descriptor);
        }

        @Override
        public TicketOrderItemData deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id;
            TicketOrderItemAttributes attributes;
            TicketOrderItemRelationships relationships;
            // When the format promises all elements in index order, each is read once in turn and
            // the mask is set to 7 without tracking.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, TicketOrderItemAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(descriptor, 2, TicketOrderItemRelationships.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                // Nulls mean not yet read. Whether something is missing is decided by the mask in
                // the constructor, not by these locals.
                id = null;
                attributes = null;
                relationships = null;
                boolean reading = true;

                while (reading) {
                    // Returns the next key's index in input order, or DECODE_DONE at the end of
                    // the structure.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The attributes read so far are passed as previousValue, so a
                            // repeated key is decoded against them and the result replaces them.
                            attributes = input.decodeSerializableElement(descriptor, 1, TicketOrderItemAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            continue;
                        case 2:
                            relationships = input.decodeSerializableElement(descriptor, 2, TicketOrderItemRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                            continue;
                        default:
                            // An index outside 0 to 2 cannot be matched to a field and stops
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure, before the object is built.
            input.endStructure(descriptor);
            // An incomplete mask, for example seen 3 when relationships never appeared, makes this
            // constructor throw.
            return new TicketOrderItemData(seen, id, attributes, relationships);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketOrderItemAttributes.$serializer.INSTANCE, TicketOrderItemRelationships.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name "ticket_order_item" with 3 elements. Each addElement(name, false) makes
            // its key required, and the call order fixes the indices used above.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ticket_order_item", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("attributes", false);
            generatedDescriptor.addElement("relationships", false);
            descriptor = generatedDescriptor;
        }
    }
}
