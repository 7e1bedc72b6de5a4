/*
 * Holds one ticket: its type, contact strings, linked parties, nullable registration flags and an
 * optional status with its update time. Companion builds tickets from API resources: fromResource
 * and fromIncludedData first resolve ticket types and parties from the included list, then
 * fromData links each ticket record to one type and its parties by id and hands the values to
 * fromAttributes. Tickets move between Android components through writeToParcel and CREATOR, which
 * must keep the same field order. The generated $serializer encodes fifteen elements, of which
 * only status and status_updated_at are optional. The has/match methods answer membership
 * questions by comparing ids, and are used to relate a ticket to areas, dates and reservation
 * orders.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketAttributes;
import com.solbevia.fespli.api.TicketData;
import com.solbevia.fespli.api.TicketIncludedData;

import unnamed.StringBuilders;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import parcels.ParcelListReader;
import app.callbacks.ParcelListWriter;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.api.DateSerializer;

import kotlin.text.StringsKt;

import app.questionnaire.ViewUtils;

@Serializable
public final class Ticket implements Parcelable {
    /**
     * Holds the factory methods and the serializer accessor; the static fromResource above
     * forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromResource, for Kotlin callers. */
    public static List<Ticket> fromResource(APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta> resource) {
        return Companion.fromResource(resource);
    }
    /**
     * Assigned once in the static block below; it reads exactly the layout that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<Ticket> CREATOR;
    /**
     * Numeric id, parsed from the API's string id in fromData; matchesOrder compares it with an
     * order's ticketId.
     */
    public final int ticketId;
    public final TicketType ticketType;
    /**
     * Not final, unlike most fields, so it can be reassigned after construction.
     */
    public String name;
    public final String referenceNumber;
    public final String phoneNumber;
    public final String email;
    public final String secondaryEmail;
    public final String agency;
    public final String group;
    /**
     * Not final; when built by fromData it holds only the parties that the ticket's relationships
     * list by id.
     */
    public ArrayList<Party> parties;
    /**
     * Always non-null when built through fromAttributes, which boxes the value with
     * Boolean.valueOf, but it can be null when it comes from a parcel or from a decoded element.
     */
    public final Boolean registered;
    public final Boolean companionsAllRegistered;
    public final Boolean isTransferring;
    /**
     * Serial element 13 and optional: it is null when the element was absent on decode or when the
     * parcel marker is 0.
     */
    public final TicketStatus status;
    /**
     * Serial element 14 and optional; in a parcel it travels through Java serialization, which
     * also carries null.
     */
    public final Date statusUpdatedAt;

    static {
        // Each read must mirror writeToParcel step for step, because a parcel has no field names:
        // a read that is reordered, added or dropped shifts every later value.
        final class TicketCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcelIn) {
                int ticketId = parcelIn.readInt();
                // The type was written inline by its own writeToParcel, with no class header, so
                // its creator is called directly and not through readParcelable.
                TicketType ticketType = TicketType.CREATOR.createFromParcel(parcelIn);
                String name = parcelIn.readString();
                String referenceNumber = parcelIn.readString();
                String phoneNumber = parcelIn.readString();
                String email = parcelIn.readString();
                String secondaryEmail = parcelIn.readString();
                String agency = parcelIn.readString();
                String group = parcelIn.readString();
                // The list size written by ParcelListWriter; it also presizes the list.
                int partyCount = parcelIn.readInt();
                ArrayList<Party> parties = new ArrayList<>(partyCount);
                // Each step reads one party into the list and returns the next index.
                for (int index = 0; index != partyCount;
                        index = ParcelListReader.readElement(Party.CREATOR, parcelIn, parties, index, 1)) {}
                // Nullable Boolean layout: a marker int of 0 means null and nothing more is read;
                // otherwise a second int follows, and any non-zero value means true. For example,
                // the ints 1, 0 give FALSE, and 0 alone gives null.
                Boolean registered = parcelIn.readInt() == 0 ? null : Boolean.valueOf(parcelIn.readInt() != 0);
                Boolean companionsAllRegistered = parcelIn.readInt() == 0 ? null : Boolean.valueOf(parcelIn.readInt() != 0);
                Boolean isTransferring = parcelIn.readInt() == 0 ? null : Boolean.valueOf(parcelIn.readInt() != 0);
                // The status travels as its constant name after a marker; valueOf throws
                // IllegalArgumentException when the name matches no constant.
                TicketStatus status = parcelIn.readInt() == 0 ? null : TicketStatus.valueOf(parcelIn.readString());
                // The cast is unchecked at compile time; a written null comes back as null.
                Date statusUpdatedAt = (Date) parcelIn.readSerializable();
                return new Ticket(ticketId, ticketType, name, referenceNumber, phoneNumber, email, secondaryEmail,
                        agency, group, parties, registered, companionsAllRegistered, isTransferring, status,
                        statusUpdatedAt);
            }

            @Override
            public Object[] newArray(int size) {
                return new Ticket[size];
            }
        }
        CREATOR = new TicketCreator();
    }

    /**
     * True when any festival date of this ticket's type lies in the orderable's pass period, as
     * judged by isInPassPeriod; a type with no dates gives false. The loop stops at the first hit.
     */
    public final boolean hasMatchingDate(ReservationOrderable orderable) {
        ArrayList<FestivalDate> festivalDates = ticketType.festivalDates;
        if (festivalDates.isEmpty()) {
            return false;
        }
        for (FestivalDate date : festivalDates) {
            if (orderable.isInPassPeriod(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by id only, so a different Area object with the same id counts. The ids are compared
     * with ==, and a type with no areas gives false.
     */
    public final boolean hasArea(Area area) {
        ArrayList<Area> areas = ticketType.areas;
        if (areas.isEmpty()) {
            return false;
        }
        for (Area candidate : areas) {
            if (candidate.id == area.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same id-only check as hasArea, run over the type's festival dates.
     */
    public final boolean hasDate(FestivalDate date) {
        ArrayList<FestivalDate> festivalDates = ticketType.festivalDates;
        if (festivalDates.isEmpty()) {
            return false;
        }
        for (FestivalDate candidate : festivalDates) {
            if (candidate.id == date.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only at this ticket's own parties, comparing ids with ==; parties must not be null,
     * since isEmpty is called on it first.
     */
    public final boolean hasParty(Party party) {
        if (parties.isEmpty()) {
            return false;
        }
        for (Party candidate : parties) {
            if (candidate.id == party.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * A party id on the order takes precedence. For example, an order with partyId 7 and a
     * ticketId equal to this ticketId still gives false unless a party with id 7 is linked. Only
     * when partyId is null does the ticket id decide, and a null ticketId then gives false.
     */
    public final boolean matchesOrder(ReservationOrder order) {
        Integer partyId = order.partyId;
        if (partyId != null) {
            int id = partyId;
            if (parties.isEmpty()) {
                return false;
            }
            for (Party party : parties) {
                if (party.id == id) {
                    return true;
                }
            }
            return false;
        }
        Integer orderTicketId = order.ticketId;
        return orderTicketId != null && orderTicketId.intValue() == ticketId;
    }

    /**
     * True when at least one order both matches this ticket, by matchesOrder, and points through
     * its orderable to a reservation with the same reservationId. Orders whose orderable or
     * reservation is null are skipped, and an empty list gives false.
     */
    public final boolean hasOrderForReservation(List<ReservationOrder> orders, Reservation reservation) {
        if (orders.isEmpty()) {
            return false;
        }
        for (ReservationOrder order : orders) {
            if (matchesOrder(order)) {
                ReservationOrderable orderable = order.orderable;
                Reservation orderReservation;
                // The assignment sits inside the condition so that the reservation is read only
                // after the orderable is known to be non-null; the && short-circuit keeps the id
                // comparison from seeing a null.
                if (orderable != null && (orderReservation = orderable.reservation) != null
                        && orderReservation.reservationId == reservation.reservationId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Constructor used by the generated serializer; {@code seen} flags which fields were decoded. */
    public Ticket(int seen, int ticketId, TicketType ticketType, String name, String referenceNumber,
            String phoneNumber, String email, String secondaryEmail, String agency, String group,
            ArrayList parties, Boolean registered, Boolean companionsAllRegistered, Boolean isTransferring,
            TicketStatus status, Date statusUpdatedAt) {
        // Bit i of seen is set when element i was decoded. The low 13 bits, 0x1fff = 8191, cover
        // the required elements 0 to 12. For example, seen = 0x1ffe (id absent) fails the test,
        // and the helper throws a missing-field exception naming the absent elements; the
        // following throw null is never reached.
        if (8191 != (seen & 0x1fff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ticketId = ticketId;
        this.ticketType = ticketType;
        this.name = name;
        this.referenceNumber = referenceNumber;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.secondaryEmail = secondaryEmail;
        this.agency = agency;
        this.group = group;
        this.parties = parties;
        this.registered = registered;
        this.companionsAllRegistered = companionsAllRegistered;
        this.isTransferring = isTransferring;
        // Bit 0x2000 is element 13; when it is absent the field takes its declared default of
        // null.
        if ((seen & 0x2000) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        // Bit 0x4000 is element 14, handled the same way as status.
        if ((seen & 0x4000) == 0) {
            this.statusUpdatedAt = null;
        } else {
            this.statusUpdatedAt = statusUpdatedAt;
        }
    }

    /**
     * Used by CREATOR and fromAttributes and performs no checks. Callers must pass a non-null
     * ticketType and parties, because hashCode, writeToParcel and the has methods dereference
     * them.
     */
    public Ticket(int ticketId, TicketType ticketType, String name, String referenceNumber, String phoneNumber,
            String email, String secondaryEmail, String agency, String group, ArrayList<Party> parties,
            Boolean registered, Boolean companionsAllRegistered, Boolean isTransferring, TicketStatus status,
            Date statusUpdatedAt) {
        this.ticketId = ticketId;
        this.ticketType = ticketType;
        this.name = name;
        this.referenceNumber = referenceNumber;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.secondaryEmail = secondaryEmail;
        this.agency = agency;
        this.group = group;
        this.parties = parties;
        this.registered = registered;
        this.companionsAllRegistered = companionsAllRegistered;
        this.isTransferring = isTransferring;
        this.status = status;
        this.statusUpdatedAt = statusUpdatedAt;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel written carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ticket)) {
            return false;
        }
        Ticket ticket = (Ticket) o;
        if (ticketId != ticket.ticketId) {
            return false;
        }
        if (!Intrinsics.areEqual(ticketType, ticket.ticketType)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, ticket.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceNumber, ticket.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, ticket.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, ticket.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryEmail, ticket.secondaryEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(agency, ticket.agency)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, ticket.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(parties, ticket.parties)) {
            return false;
        }
        if (!Intrinsics.areEqual(registered, ticket.registered)) {
            return false;
        }
        if (!Intrinsics.areEqual(companionsAllRegistered, ticket.companionsAllRegistered)) {
            return false;
        }
        if (!Intrinsics.areEqual(isTransferring, ticket.isTransferring)) {
            return false;
        }
        if (status != ticket.status) {
            return false;
        }
        if (!Intrinsics.areEqual(statusUpdatedAt, ticket.statusUpdatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Fills the "ticket_shorthand_format" string resource. %{ref_number} becomes referenceNumber,
     * or an empty string when it is null, and %{id} becomes ticketId formatted with
     * "ticket_id_format", or with %d when that is missing. For example, the format
     * "%{ref_number}-%{id}" with reference "AB" and id 42 gives "AB-42". A missing shorthand
     * resource gives "".
     */
    public final String formatShorthand(Context context) {
        String shorthandFormat = ViewUtils.getStringByName(context, "ticket_shorthand_format");
        String format = shorthandFormat == null ? "" : shorthandFormat;
        // The reference is substituted first, so a literal %{id} inside referenceNumber is
        // replaced by the second step as well. Both replacements are case-sensitive, since
        // ignoreCase is false.
        String refNumber = StringsKt.replace(format, "%{ref_number}",
                referenceNumber != null ? referenceNumber : "", false);
        String idFormat = ViewUtils.getStringByName(context, "ticket_id_format");
        // The single-element copy is the varargs array that String.format takes; formatting uses
        // the default locale.
        String idFormatted = String.format(idFormat == null ? "%d" : idFormat,
                Arrays.copyOf(new Object[]{Integer.valueOf(ticketId)}, 1));
        return StringsKt.replace(refNumber, "%{id}", idFormatted, false);
    }

    /**
     * Only Boolean.TRUE selects the registered label; both FALSE and null fall to
     * "ticket_status_not_registered".
     */
    public final String getRegistrationLabel(Context context) {
        return ViewUtils.getStringByName(context,
                Intrinsics.areEqual(registered, Boolean.TRUE) ? "ticket_status_registered" : "ticket_status_not_registered");
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in the same order as equals, with a null
        // field adding 0. For example, ticketId 2 starts the result at 62 before ticketType's hash
        // is added. ticketType is dereferenced without a null check.
        int result = ticketId * 31;
        result = (ticketType.hashCode() + result) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = (result + (secondaryEmail == null ? 0 : secondaryEmail.hashCode())) * 31;
        result = (result + (agency == null ? 0 : agency.hashCode())) * 31;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        result = (result + (parties == null ? 0 : parties.hashCode())) * 31;
        result = (result + (registered == null ? 0 : registered.hashCode())) * 31;
        result = (result + (companionsAllRegistered == null ? 0 : companionsAllRegistered.hashCode())) * 31;
        result = (result + (isTransferring == null ? 0 : isTransferring.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        return result + (statusUpdatedAt != null ? statusUpdatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The (Object) casts route the strings through append(Object), which prints "null" for a
        // null field.
        return StringBuilders.builderOf("Ticket(id=").append(ticketId).append(", type=").append(ticketType)
                .append(", name=").append((Object) name)
                .append(", referenceNumber=").append((Object) referenceNumber)
                .append(", phoneNumber=").append((Object) phoneNumber)
                .append(", email=").append((Object) email).append(", secondaryEmail=").append((Object) secondaryEmail)
                .append(", agency=").append((Object) agency).append(", group=").append((Object) group)
                .append(", parties=").append(parties).append(", registered=").append(registered)
                .append(", companionsAllRegistered=").append(companionsAllRegistered)
                .append(", isTransfering=").append(isTransferring).append(", status=").append(status)
                .append(", statusUpdatedAt=").append(statusUpdatedAt).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ticketId);
        // Written inline without a class header, which is why the reader calls TicketType.CREATOR
        // directly.
        ticketType.writeToParcel(out, flags);
        out.writeString(name);
        out.writeString(referenceNumber);
        out.writeString(phoneNumber);
        out.writeString(email);
        out.writeString(secondaryEmail);
        out.writeString(agency);
        out.writeString(group);
        // Writes the list size, then each party follows.
        Iterator iterator = ParcelListWriter.writeListAndIterate(parties, out);
        while (iterator.hasNext()) {
            ((Party) iterator.next()).writeToParcel(out, flags);
        }
        // The marker 0 tells createFromParcel to skip reading a value for this field.
        if (registered == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(registered.booleanValue() ? 1 : 0);
        }
        if (companionsAllRegistered == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(companionsAllRegistered.booleanValue() ? 1 : 0);
        }
        if (isTransferring == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isTransferring.booleanValue() ? 1 : 0);
        }
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Stored as the constant's name; renaming a TicketStatus constant breaks reading older
            // parcels that use it.
            out.writeString(status.name());
        }
        // Java serialization accepts null here, matching the plain cast on the read side.
        out.writeSerializable(statusUpdatedAt);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Copies the attribute values unchanged except registered, which Boolean.valueOf boxes, so
         * the field is non-null on this path; the id, type and parties come from the caller.
         */
        public final Ticket fromAttributes(int ticketId, TicketAttributes attrs, TicketType ticketType,
                ArrayList<Party> parties) {
            return new Ticket(ticketId, ticketType, attrs.name, attrs.referenceNumber, attrs.phoneNumber, attrs.email,
                    attrs.secondaryEmail, attrs.agency, attrs.group, parties, Boolean.valueOf(attrs.registered),
                    attrs.companionsAllRegistered, attrs.isTransfering, attrs.status, attrs.statusUpdatedAt);
        }

        /**
         * Returns null when data.id does not parse as an int or when no given type matches the
         * relationship's type id. Otherwise it keeps, in the order of the parties argument, each
         * party whose id appears in the relationship list. For example, id "12", type ref "3" and
         * types with ids 1 and 3 pick type 3; parties 5, 6 and 7 with refs "7" and "5" give the
         * parties 5 and 7.
         */
        public final Ticket fromData(TicketData data, List<TicketType> ticketTypes, List<Party> parties) {
            Integer ticketId = StringsKt.toIntOrNull(data.id);
            if (ticketId == null) {
                return null;
            }
            TicketType ticketType = null;
            for (TicketType candidate : ticketTypes) {
                PartialResourceData typeData = data.relationships.ticketType.data;
                if (typeData != null) {
                    String typeId = typeData.id;
                    if (typeId != null) {
                        Integer parsedTypeId = StringsKt.toIntOrNull(typeId);
                        // The first type whose ticketTypeId equals the parsed relationship id
                        // wins; a null or unparsable relationship id leaves ticketType null, which
                        // leads to the null return below.
                        if (parsedTypeId != null && parsedTypeId.intValue() == candidate.ticketTypeId) {
                            ticketType = candidate;
                            break;
                        }
                    }
                }
            }
            if (ticketType == null) {
                return null;
            }
            ArrayList<Party> filteredParties = new ArrayList<>();
            for (Party party : parties) {
                APIResource partiesResource = data.relationships.parties;
                boolean linked = false;
                if (partiesResource != null) {
                    List partyData = (List) partiesResource.data;
                    if (partyData != null && !partyData.isEmpty()) {
                        for (Object item : partyData) {
                            // Compares strings, so the party's int id is turned into its decimal
                            // form; a ref such as "07" therefore does not match id 7.
                            if (Intrinsics.areEqual(((PartialResourceData) item).id, String.valueOf(party.id))) {
                                linked = true;
                                break;
                            }
                        }
                    }
                }
                if (linked) {
                    filteredParties.add(party);
                }
            }
            // Passes a fresh ArrayList copy of the filtered parties to fromAttributes.
            return fromAttributes(ticketId, data.attributes, ticketType, new ArrayList<>(filteredParties));
        }

        /**
         * Resolves types and parties from resource.included, using an empty list when it is null,
         * then converts each entry of resource.data. Entries for which fromData returns null are
         * dropped, and the result keeps the order of resource.data.
         */
        public final List<Ticket> fromResource(
                APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta> resource) {
            List<TicketIncludedData> included = resource.included;
            List<TicketType> ticketTypes = TicketType.Companion.fromIncludedData(
                    included == null ? EmptyList.INSTANCE : included);
            List<TicketIncludedData> includedParties = resource.included;
            List<Party> parties = Party.Companion.fromTickets(
                    includedParties == null ? EmptyList.INSTANCE : includedParties);
            ArrayList<Ticket> tickets = new ArrayList<>();
            for (TicketData data : resource.data) {
                Ticket ticket = Ticket.Companion.fromData(data, ticketTypes, parties);
                if (ticket != null) {
                    tickets.add(ticket);
                }
            }
            return tickets;
        }

        public Companion() {}

        /**
         * Like fromResource, but the ticket records themselves are taken from the included list.
         * Only entries that are TicketData instances are converted, and the others are passed
         * over.
         */
        public final List<Ticket> fromIncludedData(List<? extends TicketIncludedData> includes) {
            List<TicketType> ticketTypes = TicketType.Companion.fromIncludedData(includes);
            List<Party> parties = Party.Companion.fromTickets(includes);
            ArrayList<Ticket> tickets = new ArrayList<>();
            for (TicketIncludedData included : includes) {
                Ticket ticket;
                if (included instanceof TicketData) {
                    ticket = Ticket.Companion.fromData((TicketData) included, ticketTypes, parties);
                } else {
                    ticket = null;
                }
                if (ticket != null) {
                    tickets.add(ticket);
                }
            }
            return tickets;
        }

        /**
         * Gives Kotlin-style callers the generated serializer singleton.
         */
        public final KSerializer<Ticket> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Ticket> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by serialize, deserialize and the seen bits.
            // The true flag marks an element optional, which applies only to status and
            // status_updated_at. The names are the wire keys, so "reference_number" and
            // "isTransfering" must match the payload exactly.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Ticket", INSTANCE, 15);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("reference_number", false);
            serialDescriptor.addElement("phone_number", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("secondaryEmail", false);
            serialDescriptor.addElement("agency", false);
            serialDescriptor.addElement("group", false);
            serialDescriptor.addElement("parties", false);
            serialDescriptor.addElement("registered", false);
            serialDescriptor.addElement("companionsAllRegistered", false);
            serialDescriptor.addElement("isTransfering", false);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("status_updated_at", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Ticket value) {
            SerialDescriptor descriptor = getDescriptor();
            // Writes elements in index order between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.ticketId);
            output.encodeSerializableElement(descriptor, 1, TicketType.$serializer.INSTANCE, value.ticketType);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.name);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.referenceNumber);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.phoneNumber);
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.email);
            output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.secondaryEmail);
            output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.agency);
            output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.group);
            output.encodeSerializableElement(descriptor, 9, new ArrayListSerializer<>(Party.$serializer.INSTANCE),
                    value.parties);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 10, booleanSerializer, value.registered);
            output.encodeNullableSerializableElement(descriptor, 11, booleanSerializer, value.companionsAllRegistered);
            output.encodeNullableSerializableElement(descriptor, 12, booleanSerializer, value.isTransferring);
            // The optional elements are skipped when null unless the format asks for defaults to
            // be encoded; on decode, an absent element becomes the same null default.
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.status != null) {
                output.encodeNullableSerializableElement(descriptor, 13, TicketStatus.$serializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.statusUpdatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 14, DateSerializer.INSTANCE, value.statusUpdatedAt);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; the nullable wrappers match the
            // fields that may be null.
            KSerializer[] serializers = new KSerializer[15];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = TicketType.$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = new ArrayListSerializer<>(Party.$serializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(TicketStatus.$serializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public Ticket deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int ticketId;
            int seen;
            Object ticketType;
            Object name;
            Object referenceNumber;
            Object phoneNumber;
            Object email;
            Object secondaryEmail;
            Object agency;
            Object group;
            Object parties;
            Object registered;
            Object companionsAllRegistered;
            Object isTransferring;
            Object status;
            Object statusUpdatedAt;
            // Every element is read in sequence, so seen is set to 32767 (0x7fff), all fifteen
            // bits, and no field counts as missing.
            if (input.decodeSequentially()) {
                ticketId = input.decodeIntElement(descriptor, 0);
                ticketType = input.decodeSerializableElement(descriptor, 1, TicketType.$serializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                name = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                referenceNumber = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                phoneNumber = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                email = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                secondaryEmail = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                agency = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                group = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                parties = input.decodeSerializableElement(descriptor, 9,
                        new ArrayListSerializer<>(Party.$serializer.INSTANCE), null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                registered = input.decodeNullableSerializableElement(descriptor, 10, booleanSerializer, null);
                companionsAllRegistered = input.decodeNullableSerializableElement(descriptor, 11, booleanSerializer, null);
                isTransferring = input.decodeNullableSerializableElement(descriptor, 12, booleanSerializer, null);
                status = input.decodeNullableSerializableElement(descriptor, 13, TicketStatus.$serializer.INSTANCE, null);
                statusUpdatedAt = input.decodeNullableSerializableElement(descriptor, 14, DateSerializer.INSTANCE, null);
                seen = 32767;
            } else {
                ticketType = null;
                name = null;
                statusUpdatedAt = null;
                companionsAllRegistered = null;
                registered = null;
                group = null;
                agency = null;
                secondaryEmail = null;
                phoneNumber = null;
                parties = null;
                email = null;
                referenceNumber = null;
                isTransferring = null;
                status = null;
                ticketId = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Each case sets the bit for its index; the earlier value is passed back in so
                    // that a format can merge a repeated element into it.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            ticketId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            ticketType = input.decodeSerializableElement(descriptor, 1, TicketType.$serializer.INSTANCE,
                                    ticketType);
                            seen |= 2;
                            break;
                        case 2:
                            name = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                            seen |= 4;
                            break;
                        case 3:
                            referenceNumber = input.decodeNullableSerializableElement(descriptor, 3,
                                    StringSerializer.INSTANCE, referenceNumber);
                            seen |= 8;
                            break;
                        case 4:
                            phoneNumber = input.decodeNullableSerializableElement(descriptor, 4,
                                    StringSerializer.INSTANCE, phoneNumber);
                            seen |= 0x10;
                            break;
                        case 5:
                            email = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                                    email);
                            seen |= 0x20;
                            break;
                        case 6:
                            secondaryEmail = input.decodeNullableSerializableElement(descriptor, 6,
                                    StringSerializer.INSTANCE, secondaryEmail);
                            seen |= 0x40;
                            break;
                        case 7:
                            agency = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    agency);
                            seen |= 0x80;
                            break;
                        case 8:
                            group = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE,
                                    group);
                            seen |= 0x100;
                            break;
                        case 9:
                            parties = input.decodeSerializableElement(descriptor, 9,
                                    new ArrayListSerializer<>(Party.$serializer.INSTANCE), parties);
                            seen |= 0x200;
                            break;
                        case 10:
                            registered = input.decodeNullableSerializableElement(descriptor, 10,
                                    BooleanSerializer.INSTANCE, registered);
                            seen |= 0x400;
                            break;
                        case 11:
                            companionsAllRegistered = input.decodeNullableSerializableElement(descriptor, 11,
                                    BooleanSerializer.INSTANCE, companionsAllRegistered);
                            seen |= 0x800;
                            break;
                        case 12:
                            isTransferring = input.decodeNullableSerializableElement(descriptor, 12,
                                    BooleanSerializer.INSTANCE, isTransferring);
                            seen |= 0x1000;
                            break;
                        case 13:
                            status = input.decodeNullableSerializableElement(descriptor, 13,
                                    TicketStatus.$serializer.INSTANCE, status);
                            seen |= 0x2000;
                            break;
                        case 14:
                            statusUpdatedAt = input.decodeNullableSerializableElement(descriptor, 14,
                                    DateSerializer.INSTANCE, statusUpdatedAt);
                            seen |= 0x4000;
                            break;
                        default:
                            // An index outside 0 to 14 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input was consumed.
            input.endStructure(descriptor);
            // The casts are unchecked; each value was produced by the serializer chosen for its
            // index.
            return new Ticket(seen, ticketId, (TicketType) ticketType, (String) name, (String) referenceNumber,
                    (String) phoneNumber, (String) email, (String) secondaryEmail, (String) agency, (String) group,
                    (ArrayList) parties, (Boolean) registered, (Boolean) companionsAllRegistered,
                    (Boolean) isTransferring, (TicketStatus) status, (Date) statusUpdatedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final TicketType getTicketType() {
        return this.ticketType;
    }

    public final String getTitle(Context context) {
        // Returns the ticket type's title as it is, with no resource lookup.
        return this.ticketType.title;
    }

    public final String getTypeLabel(Context context) {
        // Yields the same value as getTitle.
        return this.ticketType.title;
    }

    /**
     * The localized status ("ticket_status_used" ...); null without a status.
     */
    public final String getStatusText(Context context) {
        return this.status == null ? null : ViewUtils.getStringByName(context, "ticket_status_" + this.status.name().toLowerCase(java.util.Locale.ROOT));
    }
}
