/*
 * Groups a party's links to its festival date, its area and its tickets, all optional and each
 * wrapped in APIResource with Nothing in the last two type slots. festival_date and area hold a
 * single PartialResourceData, while tickets holds a list of them, read and written through an
 * ArrayListSerializer. $serializer.deserialize records in a bit mask which links were read, and
 * the mask constructor turns every unread link into null. Serializing skips null links unless the
 * encoder asks for elements at their default value. The element indices 0, 1 and 2 stay the same
 * across the descriptor, childSerializers, serialize and deserialize.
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
 * Festival date, area and tickets of a party.
 */
@Serializable
public final class PartyRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable; set only when festival_date appeared in the input.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> festivalDate;
    public final APIResource<PartialResourceData, Nothing, Nothing> area;
    /**
     * Holds a list of partial resources, unlike the two single-resource links above.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> tickets;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PartyRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> festivalDate, APIResource<PartialResourceData, Nothing, Nothing> area, APIResource<List<PartialResourceData>, Nothing, Nothing> tickets) {
        // Bits 1, 2 and 4 stand for festivalDate, area and tickets; for example seen = 5 keeps
        // festivalDate and tickets while area becomes null.
        this.festivalDate = (seen & 1) == 0 ? null : festivalDate;
        this.area = (seen & 2) == 0 ? null : area;
        this.tickets = (seen & 4) == 0 ? null : tickets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyRelationships)) {
            return false;
        }
        PartyRelationships that = (PartyRelationships) other;
        // Intrinsics.areEqual lets two null links compare equal, so two instances with every link
        // absent are equal.
        if (!Intrinsics.areEqual(festivalDate, that.festivalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(tickets, that.tickets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is (hash(festivalDate) * 31 + hash(area)) * 31 +
        // hash(tickets), with a null link counting as 0.
        result = result * 31 + (festivalDate == null ? 0 : festivalDate.hashCode());
        result = result * 31 + (area == null ? 0 : area.hashCode());
        result = result * 31 + (tickets == null ? 0 : tickets.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PartyRelationships(" + "festivalDate=" + festivalDate + ", " + "area=" + area + ", " + "tickets=" + tickets + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PartyRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PartyRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The addElement order fixes the indices: festival_date is 0, area is 1 and tickets is
            // 2; all three are optional, so an empty object decodes to three null links.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartyRelationships", INSTANCE, 3);
            desc.addElement("festival_date", true);
            desc.addElement("area", true);
            desc.addElement("tickets", true);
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
            // Positions follow the descriptor indices; the third entry wraps an
            // ArrayListSerializer of PartialResourceData, because tickets is a list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, PartyRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null link is written only when shouldEncodeElementDefault asks for default values;
            // otherwise it is omitted from the output.
            if (output.shouldEncodeElementDefault(desc, 0) || value.festivalDate != null) {
                // The raw KSerializer cast lets the generic APIResource serializer accept the
                // field's parameterised type.
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.festivalDate);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.area);
            }
            // tickets follows the same rule but serializes its payload as a list through the
            // ArrayListSerializer.
            if (output.shouldEncodeElementDefault(desc, 2) || value.tickets != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.tickets);
            }
            output.endStructure(desc);
        }

        @Override
        public PartyRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object festivalDate = null;
            Object area = null;
            Object tickets = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and each case sets only its own bit in seen.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The link read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available.
                        festivalDate = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), festivalDate);
                        seen |= 1;
                        break;
                    case 1:
                        area = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), area);
                        seen |= 2;
                        break;
                    case 2:
                        // The list serializer here must match the one used in serialize and in
                        // childSerializers, or the list payload would not read back.
                        tickets = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), tickets);
                        seen |= 4;
                        break;
                    default:
                        // Indices above 2 abort decoding with an UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts are unchecked: the values are only typed as Object until they reach the
            // mask constructor, which nulls out any link whose bit is clear.
            return new PartyRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) festivalDate, (APIResource<PartialResourceData, Nothing, Nothing>) area, (APIResource<List<PartialResourceData>, Nothing, Nothing>) tickets);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
