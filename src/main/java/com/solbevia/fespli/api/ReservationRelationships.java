/*
 * Holds the optional category and area resources of a reservation and carries the
 * kotlinx.serialization serializer that converts it. $serializer.deserialize collects the elements
 * in input order and builds a bit mask of which keys were present. The constructor uses that mask
 * to null out any field whose key never arrived. serialize writes the elements back by index and
 * omits null ones unless the format wants defaults, so a decode-then-encode round trip keeps
 * absent keys absent under the usual settings.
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

/**
 * The category and area of a reservation.
 */
@Serializable
public final class ReservationRelationships {
    /**
     * Static access point for the serializer, built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, with serial name "category"; null when the key is missing or holds null.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;
    /**
     * Element 1, with serial name "area"; it follows the same rules as category.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> area;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ReservationRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> category, APIResource<PartialResourceData, Nothing, Nothing> area) {
        // Bit 1 stands for category and bit 2 for area. A value passed without its bit is
        // discarded, so seen = 1 keeps category and turns area into null whatever was passed for
        // it.
        this.category = (seen & 1) == 0 ? null : category;
        this.area = (seen & 2) == 0 ? null : area;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationRelationships)) {
            return false;
        }
        ReservationRelationships that = (ReservationRelationships) other;
        // Null-safe comparison, so a pair of nulls counts as equal.
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The usual fold with multiplier 31, where a null field adds 0. Because it reads the same
        // two fields as equals, equal instances produce the same hash.
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (area == null ? 0 : area.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReservationRelationships(" + "category=" + category + ", " + "area=" + area + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ReservationRelationships> serializer() {
            // Hands out the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReservationRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Created before the descriptor, which keeps a reference to this instance.
            INSTANCE = new $serializer();
            // The element count 2 has to agree with the addElement calls that follow. Their order
            // defines the indices 0 and 1 that serialize, deserialize and the seen bits depend on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationRelationships", INSTANCE, 2);
            // true marks the element as optional, so a missing "category" key does not fail
            // decoding.
            desc.addElement("category", true);
            desc.addElement("area", true);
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
            // Serializers in element order, both nullable so that an explicit null value decodes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, ReservationRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is left out unless the format is set to encode defaults; a non-null one
            // is always written.
            if (output.shouldEncodeElementDefault(desc, 0) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.area);
            }
            output.endStructure(desc);
        }

        @Override
        public ReservationRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object category = null;
            Object area = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The input decides the order of elements, so the loop keeps asking for the next
                // index until DECODE_DONE.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in. A repeated key overwrites the earlier
                        // result, and bit 1 remains set.
                        category = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                        seen |= 1;
                        break;
                    case 1:
                        area = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), area);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The locals are typed Object because the decode call is generic, so these casts are
            // unchecked.
            return new ReservationRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) category, (APIResource<PartialResourceData, Nothing, Nothing>) area);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Not a generic class, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
