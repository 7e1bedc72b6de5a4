/*
 * Holds the two optional links of a ticket order: a single orderable resource and a resource
 * wrapping a list of tickets, both typed with PartialResourceData and Nothing. The nested
 * $serializer writes each link under ticket_orderable and tickets only when it is non-null or
 * defaults are requested. It reads the links back in any order, setting one bit per element. The
 * masked constructor has no required bits, so even an empty structure decodes, with both fields
 * null.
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
 * The orderable and tickets of a ticket order.
 */
@Serializable
public final class TicketOrderRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> ticketOrderable;
    /**
     * The list sits in APIResource's first type argument, so tickets is encoded by an APIResource
     * serializer built around an ArrayListSerializer of PartialResourceData.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> tickets;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketOrderRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> ticketOrderable, APIResource<List<PartialResourceData>, Nothing, Nothing> tickets) {
        // Bit 0 is ticket_orderable and bit 1 is tickets. For example, input with only tickets
        // gives seen = 2, so ticketOrderable is set to null.
        this.ticketOrderable = (seen & 1) == 0 ? null : ticketOrderable;
        this.tickets = (seen & 2) == 0 ? null : tickets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketOrderRelationships)) {
            return false;
        }
        TicketOrderRelationships that = (TicketOrderRelationships) other;
        if (!Intrinsics.areEqual(ticketOrderable, that.ticketOrderable)) {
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
        // Example: when both links are null the result is (0*31 + 0)*31 + 0 = 0, the same as for
        // an instance decoded from an empty structure.
        result = result * 31 + (ticketOrderable == null ? 0 : ticketOrderable.hashCode());
        result = result * 31 + (tickets == null ? 0 : tickets.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketOrderRelationships(" + "ticketOrderable=" + ticketOrderable + ", " + "tickets=" + tickets + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TicketOrderRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderRelationships", INSTANCE, 2);
            // Both keys are optional, so this class has no missing-field check and no required
            // mask.
            desc.addElement("ticket_orderable", true);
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
            // Uses the same serializers as serialize and deserialize, in index order; the second
            // wraps the list serializer inside the APIResource one.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is checked on its own, so one link can be written while the other is left
            // out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.ticketOrderable != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.ticketOrderable);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.tickets != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.tickets);
            }
            // Closes the structure even if both links were skipped, giving an empty structure for
            // an instance with two nulls.
            output.endStructure(desc);
        }

        @Override
        public TicketOrderRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Both start as null, so a link absent from the input stays null, matching its cleared
            // bit.
            Object ticketOrderable = null;
            Object tickets = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        ticketOrderable = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), ticketOrderable);
                        seen |= 1;
                        break;
                    case 1:
                        // The list serializer fills the first type argument, and the two Nothing
                        // serializers fill the others, as for ticket_orderable.
                        tickets = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), tickets);
                        seen |= 2;
                        break;
                    default:
                        // Any index outside 0 and 1 stops decoding here, before endStructure runs.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Both casts follow the element serializers used above, and the mask tells the
            // constructor which links to keep.
            return new TicketOrderRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) ticketOrderable, (APIResource<List<PartialResourceData>, Nothing, Nothing>) tickets);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
