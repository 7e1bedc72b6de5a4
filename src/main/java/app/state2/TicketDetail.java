/*
 * Builds a ticket and its companion tickets from an API response in which related objects sit in
 * an included list. Parse first collects every ticket type and party from the included data, then
 * resolves the main ticket from the response data by matching its ticket-type relationship and
 * keeping only the parties it references. If the id is not numeric or no ticket type matches,
 * parse returns null; otherwise the companions are the tickets that
 * Ticket.Companion.fromIncludedData builds from the included data.
 */
package app.state2;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketDetailData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TicketDetail {

    public static final TicketDetail.TicketDetailCompanion Companion;
    /**
     * チケット
     */
    public final Ticket ticket;
    /**
     * 同行者のチケット一覧
     */
    public final ArrayList<Ticket> companions;

    public TicketDetail(@NotNull Ticket ticket, @NotNull ArrayList<Ticket> companions) {
        super();
        this.ticket = ticket;
        this.companions = companions;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketDetail)) {
            return false;
        }
        TicketDetail that = (TicketDetail) other;
        if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companions, that.companions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.ticket.hashCode() * 31 + this.companions.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketDetail(ticket=");
        sb.append(this.ticket);
        sb.append(", companions=");
        sb.append(this.companions);
        sb.append(')');
        return sb.toString();
    }

    static {
        Companion = new TicketDetail.TicketDetailCompanion(null);
    }

    public static final class TicketDetailCompanion {
        public TicketDetailCompanion(DefaultConstructorMarker marker) {
            super();
        }

        @Nullable
        public final TicketDetail parse(@NotNull APIResource<TicketDetailData, List<TicketIncludedData>, APIResourceMeta> apiResource) {
            // A response without included data is treated as an empty list, so no types or parties
            // are found and parse ends with null.
            List<TicketType> ticketTypes = TicketType.Companion.fromIncludedData(apiResource.included == null ? EmptyList.INSTANCE : apiResource.included);
            List<Party> parties = Party.Companion.fromIncludedData(apiResource.included == null ? EmptyList.INSTANCE : apiResource.included);
            Ticket.Companion ticketCompanion = Ticket.Companion;
            TicketDetailData data = apiResource.data;
            // A data id like "15" becomes 15; a non-numeric id leaves ticket null and the method
            // returns null.
            Integer ticketId = StringsKt.toIntOrNull(data.id);
            Ticket ticket = null;
            if (ticketId != null) {
                // チケット種別は関連データのIDと一致するものを探す
                TicketType ticketType = null;
                for (TicketType type : ticketTypes) {
                    PartialResourceData typeData = data.relationships.ticketType.data;
                    if (typeData != null && typeData.id != null) {
                        // The relationship id is parsed on each pass; with relationship id "7" and
                        // types 3 and 7 the loop stops at type 7. A null relationship or id never
                        // matches, leaving ticketType null.
                        Integer typeId = StringsKt.toIntOrNull(typeData.id);
                        if (typeId != null && typeId.intValue() == type.ticketTypeId) {
                            ticketType = type;
                            break;
                        }
                    }
                }
                if (ticketType != null) {
                    // 関連データに含まれるパーティだけを残す
                    ArrayList<Party> ticketParties = new ArrayList<>();
                    for (Party party : parties) {
                        Iterable<PartialResourceData> partyData = data.relationships.parties.data;
                        boolean included = false;
                        for (PartialResourceData partialData : partyData) {
                            // Party ids are compared as strings built from the int id, so
                            // relationship ids "10" and "12" against included parties 10, 11 and
                            // 12 keep 10 and 12, in included order.
                            if (Intrinsics.areEqual(partialData.id, String.valueOf(party.id))) {
                                included = true;
                                break;
                            }
                        }
                        if (included) {
                            ticketParties.add(party);
                        }
                    }
                    // The matched parties are copied into a new list before being handed to
                    // fromAttributes.
                    ticket = ticketCompanion.fromAttributes(ticketId.intValue(), data.attributes, ticketType, new ArrayList<>(ticketParties));
                }
            }
            if (ticket == null) {
                return null;
            } else {
                // Companions come from the whole included list and are copied into an ArrayList to
                // fit the field's type.
                List<Ticket> companions = Ticket.Companion.fromIncludedData(apiResource.included == null ? EmptyList.INSTANCE : apiResource.included);
                ArrayList<Ticket> ticketArrayList2 = new ArrayList<>(companions);
                return new TicketDetail(ticket, ticketArrayList2);
            }
        }

    }
}
