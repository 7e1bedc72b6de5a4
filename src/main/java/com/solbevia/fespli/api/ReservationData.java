/*
 * Represents a reservation entry among the included resources, with a required id,
 * ReservationAttributes and ReservationRelationships. It is serialized under the name reservation
 * as a ReservationIncludedData subclass. The nested serializer uses indices 0, 1 and 2 for id,
 * attributes and relationships, hands the two objects to their own serializers, and writes the
 * base-class part first. Decoding builds a three-bit presence mask and passes it to the
 * mask-taking constructor, which throws when any of the three keys was absent. equals, hashCode
 * and toString cover all three fields.
 */
package com.solbevia.fespli.api;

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

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReservationData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final ReservationAttributes attributes;
    public final String id;
    public final ReservationRelationships relationships;

    /**
     * Shared stateless singleton serializer, built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // reservation is the serial name that identifies this subclass in polymorphic
            // encoding, and it equals what getTypeName returns for it; 3 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("reservation", instance, 3);
            // All three elements are required; none has a default.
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
        public void serialize(Encoder encoder, ReservationData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes nothing, since the base class declares no serialized fields. id, attributes
            // and relationships then follow in index order.
            ReservationIncludedData.write$Self(value, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, ReservationAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(serialDesc, 2, ReservationRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDesc);
        }

        @Override
        public ReservationData deserialize(Decoder decoder) {
            ReservationAttributes reservationAttributes;
            ReservationRelationships reservationRelationships;
            String id;
            int seen1;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential mode reads all three elements in order and marks them with mask 7 (bits
            // 0, 1 and 2).
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                reservationAttributes = input.decodeSerializableElement(serialDesc, 1, ReservationAttributes.$serializer.INSTANCE, null);
                reservationRelationships = input.decodeSerializableElement(serialDesc, 2, ReservationRelationships.$serializer.INSTANCE, null);
                seen1 = 7;
            } else {
                id = null;
                reservationAttributes = null;
                reservationRelationships = null;
                seen1 = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        reservationAttributes = input.decodeSerializableElement(serialDesc, 1, ReservationAttributes.$serializer.INSTANCE, reservationAttributes);
                        seen1 |= 2;
                    } else if (index == 2) {
                        reservationRelationships = input.decodeSerializableElement(serialDesc, 2, ReservationRelationships.$serializer.INSTANCE, reservationRelationships);
                        seen1 |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: id and relationships present but attributes missing gives seen1 = 1 | 4 =
            // 5. Since 5 & 7 is not 7, construction throws.
            return new ReservationData(seen1, id, reservationAttributes, reservationRelationships);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order, none of them nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, ReservationAttributes.$serializer.INSTANCE, ReservationRelationships.$serializer.INSTANCE};
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReservationData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 in element order. Every field is dereferenced,
        // so each must be non-null.
        return (((this.id.hashCode() * 31) + this.attributes.hashCode()) * 31) + this.relationships.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ReservationData whose id, attributes and relationships are each
        // equal, compared null-safely.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationData)) {
            return false;
        }
        ReservationData reservationData = (ReservationData) other;
        if (!Intrinsics.areEqual(this.id, reservationData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, reservationData.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, reservationData.relationships)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ReservationData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks a field that was present in the input; all three fields are required.
    public ReservationData(int seen1, String id, ReservationAttributes attributes, ReservationRelationships relationships) {
        // The base constructor takes the mask but reads nothing from it.
        super(seen1);
        // 7 covers bits 0 to 2, and the check runs before any field is assigned.
        // throwMissingFieldException throws, and the throw null only closes the branch.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }
}
