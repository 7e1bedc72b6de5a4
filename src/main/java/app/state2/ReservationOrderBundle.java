/*
 * Ties a batch id to the reservation orders that belong to it. findPrimaryOrder scans the orders
 * by status to pick one representative order. Equality and hashing combine the batch id and the
 * order list.
 */
package app.state2;

import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;

import app.callbacks.ViewBindings;

import unnamed.StringBuilders;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReservationOrderBundle {

    public static final Companion Companion = new Companion(null);

    public String batchId;
    /**
     * The constructor does not check orders for null, but findPrimaryOrder and hashCode both
     * dereference it.
     */
    public List<ReservationOrder> orders;

    // Prefers an order awaiting payment, then an applied one, then a purchased or won one.
    public final ReservationOrder findPrimaryOrder() {
        ReservationOrder order2;
        // First pass: returns the first order, in list order, whose status is WAITING_FOR_PAYMENT
        // or PAYMENT_PROCESSING.
        Iterator<ReservationOrder> paymentIterator = orders.iterator();
        ReservationOrder paymentOrder;
        ReservationOrderStatus status;
        do {
            if (!paymentIterator.hasNext()) {
                paymentOrder = null;
                break;
            }
            paymentOrder = paymentIterator.next();
            status = paymentOrder.status;
        } while (status != ReservationOrderStatus.WAITING_FOR_PAYMENT && status != ReservationOrderStatus.PAYMENT_PROCESSING);
        if (paymentOrder != null) {
            return paymentOrder;
        }
        // Second pass runs only when no payment-stage order exists and returns the first APPLIED
        // order.
        Iterator<ReservationOrder> iterator = orders.iterator();
        do {
            if (!iterator.hasNext()) {
                order2 = null;
                break;
            }
            order2 = iterator.next();
        } while (order2.status != ReservationOrderStatus.APPLIED);
        ReservationOrder applyOrder = order2;
        if (applyOrder != null) {
            return applyOrder;
        }
        // Third pass returns the first PURCHASED or WIN order, or null when none matches,
        // including for an empty list; for example, [PURCHASED, APPLIED] yields the APPLIED order
        // because its pass runs earlier.
        Iterator<ReservationOrder> iterator2 = orders.iterator();
        do {
            if (!iterator2.hasNext()) {
                return null;
            }
            order2 = iterator2.next();
        } while (order2.status != ReservationOrderStatus.PURCHASED && order2.status != ReservationOrderStatus.WIN);
        return order2;
    }

    public ReservationOrderBundle(String batchId, List<ReservationOrder> orders) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        this.batchId = batchId;
        this.orders = orders;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrderBundle)) {
            return false;
        }
        ReservationOrderBundle reservationOrderBundle = (ReservationOrderBundle) other;
        return Intrinsics.areEqual((Object) this.batchId, (Object) reservationOrderBundle.batchId) && Intrinsics.areEqual(this.orders, reservationOrderBundle.orders);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For batchId hash B and orders hash O the result is B * 31 + O.
        return this.orders.hashCode() + (this.batchId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.start("ReservationOrderBundle(batchId=");
        sb.append(this.batchId);
        sb.append(", orders=");
        // The order list and the closing parenthesis are appended by
        // ViewBindings.appendListSuffix.
        return ViewBindings.appendListSuffix(sb, this.orders, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
