/*
 * Groups the links of a ticket type: one category and lists of festival dates and areas. Each link
 * is an APIResource whose data is a PartialResourceData or a list of them. All three elements are
 * optional and nullable, so an empty structure decodes to an object with every field null and no
 * missing-field error is possible. On output, each null field is skipped unless the format wants
 * defaults. On input, each element read sets its bit in a mask, and the constructor keeps a value
 * only if its bit is set.
 */
package com.solbevia.fespli.api;

import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Category, festival dates and areas of a ticket type.
 */
@Serializable
public final class TicketTypeRelationships {
    /**
     * Shared companion; serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> category;
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> festivalDates;
    /**
     * Has the same shape as festivalDates and is serialized with the same list-based APIResource
     * serializer.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> areas;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketTypeRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> category, APIResource<List<PartialResourceData>, Nothing, Nothing> festivalDates, APIResource<List<PartialResourceData>, Nothing, Nothing> areas) {
        // Unlike the included-data classes, there is no required-field check, so any mask is
        // accepted. A mask of 4 (only areas read) leaves category and festivalDates null and keeps
        // areas.
        this.category = (seen & 1) == 0 ? null : category;
        this.festivalDates = (seen & 2) == 0 ? null : festivalDates;
        this.areas = (seen & 4) == 0 ? null : areas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTypeRelationships)) {
            return false;
        }
        // All three links must match for equality, with nulls comparing equal to nulls.
        TicketTypeRelationships that = (TicketTypeRelationships) other;
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(festivalDates, that.festivalDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(areas, that.areas)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based fold over category, festivalDates and areas in that order; a fully empty object
        // hashes to 0.
        int result = 0;
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (festivalDates == null ? 0 : festivalDates.hashCode());
        result = result * 31 + (areas == null ? 0 : areas.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketTypeRelationships(" + "category=" + category + ", " + "festivalDates=" + festivalDates + ", " + "areas=" + areas + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TicketTypeRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketTypeRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name rather than a short type name like
            // the included-data classes use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTypeRelationships", INSTANCE, 3);
            // true for all three elements means any of them may be absent from the input.
            desc.addElement("category", true);
            // The Java field festivalDates maps to the serial element festival_dates, so input
            // must use the underscored key.
            desc.addElement("festival_dates", true);
            desc.addElement("areas", true);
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
            // The first serializer wraps a single PartialResourceData. The other two wrap an
            // ArrayListSerializer of it, and all three are nullable to allow explicit nulls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, TicketTypeRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element is written only when non-null or when the format requests defaults, so
            // an all-null object can encode as an empty structure.
            if (output.shouldEncodeElementDefault(desc, 0) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.festivalDates != null) {
                // Uses the list serializer because festivalDates holds a List of
                // PartialResourceData.
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.festivalDates);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.areas != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.areas);
            }
            output.endStructure(desc);
        }

        @Override
        public TicketTypeRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Kept as Object so that the nullable decode results can be stored without casts until
            // construction.
            Object category = null;
            Object festivalDates = null;
            Object areas = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and any of them may never arrive.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in the input still sets bit 1, but the stored value is
                        // null either way.
                        category = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                        seen |= 1;
                        break;
                    case 1:
                        festivalDates = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), festivalDates);
                        seen |= 2;
                        break;
                    case 2:
                        // Bit 4 records areas, matching the test in the constructor.
                        areas = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), areas);
                        seen |= 4;
                        break;
                    default:
                        // Indices above 2 have no field and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The unchecked casts assume each decoded value came from the serializer for its
            // index.
            return new TicketTypeRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) category, (APIResource<List<PartialResourceData>, Nothing, Nothing>) festivalDates, (APIResource<List<PartialResourceData>, Nothing, Nothing>) areas);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters on this class.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
