/*
 * Pairs a string id with a TicketOrderableCategoryAttributes object, extends
 * TicketOrderableIncludedData, and converts to and from kotlinx.serialization formats through the
 * nested $serializer singleton. Encoding writes the base class's elements through write$Self, then
 * the id, then the attributes, which are handed to the attributes serializer. Decoding records the
 * two element indices in a bit mask, and the constructor passes that mask to the base class before
 * requiring both bits.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TicketOrderableCategoryData extends TicketOrderableIncludedData {
    public static final Companion Companion = new Companion(null);
    public final TicketOrderableCategoryAttributes attributes;
    public final String id;

    public static final class $serializer implements GeneratedSerializer<TicketOrderableCategoryData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fixed string ticket_orderable_category rather than the class
            // name; both elements are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ticket_orderable_category", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order matches the element indices: the string id at 0 and the nested attributes
            // at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketOrderableCategoryAttributes.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableCategoryData value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // writes the elements declared by the base class first
            TicketOrderableIncludedData.write$Self(value, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, value.id);
            output.encodeSerializableElement(descriptor2, 1, TicketOrderableCategoryAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor2);
        }

        @Override
        public TicketOrderableCategoryData deserialize(Decoder decoder) {
            TicketOrderableCategoryAttributes attributes;
            String id;
            int seen;
            // Rejects a null decoder before any decoding starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode both elements arrive in index order, so both bits are set
            // directly: 1 | 2 = 3.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketOrderableCategoryAttributes.$serializer.INSTANCE, null);
                id = decodeStringElement;
                seen = 3;
            } else {
                String decodedId = null;
                attributes = null;
                int decodedSeen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Elements can come in either order; the loop runs until DECODE_DONE and
                    // throws for any index other than 0 or 1.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedId = beginStructure.decodeStringElement(descriptor2, 0);
                        decodedSeen |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The attributes decoded so far are passed as the previous value for a
                        // repeated key.
                        attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketOrderableCategoryAttributes.$serializer.INSTANCE, attributes);
                        decodedSeen |= 2;
                    }
                }
                id = decodedId;
                seen = decodedSeen;
            }
            beginStructure.endStructure(descriptor2);
            return new TicketOrderableCategoryData(seen, id, attributes);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TicketOrderableCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableCategoryData)) {
            return false;
        }
        TicketOrderableCategoryData ticketOrderableCategoryData = (TicketOrderableCategoryData) obj;
        // Compares id first and then the attributes with their own equals, which covers all
        // eighteen attribute fields.
        return Intrinsics.areEqual(this.id, ticketOrderableCategoryData.id) && Intrinsics.areEqual(this.attributes, ticketOrderableCategoryData.attributes);
    }

    public int hashCode() {
        // Same fold as the attributes hash, with id first: id.hashCode() * 31 +
        // attributes.hashCode().
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        // The attributes are printed through their own toString.
        return "TicketOrderableCategoryData(id=" + this.id + ", attributes=" + this.attributes + ')';
    }

    public TicketOrderableCategoryData(int seen, String id, TicketOrderableCategoryAttributes attributes) {
        // The base constructor gets the mask first, since Java requires the super call to come
        // before any other statement.
        super(seen);
        // both elements are required
        if (3 != (seen & 3)) {
            // With only the id read, seen is 1, and 1 & 3 = 1 differs from 3, so decoding fails
            // with a missing-field error.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }
}
