/*
 * Models one reservation's batch order: orderables are kept per BatchTier in slot lists where null
 * marks an empty slot. placeOrderable fills slots as the user chooses. toBatchParams turns the
 * filled slots into the request body. The object travels between screens as a Parcelable, whose
 * reader must consume fields in exactly the order writeToParcel writes them.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.CreateReservationOrderBatchParams;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.api.ReservationOrderParam;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orderables chosen per priority tier for one reservation, sent together as one batch order.
 * mode is 1 for a new batch and 2 when the customer already has orders for it.
 */
public final class ReservationOrderBatch implements Parcelable {
    /**
     * Reads mode, detail, festivalDate, area, the tier map and byDate, in that order; any change
     * here must be mirrored in writeToParcel.
     */
    public static final Parcelable.Creator<ReservationOrderBatch> CREATOR = new Parcelable.Creator<ReservationOrderBatch>() {
        @Override
        public ReservationOrderBatch createFromParcel(Parcel parcel) {
            int mode = parcel.readInt();
            ReservationDetail detail = ReservationDetail.CREATOR.createFromParcel(parcel);
            // Each nullable value is preceded by an int flag: 0 means null and no body follows,
            // otherwise the body is read.
            FestivalDate festivalDate = parcel.readInt() == 0 ? null : FestivalDate.CREATOR.createFromParcel(parcel);
            Area area = parcel.readInt() == 0 ? null : Area.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // The map size comes first. Then, for each tier, come the tier itself, its slot count
            // and one flag-plus-body per slot.
            HashMap<BatchTier, ArrayList<ReservationOrderable>> orderables = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                BatchTier tier = BatchTier.CREATOR.createFromParcel(parcel);
                int count = parcel.readInt();
                ArrayList<ReservationOrderable> list = new ArrayList<>(count);
                for (int j = 0; j < count; j++) {
                    // Empty slots come back as null, so slot positions survive the round trip.
                    list.add(parcel.readInt() == 0 ? null : ReservationOrderable.CREATOR.createFromParcel(parcel));
                }
                orderables.put(tier, list);
            }
            // byDate is the last int written, non-zero meaning true.
            return new ReservationOrderBatch(mode, detail, festivalDate, area, orderables, parcel.readInt() != 0);
        }

        @Override
        public ReservationOrderBatch[] newArray(int size) {
            return new ReservationOrderBatch[size];
        }
    };
    public final int mode;
    public final ReservationDetail detail;
    public final FestivalDate festivalDate;
    public final Area area;
    public final HashMap<BatchTier, ArrayList<ReservationOrderable>> orderables;
    public final boolean byDate;

    public ReservationOrderBatch(int mode, ReservationDetail detail, FestivalDate festivalDate, Area area, HashMap<BatchTier, ArrayList<ReservationOrderable>> orderables, boolean byDate) {
        this.mode = mode;
        this.detail = detail;
        this.festivalDate = festivalDate;
        this.area = area;
        this.orderables = orderables;
        this.byDate = byDate;
    }

    /** Puts the orderable into slot index of the tier, growing the tier's list when needed. */
    public final void placeOrderable(ReservationOrderable orderable, BatchTier tier, int index) {
        ArrayList<ReservationOrderable> list = this.orderables.get(tier);
        // A tier not yet in the map gets a new empty list, so callers need not create one first.
        if (list == null) {
            list = new ArrayList<>();
            this.orderables.put(tier, list);
        }
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, orderable);
    }

    /** The request body: one order per chosen orderable, its priority being the tier's number. */
    public final CreateReservationOrderBatchParams toBatchParams(int quantity, PaymentMethodType paymentMethodType, String paymentMethodId, CustomerState customer, Party party) {
        List<ReservationOrderParam> orders = new ArrayList<>();
        // Orders follow HashMap iteration order, not tier number; the priority travels in each
        // order as the tier's toNumber.
        for (Map.Entry<BatchTier, ArrayList<ReservationOrderable>> entry : this.orderables.entrySet()) {
            for (ReservationOrderable orderable : entry.getValue()) {
                // Empty slots are skipped. For example, tiers holding [a, null] and [b] yield two
                // orders.
                if (orderable != null) {
                    orders.add(new ReservationOrderParam(orderable.id, quantity, entry.getKey().toNumber(), paymentMethodType, paymentMethodId));
                }
            }
        }
        // A ticket id is sent only for a TicketCustomer; any other customer state, or null, sends
        // null. party, festivalDate and area likewise send null when absent.
        Integer ticketId = customer instanceof CustomerState.TicketCustomer ? Integer.valueOf(((CustomerState.TicketCustomer) customer).ticket.ticketId) : null;
        return new CreateReservationOrderBatchParams(ticketId, party != null ? Integer.valueOf(party.id) : null,
                this.festivalDate != null ? Integer.valueOf(this.festivalDate.id) : null, this.area != null ? Integer.valueOf(this.area.id) : null, orders);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match CREATOR's read order exactly.
        out.writeInt(this.mode);
        this.detail.writeToParcel(out, flags);
        if (this.festivalDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.festivalDate.writeToParcel(out, flags);
        }
        if (this.area == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.area.writeToParcel(out, flags);
        }
        // The map size is written first so the reader knows how many tier entries follow.
        out.writeInt(this.orderables.size());
        for (Map.Entry<BatchTier, ArrayList<ReservationOrderable>> entry : this.orderables.entrySet()) {
            entry.getKey().writeToParcel(out, flags);
            out.writeInt(entry.getValue().size());
            for (ReservationOrderable orderable : entry.getValue()) {
                if (orderable == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    orderable.writeToParcel(out, flags);
                }
            }
        }
        // Written last, as 1 or 0, to match the final readInt in CREATOR.
        out.writeInt(this.byDate ? 1 : 0);
    }
}
