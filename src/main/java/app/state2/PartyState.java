/*
 * Models an invitation that ties one Ticket and one Party to an invitation id, code, token, url
 * and two messages. Companion.fromResource builds it from an API resource: it converts the
 * included list into tickets and into parties, parses the resource id, follows the ticket and
 * party relationship ids, and keeps the first included ticket and party whose numeric ids match.
 * It returns null rather than a partial object when any of those steps comes up empty. equals,
 * hashCode and toString cover all eight fields.
 */
package app.state2;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.PartyInvitationAttributes;
import com.solbevia.fespli.api.PartyInvitationRelationships;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PartyState {
    public static final Companion Companion = new Companion(null);
    public final int invitationId;
    public final String code;
    public final String token;
    public final String url;
    public final String invitationMessage;
    public final String confirmMessage;
    public final Ticket ticket;
    public final Party party;

    /**
     * The code, url and both message strings are passed through Intrinsics.checkNotNullParameter
     * with their field names; token, ticket and party are not.
     */
    public PartyState(int invitationId, String code, String token, String url, String invitationMessage, String confirmMessage, Ticket ticket, Party party) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(invitationMessage, "invitationMessage");
        Intrinsics.checkNotNullParameter(confirmMessage, "confirmMessage");
        this.invitationId = invitationId;
        this.code = code;
        this.token = token;
        this.url = url;
        this.invitationMessage = invitationMessage;
        this.confirmMessage = confirmMessage;
        this.ticket = ticket;
        this.party = party;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartyState)) {
            return false;
        }
        PartyState partyState = (PartyState) obj;
        if (this.invitationId != partyState.invitationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, partyState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, partyState.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, partyState.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invitationMessage, partyState.invitationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmMessage, partyState.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticket, partyState.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.party, partyState.party)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from invitationId*31 and folds in each field in declaration order with
        // multiplier 31; token is the one field with an explicit null branch, contributing 0 when
        // null.
        int combine = CombineFunction.combine(this.code, this.invitationId * 31, 31);
        String str = this.token;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // ticket and party are hashed directly; fromResource only builds a state once both have
        // been found.
        return this.party.hashCode() + ((this.ticket.hashCode() + CombineFunction.combine(this.confirmMessage, CombineFunction.combine(this.invitationMessage, CombineFunction.combine(this.url, (combine + i) * 31, 31), 31), 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder outline20 = StringBuilders.create("PartyInvitation(id=");
        outline20.append(this.invitationId);
        outline20.append(", code=");
        outline20.append(this.code);
        outline20.append(", token=");
        outline20.append(this.token);
        outline20.append(", url=");
        outline20.append(this.url);
        outline20.append(", invitationMessage=");
        outline20.append(this.invitationMessage);
        outline20.append(", confirmMessage=");
        outline20.append(this.confirmMessage);
        outline20.append(", ticket=");
        outline20.append(this.ticket);
        outline20.append(", party=");
        outline20.append(this.party);
        outline20.append(')');
        return outline20.toString();
    }

    /** Static form of Companion.fromResource, for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static PartyState fromResource(APIResource resource) {
        return Companion.fromResource(resource);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns null when the resource id is not an integer, or when no included ticket or no
         * included party matches the relationship ids; otherwise every field is filled.
         */
        public final PartyState fromResource(APIResource<APIResourceData<PartyInvitationAttributes, PartyInvitationRelationships>, List<TicketIncludedData>, APIResourceMeta> aPIResource) {
            List<TicketIncludedData> included = aPIResource.included;
            // A missing included list is replaced by EmptyList.INSTANCE before conversion.
            List<Ticket> fromIncludedData = Ticket.Companion.fromIncludedData(included == null ? EmptyList.INSTANCE : included);
            List<TicketIncludedData> included2 = aPIResource.included;
            // Parties are read from the same included list that supplied the tickets.
            List<Party> fromIncludedData2 = Party.Companion.fromIncludedData(included2 == null ? EmptyList.INSTANCE : included2);
            APIResourceData<PartyInvitationAttributes, PartyInvitationRelationships> aPIResourceData = aPIResource.data;
            // data is null-checked only after both included conversions have run; a null data
            // throws instead of returning null.
            Intrinsics.checkNotNullParameter(aPIResourceData, "data");
            // A non-numeric id such as "abc" makes toIntOrNull return null, which ends the
            // conversion with a null result.
            Integer parseIntOrNull2 = StringsKt.toIntOrNull(aPIResourceData.id);
            if (parseIntOrNull2 == null) {
                return null;
            }
            int intValue = parseIntOrNull2.intValue();
            PartyInvitationRelationships partyInvitationRelationships = aPIResourceData.relationships;
            APIResource aPIResource2;
            PartialResourceData partialResourceData;
            String ticketId;
            // Each link in relationships.ticket.data may be absent; any missing step leaves
            // ticketId null, which then matches no ticket.
            if (partyInvitationRelationships != null && (aPIResource2 = partyInvitationRelationships.ticket) != null && (partialResourceData = (PartialResourceData) aPIResource2.data) != null) {
                ticketId = partialResourceData.id;
            } else {
                ticketId = null;
            }
            APIResource aPIResource3;
            PartialResourceData partialResourceData2;
            String partyId;
            // Same null-tolerant walk for the party relationship.
            if (partyInvitationRelationships != null && (aPIResource3 = partyInvitationRelationships.party) != null && (partialResourceData2 = (PartialResourceData) aPIResource3.data) != null) {
                partyId = partialResourceData2.id;
            } else {
                partyId = null;
            }
            ArrayList<Ticket> arrayList = new ArrayList<>();
            for (Ticket t : fromIncludedData) {
                Integer parseIntOrNull;
                // The relationship id is re-parsed for every ticket; a null or non-numeric id
                // matches nothing. Example: ticketId "7" keeps only tickets whose ticketId field
                // is 7.
                if (ticketId != null && (parseIntOrNull = StringsKt.toIntOrNull(ticketId)) != null && t.ticketId == parseIntOrNull.intValue()) {
                    arrayList.add(t);
                }
            }
            // When several tickets share the id, the first in included order wins; none found
            // yields null.
            Ticket ticket = CollectionsKt.firstOrNull(arrayList);
            if (ticket == null) {
                return null;
            }
            ArrayList<Party> arrayList2 = new ArrayList<>();
            for (Party t2 : fromIncludedData2) {
                Integer parseIntOrNull3;
                // Parties match on their id field against the parsed party relationship id, with
                // the same handling of null and non-numeric ids as tickets.
                if (partyId != null && (parseIntOrNull3 = StringsKt.toIntOrNull(partyId)) != null && t2.id == parseIntOrNull3.intValue()) {
                    arrayList2.add(t2);
                }
            }
            // First matching party in included order; none means the whole conversion returns
            // null.
            Party party = CollectionsKt.firstOrNull(arrayList2);
            if (party == null) {
                return null;
            }
            // The string attributes go straight to the constructor, which throws on a null code,
            // url, invitationMessage or confirmMessage, while token may be null.
            return new PartyState(intValue, aPIResourceData.attributes.code, aPIResourceData.attributes.token, aPIResourceData.attributes.url, aPIResourceData.attributes.invitationMessage, aPIResourceData.attributes.confirmMessage, ticket, party);
        }
    }
}
