/*
 * Links an invitation to its ticket and its party, each held as an APIResource of
 * PartialResourceData with Nothing in the other two type slots. Both links are optional.
 * $serializer.deserialize records which ones were read in a bit mask, and the mask constructor
 * turns each unread link into null. Serializing writes a link when it is non-null, or when the
 * encoder asks for elements at their default value. The same nullable APIResource serializer is
 * used for both elements, in both directions.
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
 * The ticket and party of an invitation.
 */
@Serializable
public final class PartyInvitationRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Either link may be null, since neither element is required.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> ticket;
    public final APIResource<PartialResourceData, Nothing, Nothing> party;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PartyInvitationRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> ticket, APIResource<PartialResourceData, Nothing, Nothing> party) {
        // No element is mandatory, so there is no missing-field check; with seen = 2 only party is
        // kept and ticket is null.
        this.ticket = (seen & 1) == 0 ? null : ticket;
        this.party = (seen & 2) == 0 ? null : party;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyInvitationRelationships)) {
            return false;
        }
        PartyInvitationRelationships that = (PartyInvitationRelationships) other;
        if (!Intrinsics.areEqual(ticket, that.ticket)) {
            return false;
        }
        // Intrinsics.areEqual lets two null links compare equal.
        if (!Intrinsics.areEqual(party, that.party)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is hash(ticket) * 31 + hash(party), with a null link
        // counting as 0.
        result = result * 31 + (ticket == null ? 0 : ticket.hashCode());
        result = result * 31 + (party == null ? 0 : party.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PartyInvitationRelationships(" + "ticket=" + ticket + ", " + "party=" + party + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PartyInvitationRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PartyInvitationRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Both elements are marked optional, which is why the mask constructor accepts a mask
            // of 0 and yields an instance with two null links.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartyInvitationRelationships", INSTANCE, 2);
            desc.addElement("ticket", true);
            desc.addElement("party", true);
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
            // Each element is wrapped as nullable, so an explicit null on the wire decodes to a
            // null link and not to an error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, PartyInvitationRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null ticket is written only when shouldEncodeElementDefault says the encoder wants
            // elements at their default value; otherwise it is left out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.ticket != null) {
                // The raw KSerializer cast lets the generic APIResource serializer accept the
                // field's parameterised type.
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.ticket);
            }
            // Same rule for party, under index 1.
            if (output.shouldEncodeElementDefault(desc, 1) || value.party != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.party);
            }
            output.endStructure(desc);
        }

        @Override
        public PartyInvitationRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object ticket = null;
            Object party = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; a link never seen keeps its bit clear and ends
                // up null.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The link read so far is passed as the previous value, so a repeated
                        // ticket element is decoded with the earlier one available.
                        ticket = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), ticket);
                        seen |= 1;
                        break;
                    case 1:
                        party = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), party);
                        seen |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 abort decoding with an UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts are unchecked: the values come from the APIResource serializer and are
            // only typed as Object up to this point.
            return new PartyInvitationRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) ticket, (APIResource<PartialResourceData, Nothing, Nothing>) party);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
