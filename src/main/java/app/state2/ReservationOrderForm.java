/*
 * Describes one reservation order request as a Parcelable holding the reservation, an
 * OrderSelection (formType) and a TicketOrder2 (orderType). createOrders branches on orderType to
 * decide who the customer is and which party, if any, applies. It then either calls submitOrder
 * or, for bulk orders, sends a bulk request itself. submitOrder looks up the API services through
 * the Store found from the Context and branches on formType to choose the single or batch
 * endpoint. Both paths return an Observable of the created orders, and errors are delivered
 * through the Observable. findFirstOrderable picks an orderable for the form, and the parcel
 * methods write and read the three fields in the same order.
 */
package app.state2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.api.ApiServices;
import app.api.ReservationOrderApi;
import app.camera.ActionRouter;
import dispatch.ActionDispatcher;
import app.help.HelpUtils;
import app.lifecycle.Store;

import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.task.CartFunctions;

import com.solbevia.fespli.api.CreateReservationBulkOrderParams;
import com.solbevia.fespli.api.CreateReservationOrderParams;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Ticket;

import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public final class ReservationOrderForm implements Parcelable {

    /**
     * Android uses this creator to rebuild a form from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ReservationOrderForm> CREATOR = new Creator();

    public final Reservation reservation;
    public final OrderSelection formType;
    public final TicketOrder2 orderType;

    /**
     * forcedQuantity, when non-null, replaces the customer's own count as the order quantity, and
     * hibiscusId is passed on as the token id.
     */
    public final io.reactivex.Observable<List<ReservationOrder>> createOrders(final Context context, final Integer forcedQuantity, final PaymentMethodType paymentMethod, final String hibiscusId) {
        io.reactivex.Observable request;
        Intrinsics.checkNotNullParameter(context, "context");
        TicketOrder2 orderType = this.orderType;
        String str;
        // An individual order uses its one ticket as the customer with no party, while a party
        // order adds the party; a NoneOrder orders as the shared guest customer.
        if (orderType instanceof TicketOrder2.IndividualOrder) {
            return submitOrder(context, new CustomerState.TicketCustomer(((TicketOrder2.IndividualOrder) this.orderType).ticket), null, forcedQuantity, paymentMethod, hibiscusId);
        }
        if (orderType instanceof TicketOrder2.PartyOrder) {
            return submitOrder(context, new CustomerState.TicketCustomer(((TicketOrder2.PartyOrder) orderType).ticket), ((TicketOrder2.PartyOrder) this.orderType).party, forcedQuantity, paymentMethod, hibiscusId);
        }
        if (orderType instanceof TicketOrder2.NoneOrder) {
            return submitOrder(context, CustomerState.GuestCustomer.INSTANCE, null, forcedQuantity, paymentMethod, hibiscusId);
        }
        if (orderType instanceof TicketOrder2.UndeterminedOrder) {
            // An undetermined order is not sent; the caller receives what HelpUtils.errorResult
            // builds from the message "Unexpected".
            return HelpUtils.errorResult("Unexpected", "error(Exception(\"Unexpected\"))");
        }
        // Bulk orders do not go through submitOrder; they build their own request from all the
        // tickets.
        if (orderType instanceof TicketOrder2.BulkOrder) {
            final Iterable<Ticket> tickets = ((TicketOrder2.BulkOrder) this.orderType).tickets;
            Intrinsics.checkNotNullParameter(tickets, "tickets");
            // The API is reached through the context's Store and its AppState; if any link in that
            // chain is null, the result is an error Observable rather than a thrown exception.
            Store store = ViewUtils.findStore(context);
            ApiServices api = null;
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    api = appState.api;
                }
            }
            if (api == null) {
                request = io.reactivex.Observable.error(new Error("api not found"));
                str = "error(Error(\"api not found\"))";
            } else {
                // Only a Single form supports bulk orders; any other form type yields an error
                // Observable with the message "Not implemented".
                OrderSelection orderSelection = this.formType;
                if (orderSelection instanceof OrderSelection.Single) {
                    ReservationOrderApi reservationOrderApi = api.reservationOrderApi;
                    int id = ((OrderSelection.Single) orderSelection).orderable.id;
                    // collectionSizeOrDefault sizes the list to the ticket count when tickets is a
                    // Collection and to 10 otherwise; tickets with ids 5 and 9 become [5, 9].
                    ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                    for (Ticket ticket : tickets) {
                        arrayList.add(Integer.valueOf(ticket.ticketId));
                    }
                    // The bulk request pairs the single orderable's id with every ticket id, and
                    // its response is mapped through ActionDispatcher.VALUES_READER.
                    request = reservationOrderApi.createReservationBulkOrder(new CreateReservationBulkOrderParams(id, arrayList)).map(ActionDispatcher.VALUES_READER);
                    str = "{\n                api.re\u2026ponse(it) }\n            }";
                } else {
                    request = io.reactivex.Observable.error(new Error("Not implemented"));
                    str = "{\n                Observ\u2026lemented\"))\n            }";
                }
            }
            // The second argument is only the message used if request were null.
            Intrinsics.checkNotNullExpressionValue(request, str);
            return request;
        }
        // Reached only for a TicketOrder2 subtype that none of the checks above match.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * tokenId is forwarded unchanged into the order parameters; a null num means the quantity
     * comes from the customer state.
     */
    public final io.reactivex.Observable<List<ReservationOrder>> submitOrder(Context context, CustomerState customerState, Party party, Integer num, PaymentMethodType paymentMethodType, String tokenId) {
        io.reactivex.Observable request;
        AppState appState;
        ApiServices api = null;
        Store store = ViewUtils.findStore(context);
        if (!(store == null || (appState = (AppState) store.state) == null)) {
            api = appState.api;
        }
        if (api == null) {
            Error error = new Error("api not found");
            // The returned Observable emits the same Error instance to each subscriber through
            // onError, without making any request.
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
            return new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
        }
        OrderSelection orderSelection = this.formType;
        if (orderSelection instanceof OrderSelection.Single) {
            ReservationOrderApi reservationOrderApi = api.reservationOrderApi;
            // A party contributes its id; without one, the parameters carry null.
            Integer id = party != null ? Integer.valueOf(party.id) : null;
            int id2 = ((OrderSelection.Single) this.formType).orderable.id;

            int intValue;
            // The quantity is num when given and otherwise customerState.getCount(); with num null
            // and a count of 2 the quantity is 2, and with num 4 it is 4 whatever the count.
            if (num == null) {
                intValue = customerState.getCount();
            } else {
                intValue = num;
            }
            // getCountOrNull is sent as a separate first parameter, alongside the resolved
            // quantity.
            request = reservationOrderApi.createReservationOrder(new CreateReservationOrderParams(customerState.getCountOrNull(), id, id2, intValue, paymentMethodType, tokenId));
            Objects.requireNonNull(request);
            // ORDER_MAPPER is applied to each response the request emits.
            return new io.reactivex.internal.operators.observable.ObservableMap<>(request, ActionRouter.ORDER_MAPPER);
        } else if (orderSelection instanceof OrderSelection.Payment) {
            ReservationOrderApi reservationOrderApi2 = api.reservationOrderApi;
            Integer id3 = party != null ? Integer.valueOf(party.id) : null;
            int intValue;
            if (num == null) {
                intValue = customerState.getCount();
            } else {
                intValue = num;
            }
            request = reservationOrderApi2.createReservationOrder(new CreateReservationOrderParams(customerState.getCountOrNull(), id3, ((OrderSelection.Payment) this.formType).orderable.id, intValue, paymentMethodType, tokenId));
            Objects.requireNonNull(request);
            return new io.reactivex.internal.operators.observable.ObservableMap<>(request, ActionRouter.ORDER_MAPPER);
        } else if (orderSelection instanceof OrderSelection.PaymentBatch) {
            ReservationOrderApi reservationOrderApi3 = api.reservationOrderApi;
            ReservationOrderBatch reservationOrderBatch = ((OrderSelection.PaymentBatch) this.formType).batch;

            int intValue;
            if (num == null) {
                intValue = customerState.getCount();
            } else {
                intValue = num;
            }
            request = reservationOrderApi3.createReservationOrderBatch(reservationOrderBatch.detail.reservation.reservationId, reservationOrderBatch.toBatchParams(intValue, paymentMethodType, tokenId, customerState, party));
            Objects.requireNonNull(request);
            return new io.reactivex.internal.operators.observable.ObservableMap<>(request, ActionDispatcher.VALUES_READER);

        } else if (orderSelection instanceof OrderSelection.Batch) {
            ReservationOrderApi reservationOrderApi4 = api.reservationOrderApi;
            ReservationOrderBatch reservationOrderBatch2 = ((OrderSelection.Batch) this.formType).batch;

            int intValue;
            if (num == null) {
                intValue = customerState.getCount();
            } else {
                intValue = num;
            }
            request = reservationOrderApi4.createReservationOrderBatch(reservationOrderBatch2.detail.reservation.reservationId, reservationOrderBatch2.toBatchParams(intValue, paymentMethodType, tokenId, customerState, party));
            Objects.requireNonNull(request);
            return new io.reactivex.internal.operators.observable.ObservableMap<>(request, ActionDispatcher.VALUES_READER);

        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Single and Payment forms return their own orderable. For batch forms, the lists in the
     * batch's orderables map are concatenated in the map's iteration order with null entries
     * dropped, and the first remaining one is returned, or null if none remain.
     */
    public final ReservationOrderable findFirstOrderable() {
        if (this.formType instanceof OrderSelection.Single) {
            return ((OrderSelection.Single) this.formType).orderable;
        }
        if (this.formType instanceof OrderSelection.Payment) {
            return ((OrderSelection.Payment) this.formType).orderable;
        }
        if (this.formType instanceof OrderSelection.Batch) {
            Iterable values = ((OrderSelection.Batch) this.formType).batch.orderables.values();
            Intrinsics.checkNotNullExpressionValue(values, "formType.batch.orderables.values");
            final ArrayList arrayList = new ArrayList<>();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Iterable iterable = (Iterable) next;
                Intrinsics.checkNotNullExpressionValue(iterable, "v");
                final Collection arrayList2 = new ArrayList();
                // For value lists [null, A] and [B], nulls are skipped so the flattened list is
                // [A, B] and A is returned.
                for (final Object element : iterable) {
                    if (((ReservationOrderable) element) != null) {
                        arrayList2.add(element);
                    }
                }
                CollectionsKt.addAll(arrayList, arrayList2);
            }
            return (ReservationOrderable) CollectionsKt.firstOrNull(arrayList);
        } else if (this.formType instanceof OrderSelection.PaymentBatch) {
            Iterable iterable3 = ((OrderSelection.PaymentBatch) this.formType).batch.orderables.values();
            Intrinsics.checkNotNullExpressionValue(iterable3, "formType.batch.orderables.values");
            final ArrayList arrayList3 = new ArrayList<>();
            for (Object obj2 : iterable3) {
                Iterable arrayList4 = (Iterable) obj2;
                Intrinsics.checkNotNullExpressionValue(arrayList4, "v");
                final Collection arrayList5 = new ArrayList();
                for (final Object element2 : arrayList4) {
                    if (((ReservationOrderable) element2) != null) {
                        arrayList5.add(element2);
                    }
                }
                CollectionsKt.addAll(arrayList3, arrayList5);
            }
            return (ReservationOrderable) CollectionsKt.firstOrNull(arrayList3);
        } else {
            // Thrown only for an OrderSelection subtype that none of the four checks match.
            throw new NoWhenBranchMatchedException();
        }
    }

    public ReservationOrderForm(Reservation reservation, OrderSelection formType, TicketOrder2 orderType) {
        Intrinsics.checkNotNullParameter(reservation, "reservation");
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        this.reservation = reservation;
        this.formType = formType;
        this.orderType = orderType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0, so the parcel is declared to carry no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrderForm)) {
            return false;
        }
        ReservationOrderForm reservationOrderForm = (ReservationOrderForm) other;
        return Intrinsics.areEqual(this.reservation, reservationOrderForm.reservation) && Intrinsics.areEqual(this.formType, reservationOrderForm.formType) && Intrinsics.areEqual(this.orderType, reservationOrderForm.orderType);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the three field hashes as (reservation * 31 + formType) * 31 + orderType.
        return this.orderType.hashCode() + ((this.formType.hashCode() + (this.reservation.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.start("ReservationOrderForm(reservation=");
        sb.append(this.reservation);
        sb.append(", formType=");
        sb.append(this.formType);
        sb.append(", orderType=");
        sb.append(this.orderType);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The reservation is written by its own writeToParcel with no class header, so
        // createFromParcel must read it through Reservation.CREATOR first. After it, formType and
        // orderType are written as parcelables and must be read back in the same order.
        this.reservation.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.formType, flags);
        parcel.writeParcelable(this.orderType, flags);
    }

    private static final class Creator implements android.os.Parcelable.Creator<ReservationOrderForm> {

        @Override
        public ReservationOrderForm createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the three fields in the exact order writeToParcel wrote them, and loads the
            // two parcelables with this class's class loader.
            return new ReservationOrderForm(Reservation.CREATOR.createFromParcel(in),
                    (OrderSelection) in.readParcelable(ReservationOrderForm.class.getClassLoader()),
                    (TicketOrder2) in.readParcelable(ReservationOrderForm.class.getClassLoader()));
        }

        @Override
        public ReservationOrderForm[] newArray(int size) {
            return new ReservationOrderForm[size];
        }
    }
}
