/*
 * Holds a transfer record that bundles one Ticket with an id, code, token, url and two messages,
 * and can be built from an API resource or restored from a Parcel. Companion.fromResource converts
 * the included list into tickets, parses the resource id, follows the ticket relationship id and
 * keeps the first included ticket with that numeric id, returning null if the id is not numeric or
 * no ticket matches. writeToParcel and TicketTransferCreator share one fixed field order that both
 * sides must keep.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketTransferAttributes;
import com.solbevia.fespli.api.TicketTransferRelationships;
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

public final class TicketTransfer implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromResource, for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static TicketTransfer from(APIResource resource) {
        return Companion.fromResource(resource);
    }
    /**
     * Used by the Android framework to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TicketTransfer> CREATOR = new TicketTransferCreator();
    public final int id;
    public final String code;
    public final String token;
    public final String url;
    public final String requestMessage;
    public final String confirmMessage;
    public final Ticket ticket;

    /**
     * code, requestMessage, confirmMessage and ticket must be non-null; token and url may be null,
     * and hashCode handles both with 0.
     */
    public TicketTransfer(int id, String code, String token, String url, String requestMessage, String confirmMessage, Ticket ticket) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(requestMessage, "requestMessage");
        Intrinsics.checkNotNullParameter(confirmMessage, "confirmMessage");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.id = id;
        this.code = code;
        this.token = token;
        this.url = url;
        this.requestMessage = requestMessage;
        this.confirmMessage = confirmMessage;
        this.ticket = ticket;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTransfer)) {
            return false;
        }
        TicketTransfer ticketTransfer = (TicketTransfer) obj;
        if (this.id != ticketTransfer.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ticketTransfer.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ticketTransfer.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ticketTransfer.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestMessage, ticketTransfer.requestMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmMessage, ticketTransfer.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticket, ticketTransfer.ticket)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int combine = CombineFunction.combine(this.code, this.id * 31, 31);
        String str = this.token;
        // token and url contribute 0 when null; the other strings go through
        // CombineFunction.combine with multiplier 31.
        int i = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int hashCode = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        int combine2 = CombineFunction.combine(this.confirmMessage, CombineFunction.combine(this.requestMessage, hashCode, 31), 31);
        // ticket is non-null by the constructor check, so its hash is taken directly and added
        // last.
        return this.ticket.hashCode() + combine2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder outline20 = StringBuilders.create("TicketTransfer(id=");
        outline20.append(this.id);
        outline20.append(", code=");
        outline20.append(this.code);
        outline20.append(", token=");
        outline20.append(this.token);
        outline20.append(", url=");
        outline20.append(this.url);
        outline20.append(", requestMessage=");
        outline20.append(this.requestMessage);
        outline20.append(", confirmMessage=");
        outline20.append(this.confirmMessage);
        outline20.append(", ticket=");
        outline20.append(this.ticket);
        outline20.append(')');
        return outline20.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order written: id, code, token, url, requestMessage, confirmMessage, then the ticket's
        // own fields; createFromParcel reads in the same sequence.
        parcel.writeInt(this.id);
        parcel.writeString(this.code);
        parcel.writeString(this.token);
        parcel.writeString(this.url);
        parcel.writeString(this.requestMessage);
        parcel.writeString(this.confirmMessage);
        this.ticket.writeToParcel(parcel, i);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final TicketTransfer fromResource(APIResource<APIResourceData<TicketTransferAttributes, TicketTransferRelationships>, List<TicketIncludedData>, APIResourceMeta> aPIResource) {
            List<TicketIncludedData> included = aPIResource.included;
            // A missing included list is replaced by EmptyList.INSTANCE, so a response without
            // includes simply yields no matching ticket.
            List<Ticket> fromIncludedData = Ticket.Companion.fromIncludedData(included == null ? EmptyList.INSTANCE : included);
            // Stays null unless a matching ticket is found below.
            TicketTransfer ticketTransfer = null;
            APIResourceData<TicketTransferAttributes, TicketTransferRelationships> aPIResourceData = aPIResource.data;
            // A null data throws here, after the included list has already been converted, instead
            // of producing a null result.
            Intrinsics.checkNotNullParameter(aPIResourceData, "data");
            // A non-integer id such as "T1" ends the conversion with null.
            Integer parseIntOrNull2 = StringsKt.toIntOrNull(aPIResourceData.id);
            if (parseIntOrNull2 == null) {
                return null;
            }
            int intValue = parseIntOrNull2.intValue();
            TicketTransferRelationships ticketTransferRelationships = aPIResourceData.relationships;
            APIResource aPIResource2;
            PartialResourceData partialResourceData;
            String str;
            // Any missing link in relationships.ticket.data leaves str null, which then matches no
            // ticket.
            if (ticketTransferRelationships != null && (aPIResource2 = ticketTransferRelationships.ticket) != null && (partialResourceData = (PartialResourceData) aPIResource2.data) != null) {
                str = partialResourceData.id;
            } else {
                str = null;
            }
            ArrayList<Ticket> arrayList = new ArrayList<>();
            for (Ticket t : fromIncludedData) {
                Integer parseIntOrNull;
                // Keeps a ticket only when str is present, parses as an integer and equals its
                // ticketId. Example: str "42" with included tickets 41, 42 and 42 keeps both 42s.
                if (!(str == null || (parseIntOrNull = StringsKt.toIntOrNull(str)) == null || t.ticketId != parseIntOrNull.intValue())) {
                    arrayList.add(t);
                }
            }
            // The first match in included order wins; an empty list gives null and the method
            // returns null.
            Ticket ticket = CollectionsKt.firstOrNull(arrayList);
            if (ticket == null) {
                return null;
            }
            // The constructor throws on a null code, requestMessage or confirmMessage coming from
            // attributes; token and url pass through even if null.
            ticketTransfer = new TicketTransfer(intValue, aPIResourceData.attributes.code, aPIResourceData.attributes.token, aPIResourceData.attributes.url, aPIResourceData.attributes.requestMessage, aPIResourceData.attributes.confirmMessage, ticket);
            return ticketTransfer;
        }
    }

    public static final class TicketTransferCreator implements Parcelable.Creator<TicketTransfer> {
        @Override // android.os.Parcelable.Creator
        public TicketTransfer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order id, code,
            // token, url, requestMessage, confirmMessage, ticket, matching writeToParcel;
            // reordering the constructor parameters would swap fields.
            return new TicketTransfer(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Ticket.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public TicketTransfer[] newArray(int i) {
            return new TicketTransfer[i];
        }
    }
}
