/*
 * Holds one ticket order record (an id, its attributes and its relationships) and reads and writes
 * it with kotlinx.serialization under the serial name "ticket_order". The nested $serializer
 * writes the superclass part through TicketOrderableIncludedData.writeSelf first, then the three
 * own elements at indices 0, 1 and 2, handing attributes and relationships to their own
 * serializers. On reading it gathers the elements into locals and sets one bit in a mask for each
 * element found. It then passes the mask to the only constructor, which rejects the object unless
 * all three bits are set. Companion.serializer() and $serializer.INSTANCE give the same shared
 * serializer.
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
public final class TicketOrderData extends TicketOrderableIncludedData {

    /**
     * Shared companion; its serializer() is the usual way for callers to obtain the serializer for
     * this type.
     */
    public static final TicketOrderData.Companion Companion = new TicketOrderData.Companion(null);
    public final String id;
    public final TicketOrderAttributes attributes;
    public final TicketOrderRelationships relationships;

    /**
     * Only constructor. seen is a presence mask with bit 1 for id, 2 for attributes and 4 for
     * relationships, and it is also handed to the superclass constructor. Code that builds an
     * instance directly must pass 7, or a mask containing those bits.
     */
    public TicketOrderData(int seen, String id, TicketOrderAttributes attributes, TicketOrderRelationships relationships) {
        super(seen);
        // all three properties are required
        if (7 != (seen & 7)) {
            // throwMissingFieldException always throws a MissingFieldException naming the
            // descriptor elements whose bits are absent, so the throw null below is never reached
            // and only ends the branch for Java's flow analysis.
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
        } else if (!(other instanceof TicketOrderData)) {
            return false;
        } else {
            TicketOrderData data = (TicketOrderData) other;
            // Fields are compared in declaration order with the null-tolerant Intrinsics.areEqual;
            // no superclass state takes part in equality.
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
        // Combines the hashes a, b and c as (a*31 + b)*31 + c with wrapping int arithmetic.
        // hashCode is called on each field directly, so all three must be non-null.
        int idHash = this.id.hashCode();
        int attributesHash = this.attributes.hashCode();
        return (idHash * 31 + attributesHash) * 31 + this.relationships.hashCode();
    }

    @Override
    public String toString() {
        return "TicketOrderData(id=" + this.id + ", attributes=" + this.attributes + ", relationships=" + this.relationships + ')';
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the singleton $serializer, the entry point for encoding or decoding this type.
         */
        public final KSerializer<com.solbevia.fespli.api.TicketOrderData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderData> {
        /**
         * INSTANCE is declared above the static block, so it is already set when that block passes
         * it to the descriptor.
         */
        public static final com.solbevia.fespli.api.TicketOrderData.$serializer INSTANCE = new com.solbevia.fespli.api.TicketOrderData.$serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure must be paired with the endStructure call at the end; every element
            // write in between belongs to this structure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            com.solbevia.fespli.api.TicketOrderData.Companion companion = TicketOrderData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The superclass part is written before this class's own elements, so its content
            // comes first in the output.
            TicketOrderableIncludedData.writeSelf(value, output, descriptor);
            // Element indices 0 to 2 must match the order of the addElement calls in the static
            // block.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, TicketOrderAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(descriptor, 2, TicketOrderRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(descriptor);
        }

        @Override
        public TicketOrderData deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id;
            TicketOrderAttributes attributes;
            TicketOrderRelationships relationships;
            // decodeSequentially is true only when the format promises every element in index
            // order, so all three are read directly and the mask is set to 7 without any
            // per-element tracking.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, TicketOrderAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(descriptor, 2, TicketOrderRelationships.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                // Nulls stand for elements not yet read; missing elements are detected by the
                // constructor's mask check, not by testing these locals.
                id = null;
                attributes = null;
                relationships = null;
                boolean reading = true;

                while (reading) {
                    // decodeElementIndex gives the index of the next key in whatever order the
                    // input has it, or DECODE_DONE when the structure ends.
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
                            // The value read so far is passed as previousValue, so a repeated key
                            // is decoded again with it, and the new result replaces the earlier
                            // one.
                            attributes = input.decodeSerializableElement(descriptor, 1, TicketOrderAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            continue;
                        case 2:
                            relationships = input.decodeSerializableElement(descriptor, 2, TicketOrderRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                            continue;
                        default:
                            // Any index other than 0 to 2 has no matching field and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure; this must run before the object is
            // built.
            input.endStructure(descriptor);
            // An incomplete mask makes this constructor call throw. For example, seen 5 means
            // attributes never appeared.
            return new TicketOrderData(seen, id, attributes, relationships);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order, matching the descriptor's element list.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketOrderAttributes.$serializer.INSTANCE, TicketOrderRelationships.$serializer.INSTANCE};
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
            // Serial name "ticket_order" with 3 elements. Each addElement(name, false) marks its
            // key as required, and the order of the calls fixes the element indices used in
            // serialize and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ticket_order", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("attributes", false);
            generatedDescriptor.addElement("relationships", false);
            descriptor = generatedDescriptor;
        }
    }
}
