/*
 * Wraps a list of tickets so it can go through an Android Parcel, and derives views of it:
 * localized tags for display and sublists by ticket status. BuildTags looks only at the first
 * ticket's status and the list size, while the two filters walk every ticket and keep the matching
 * ones in their original order. The parcel holds a ticket count followed by each ticket.
 */
package app.state2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.questionnaire.ViewUtils;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TicketBundle implements Parcelable {

    public static final Parcelable.Creator<TicketBundle> CREATOR;

    /**
     * チケットリスト
     */
    public final List<Ticket> tickets;

    @NotNull
    public final List<Tag> buildTags(@NotNull Context context) {
        List<Tag> tags = new ArrayList<>();
        Ticket firstTicket = CollectionsKt.firstOrNull(this.tickets);
        if ((firstTicket == null ? null : firstTicket.status) == TicketStatus.USED) {
            String usedText = ViewUtils.getLocalizedString(context, "used");
            // A missing localized string gives the tag an empty label instead of null.
            tags.add(new Tag(0, 1, Integer.valueOf(0), usedText == null ? "" : usedText, "used", null, null, 64));
        }
        // This branch runs only for more than one ticket; the count tag then shows that number
        // through the format.
        if (this.tickets.size() > 1) {
            String countFormat = ViewUtils.getLocalizedString(context, "pass_count_tag_format");
            // The format gets the list size as its single argument, so a "%d" format with 3 tickets
            // yields "3". A missing format becomes an empty string, which prints nothing.
            tags.add(new Tag(0, 1, Integer.valueOf(0), String.format(countFormat == null ? "" : countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(tickets.size())}, 1)), "count", null, null, 64));
        }
        return tags;
    }

    @NotNull
    public final List<Ticket> filterInitTickets() {
        List<Ticket> source = this.tickets;
        Collection filtered = new ArrayList();
        for (Object element : source) {
            boolean matches;
            Ticket ticket = (Ticket) element;
            TicketStatus ticketStatus = ticket.status;
            TicketStatus initStatus = TicketStatus.INIT;
            if (ticketStatus == initStatus) {
                if (!(ticket.isTransferring == null ? false : ticket.isTransferring)) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            boolean include = matches;
            if (include) {
                filtered.add(element);
            }
        }
        // The result is a new ArrayList, so changing it leaves this.tickets alone.
        return (List) filtered;
    }

    @NotNull
    public final List<Ticket> filterUsedTickets() {
        List<Ticket> source = this.tickets;
        Collection filtered = new ArrayList();
        for (Object element : source) {
            boolean matches;
            if (((Ticket) element).status == TicketStatus.USED) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show in the
     * bundle.
     */
    public TicketBundle(@NotNull List<Ticket> tickets) {
        super();
        this.tickets = tickets;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketBundle(tickets=");
        sb.append(this.tickets);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.tickets.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketBundle)) {
            return false;
        }
        TicketBundle that = (TicketBundle) other;
        if (!Intrinsics.areEqual(this.tickets, that.tickets)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel other, int flags) {
        // The count comes first so the CREATOR knows how many tickets to read; it reads them back
        // in the same order.
        other.writeInt(this.tickets.size());
        Iterator<Ticket> iterator = this.tickets.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(other, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                int count = parcel.readInt();
                // Each Ticket.CREATOR call consumes one ticket's data, so the loop must run
                // exactly count times to stay aligned with what was written.
                ArrayList<Ticket> tickets = new ArrayList<>(count);
                for (int i = 0; i != count; ++i) {
                    tickets.add(Ticket.CREATOR.createFromParcel(parcel));
                }
                return new TicketBundle(tickets);
            }

            @Override
            public Object[] newArray(int size) {
                return new TicketBundle[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
}
