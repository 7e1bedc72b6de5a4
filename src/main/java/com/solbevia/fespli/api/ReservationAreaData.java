/*
 * Pairs a reservable area's id with its ReservationAreaAttributes as one kind of
 * ReservationIncludedData, converted with kotlinx.serialization. Decoding reads id and attributes
 * in any order into locals and tracks them in a two-bit mask. The seen-taking constructor passes
 * that mask to ReservationIncludedData, then fails if either element is missing. Encoding lets
 * ReservationIncludedData.write$Self write into the same structure first, then writes id and the
 * nested attributes object.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reservable area included with a reservation.
 */
@Serializable
public final class ReservationAreaData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Both fields are required, so a constructed instance always had id and attributes in its
     * input.
     */
    public final String id;
    public final ReservationAreaAttributes attributes;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ReservationAreaData(int seen, String id, ReservationAreaAttributes attributes) {
        // The mask goes to the superclass constructor before this class checks its own required
        // elements.
        super(seen);
        // Mask 3 covers id (bit 1) and attributes (bit 2): seen 1 or 2 throws a missing-field
        // error, and seen 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationAreaData)) {
            return false;
        }
        ReservationAreaData that = (ReservationAreaData) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        // equals and hashCode consider only id and attributes; the nested comparison is delegated
        // to ReservationAreaAttributes.equals.
        if (!Intrinsics.areEqual(attributes, that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (attributes == null ? 0 : attributes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReservationAreaData(" + "id=" + id + ", " + "attributes=" + attributes + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ReservationAreaData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReservationAreaData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is area rather than the qualified class name, so any format that
            // records a type name sees area.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("area", INSTANCE, 2);
            desc.addElement("id", false);
            desc.addElement("attributes", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ReservationAreaAttributes.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, ReservationAreaData value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Runs inside the structure just begun, before id and attributes, so whatever
            // ReservationIncludedData writes shares this descriptor.
            ReservationIncludedData.write$Self(value, output, desc);
            output.encodeStringElement(desc, 0, value.id);
            // Attributes are written as a nested structure by ReservationAreaAttributes'
            // serializer, which applies its own rules for the optional map values.
            output.encodeSerializableElement(desc, 1, ReservationAreaAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(desc);
        }

        @Override
        public ReservationAreaData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            Object attributes = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Decoding the nested object can itself fail with a missing-field error
                        // when the attributes lack name, before this class's own check runs.
                        attributes = input.decodeSerializableElement(desc, 1, ReservationAreaAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The required-field check happens in the constructor, so input without id or
            // attributes fails only after the whole structure has been read.
            return new ReservationAreaData(seen, id, (ReservationAreaAttributes) attributes);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
