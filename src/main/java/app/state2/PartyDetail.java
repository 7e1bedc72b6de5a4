/*
 * Combines a party, its tickets and two permission flags into one value taken from an API
 * response, and lets it travel through an Android Parcel. The companion's parse builds the party
 * from the resource, returning null if that fails, and then fills the tickets from the response's
 * included data. The parcel layout is the party, a ticket count, each ticket, and then the invite
 * and leave flags as ints, and the CREATOR reads them back in that order.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartyDetailData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * APIから取得したパーティ詳細
 */
public final class PartyDetail implements Parcelable {

    /**
     * Shared companion that holds parse; set up in the first static block.
     */
    public static final PartyDetail.PartyDetailCompanion Companion;
    public static final Parcelable.Creator<PartyDetail> CREATOR;
    /**
     * パーティ情報
     */
    @NotNull
    public Party party;
    /**
     * パーティに登録されたチケットリスト
     */
    @Nullable
    public List<Ticket> tickets;
    /**
     * ユーザーがパーティへ招待できるか
     */
    public boolean canInvite;
    /**
     * ユーザーがパーティから抜けることができる権限をもつか
     */
    public boolean canLeave;

    public PartyDetail(@NotNull Party party, @Nullable List<Ticket> tickets, boolean canInvite, boolean canLeave) {
        super();
        this.party = party;
        this.tickets = tickets;
        this.canInvite = canInvite;
        this.canLeave = canLeave;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyDetail)) {
            return false;
        }
        PartyDetail that = (PartyDetail) other;
        if (!Intrinsics.areEqual(this.party, that.party)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickets, that.tickets)) {
            return false;
        }
        if (this.canInvite != that.canInvite) {
            return false;
        }
        if (this.canLeave != that.canLeave) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, booleans counting as 1 or 0. With a
        // party hash of 2, null tickets, canInvite true and canLeave false: 31*2+0 = 62, 62*31+1 =
        // 1923, 1923*31+0 = 59613.
        int result = 31 * this.party.hashCode() + (this.tickets == null ? 0 : this.tickets.hashCode());
        int inviteFlag = this.canInvite ? 1 : 0;
        int i = inviteFlag != 0 ? 1 : inviteFlag;
        result = result * 31 + i;
        int leaveFlag = this.canLeave ? 1 : 0;
        return result * 31 + (leaveFlag == 0 ? leaveFlag : 1);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartyDetail(party=");
        sb.append(this.party);
        sb.append(", tickets=");
        sb.append(this.tickets);
        sb.append(", canInvite=");
        sb.append(this.canInvite);
        sb.append(", canLeave=");
        sb.append(this.canLeave);
        sb.append(')');
        return sb.toString();
    }

    static {
        Companion = new PartyDetail.PartyDetailCompanion(null);
    }

    @Override
    public void writeToParcel(Parcel other, int flags) {
        this.party.writeToParcel(other, flags);
        // A null ticket list is written as an empty one, so the count is 0 and after reading the
        // object holds an empty list instead of null.
        List<Ticket> written = this.tickets == null ? new ArrayList<Ticket>() : this.tickets;
        other.writeInt(written.size());
        Iterator<Ticket> iterator = written.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(other, flags);
        }
        // Booleans go through the parcel as ints, 1 for true and 0 for false; the reader treats
        // any non-zero value as true.
        other.writeInt(this.canInvite ? 1 : 0);
        other.writeInt(this.canLeave ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Party data comes first in the parcel, so the party creator must read it before
                // the ticket count.
                Party party = Party.CREATOR.createFromParcel(parcel);
                int count = parcel.readInt();
                ArrayList<Ticket> tickets = new ArrayList<>(count);
                for (int i = 0; i != count; ++i) {
                    tickets.add(Ticket.CREATOR.createFromParcel(parcel));
                }
                boolean canInvite = parcel.readInt() != 0;
                boolean canLeave = parcel.readInt() != 0;
                return new PartyDetail(party, tickets, canInvite, canLeave);
            }

            @Override
            public Object[] newArray(int size) {
                return new PartyDetail[size];
            }
        }
        CREATOR = new ParcelCreator();
    }

    public static final class PartyDetailCompanion {
        public PartyDetailCompanion(DefaultConstructorMarker marker) {
            super();
        }

        @Nullable
        public final PartyDetail parse(@NotNull APIResource<PartyDetailData, List<TicketIncludedData>, APIResourceMeta> apiResource) {
            Party creator = Party.Companion.fromResource(apiResource);
            if (creator == null) {
                return null;
            } else {
                List<Ticket> tickets = Ticket.Companion.fromIncludedData(apiResource.included == null ? EmptyList.INSTANCE : apiResource.included);
                return new PartyDetail(creator, tickets, apiResource.data.attributes.canInvite, apiResource.data.attributes.canLeave);
            }
        }

    }
}
