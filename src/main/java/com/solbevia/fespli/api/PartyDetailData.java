/*
 * Holds an id, a PartyDetailAttributes and a PartyRelationships under the serial name "party", the
 * same name PartyData's descriptor uses, and maps them through kotlinx.serialization. It extends
 * TicketIncludedData: the decoding constructor hands its mask to the superclass before checking
 * its own three bits. Likewise, serialize calls TicketIncludedData.writeSelf ahead of the id,
 * attributes and relationships elements. The attributes element is delegated to
 * PartyDetailAttributes.$serializer, so its checks on name, can_invite and can_leave run as part
 * of this decode.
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
public final class PartyDetailData extends TicketIncludedData {
    public static final PartyDetailData.Companion Companion;
    public final PartyDetailAttributes attributes;
    public final String id;
    public final PartyRelationships relationships;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PartyDetailData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyDetailData)) {
            return false;
        }
        PartyDetailData partyDetailData = (PartyDetailData) other;
        if (!Intrinsics.areEqual(this.id, partyDetailData.id)) {
            return false;
        }
        // Compares through PartyDetailAttributes.equals, so the name and both flags must match.
        if (!Intrinsics.areEqual(this.attributes, partyDetailData.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, partyDetailData.relationships)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31, in the same order that equals checks
        // them.
        return (((this.id.hashCode() * 31) + this.attributes.hashCode()) * 31) + this.relationships.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartyDetailData(id=").append(this.id).append(", attributes=").append(this.attributes).append(", relationships=").append(this.relationships).append(')');
        return sb.toString();
    }

    static {
        Companion = new PartyDetailData.Companion(null);
    }

    public static final class $serializer implements GeneratedSerializer<PartyDetailData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 1 uses PartyDetailAttributes' serializer, while relationships shares
            // PartyRelationships' serializer with PartyData.
            return new KSerializer[]{StringSerializer.INSTANCE, PartyDetailAttributes.$serializer.INSTANCE, PartyRelationships.$serializer.INSTANCE};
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
            // Both this descriptor and PartyData's carry the serial name "party" with the same
            // three element names; only the type of the attributes element differs.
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
        public PartyDetailData deserialize(Decoder decoder) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure($serialDesc);
            int seen1 = 0;
            String id = null;
            PartyDetailAttributes attributes = null;
            PartyRelationships relationships = null;
            // In sequential mode, indices 0, 1 and 2 are read in order with no previous values,
            // and the mask is set to 7.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement($serialDesc, 0);
                attributes = input.decodeSerializableElement($serialDesc, 1, PartyDetailAttributes.$serializer.INSTANCE, null);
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
                            // Passes the attributes decoded so far as the previous value; on the
                            // first occurrence that value is null.
                            attributes = input.decodeSerializableElement($serialDesc, 1, PartyDetailAttributes.$serializer.INSTANCE, attributes);
                            seen1 |= 2;
                        } else if (index == 2) {
                            relationships = input.decodeSerializableElement($serialDesc, 2, PartyRelationships.$serializer.INSTANCE, relationships);
                            // Once all three keys have appeared, seen1 is 1 | 2 | 4 = 7.
                            seen1 |= 4;
                        } else {
                            // Unknown indices throw instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure($serialDesc);
            // Missing elements are detected by the constructor from seen1, not here.
            return new PartyDetailData(seen1, id, attributes, relationships);
        }

        @Override
        public void serialize(Encoder encoder, PartyDetailData value) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure($serialDesc);
            Companion companion = PartyDetailData.Companion;
            // Writes the properties declared in TicketIncludedData before this class's own.
            TicketIncludedData.writeSelf(value, output, $serialDesc);
            output.encodeStringElement($serialDesc, 0, value.id);
            // The nested attributes are written through PartyDetailAttributes.$serializer, which
            // produces name, can_invite and can_leave inside this element.
            output.encodeSerializableElement($serialDesc, 1, PartyDetailAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement($serialDesc, 2, PartyRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure($serialDesc);
        }
    }

    /**
     * Called by deserialize, where seen carries bit 1 for id, bit 2 for attributes and bit 4 for
     * relationships.
     */
    public PartyDetailData(int seen, String id, PartyDetailAttributes attributes, PartyRelationships relationships) {
        // The mask goes to TicketIncludedData before this class checks its own bits.
        super(seen);
        // All three properties are required; the mask holds one bit per property read.
        if (7 != (seen & 7)) {
            // With seen = 3, 3 & 7 = 3, so relationships is reported missing through the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }
}
