/*
 * Describes a party item made of an id, a PartyAttributes and a PartyRelationships, and maps it
 * through kotlinx.serialization under the serial name "party". It extends TicketIncludedData: the
 * decoding constructor passes its mask to the superclass first, and serialize lets
 * TicketIncludedData.writeSelf write before the three elements of its own. The nested values go
 * through PartyAttributes.$serializer and PartyRelationships.$serializer, so their required-field
 * checks run inside this decode. A three-bit mask enforces that all three elements are present.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PartyData extends TicketIncludedData {
    public static final PartyData.Companion Companion;
    public final PartyAttributes attributes;
    public final String id;
    public final PartyRelationships relationships;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PartyData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyData)) {
            return false;
        }
        PartyData partyData = (PartyData) other;
        if (!Intrinsics.areEqual(this.id, partyData.id)) {
            return false;
        }
        // Delegates to PartyAttributes.equals, which compares names; relationships is compared
        // through PartyRelationships' own equals.
        if (!Intrinsics.areEqual(this.attributes, partyData.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, partyData.relationships)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Nested multiplier-31 hash, (h(id) * 31 + h(attributes)) * 31 + h(relationships), over
        // the same three fields that equals compares.
        return (((this.id.hashCode() * 31) + this.attributes.hashCode()) * 31) + this.relationships.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartyData(id=").append(this.id).append(", attributes=").append(this.attributes).append(", relationships=").append(this.relationships).append(')');
        return sb.toString();
    }

    static {
        Companion = new PartyData.Companion(null);
    }

    public static final class $serializer implements GeneratedSerializer<PartyData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order is 0 for id as a string, 1 for attributes and 2 for relationships; each
            // nested object is handled by its own generated serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, PartyAttributes.$serializer.INSTANCE, PartyRelationships.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is "party" rather than the class name; PartyDetailData's descriptor
            // uses the same name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("party", serializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            serialDescriptor.addElement("relationships", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PartyData deserialize(Decoder decoder) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure($serialDesc);
            int seen1 = 0;
            String id = null;
            PartyAttributes attributes = null;
            PartyRelationships relationships = null;
            // In sequential mode all three elements are read in index order and the mask is set to
            // 7 (binary 111) directly.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement($serialDesc, 0);
                // The previous value is null because nothing has been decoded yet on this path.
                attributes = input.decodeSerializableElement($serialDesc, 1, PartyAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement($serialDesc, 2, PartyRelationships.$serializer.INSTANCE, null);
                seen1 = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex($serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            id = input.decodeStringElement($serialDesc, 0);
                            seen1 |= 1;
                        } else if (index == 1) {
                            // Passes any attributes already decoded as the previous value, so a
                            // repeated key hands the earlier object back to the nested decoder.
                            attributes = input.decodeSerializableElement($serialDesc, 1, PartyAttributes.$serializer.INSTANCE, attributes);
                            seen1 |= 2;
                        } else if (index == 2) {
                            relationships = input.decodeSerializableElement($serialDesc, 2, PartyRelationships.$serializer.INSTANCE, relationships);
                            // Bits 1, 2 and 4 stand for indices 0, 1 and 2, so reading only id and
                            // relationships leaves seen1 = 5.
                            seen1 |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure($serialDesc);
            // The mask goes to the checking constructor, which also forwards it to
            // TicketIncludedData.
            return new PartyData(seen1, id, attributes, relationships);
        }

        @Override
        public void serialize(Encoder encoder, PartyData value) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure($serialDesc);
            Companion companion = PartyData.Companion;
            // Writes the properties declared in TicketIncludedData before this class's own.
            TicketIncludedData.writeSelf(value, output, $serialDesc);
            output.encodeStringElement($serialDesc, 0, value.id);
            output.encodeSerializableElement($serialDesc, 1, PartyAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement($serialDesc, 2, PartyRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure($serialDesc);
        }
    }

    /**
     * Decoding constructor, called by deserialize with the collected mask.
     */
    public PartyData(int seen, String id, PartyAttributes attributes, PartyRelationships relationships) {
        // The superclass receives the same mask before this class validates its own bits.
        super(seen);
        // All three properties are required; the mask holds one bit per property read.
        if (7 != (seen & 7)) {
            // For seen = 5, 5 & 7 = 5, so attributes (bit 2) is reported missing through the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }
}
