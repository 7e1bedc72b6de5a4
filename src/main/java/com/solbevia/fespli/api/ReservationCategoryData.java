/*
 * Represents a reservation category entry among the included resources: a required string id and a
 * required ReservationCategoryAttributes object. It is serialized under the name
 * reservation_category as one subclass of ReservationIncludedData. The nested serializer writes
 * the base-class part first, then id at index 0 and attributes at index 1, handing the attributes
 * to their own serializer. Decoding collects a two-bit presence mask, and the mask-taking
 * constructor throws if either field is missing before it assigns them.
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
public final class ReservationCategoryData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final ReservationCategoryAttributes attributes;
    public final String id;

    /**
     * Shared stateless singleton, built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationCategoryData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // reservation_category is the serial name that polymorphic encoding of
            // ReservationIncludedData uses to identify this subclass, and it matches the string
            // getTypeName returns for this class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("reservation_category", instance, 2);
            // Both elements are required (optional = false).
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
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
        public void serialize(Encoder encoder, ReservationCategoryData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The base class has no elements, so this call writes nothing before id and
            // attributes.
            ReservationIncludedData.write$Self(value, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, ReservationCategoryAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(serialDesc);
        }

        @Override
        public ReservationCategoryData deserialize(Decoder decoder) {
            ReservationCategoryAttributes reservationCategoryAttributes;
            String id;
            int seen1;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode both elements arrive in order, so the mask is set to 3 (bits 0
            // and 1) directly.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                reservationCategoryAttributes = input.decodeSerializableElement(serialDesc, 1, ReservationCategoryAttributes.$serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                id = null;
                reservationCategoryAttributes = null;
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
                        reservationCategoryAttributes = input.decodeSerializableElement(serialDesc, 1, ReservationCategoryAttributes.$serializer.INSTANCE, reservationCategoryAttributes);
                        seen1 |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input with only id leaves seen1 = 1, so the constructor throws
            // MissingFieldException for attributes.
            return new ReservationCategoryData(seen1, id, reservationCategoryAttributes);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in element order; neither element is nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, ReservationCategoryAttributes.$serializer.INSTANCE};
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReservationCategoryData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so both must be non-null; attributes adds its own seven-field
        // hash.
        return (this.id.hashCode() * 31) + this.attributes.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ReservationCategoryData whose id and attributes are both equal,
        // compared null-safely.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationCategoryData)) {
            return false;
        }
        ReservationCategoryData reservationCategoryData = (ReservationCategoryData) other;
        if (!Intrinsics.areEqual(this.id, reservationCategoryData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, reservationCategoryData.attributes)) {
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

        public final KSerializer<ReservationCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks a field that was present in the input; both fields are required.
    public ReservationCategoryData(int seen1, String id, ReservationCategoryAttributes attributes) {
        // The base constructor takes the mask but reads nothing from it.
        super(seen1);
        // Mask 3 requires both bits. If either is clear, throwMissingFieldException throws and the
        // throw null closes the branch, so no partly filled object is built.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }
}
