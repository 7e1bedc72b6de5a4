/*
 * Kotlin function reference bound to a ReservationDetailFragment as its receiver. invoke takes the
 * event as its first argument. On a Reloaded event with a loaded reservation, it reads the store's
 * orders, rebuilds each orderable row with a freshly computed status and the reservation's
 * distribution method, and refreshes the adapter.
 */
package app.reservation2;

import androidx.recyclerview.widget.RecyclerView;

import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.state.Event;
import app.state.AppState;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Store listener bound to ReservationDetailFragment. On a reload event it recomputes the order
 * status of every orderable row from the current orders.
 */
public final class ReservationDetailRenderFunction extends FunctionReferenceImpl implements Function2 {
	@Override
	public Object invoke(Object p1, Object p2) {
		// Only p1 is read; the orders come from the store found for the fragment, not from p2.
		Event event = (Event) p1;
		ReservationDetailFragment fragment = (ReservationDetailFragment) this.receiver;
		// Events other than Reloaded are ignored.
		if (!(event instanceof Event.Reloaded)) {
			return Unit.INSTANCE;
		}
		Reservation reservation = fragment.reservation;
		// Without a reservation there is no distribution method to put on the rows, so the rows
		// stay as they are.
		if (reservation == null) {
			return Unit.INSTANCE;
		}
		
		List orders;
		Store store = FragmentUtils.findStore(fragment);
		AppState state;
		if (store != null && (state = (AppState) store.getState()) != null) {
			orders = state.getReservationOrders();
		} else {
			orders = null;
		}
		// A missing store, state or order list counts as no orders, so statuses are still
		// computed, against an empty list.
		if (orders == null) orders = CollectionsKt.emptyList();
		
		int index = 0;
		Iterator<ReservationItem> it = fragment.items.iterator();
		while (it.hasNext()) {
			// Index tracks the iterator position. Calling set on an existing index changes no
			// structure, so the iterator stays valid.
			int i = index + 1;
			ReservationItem item = it.next();
			if (item instanceof ReservationItem.OrderableItem) {
				ReservationOrderable orderable = ((ReservationItem.OrderableItem) item).orderable;
				// Each row is replaced with a new item, not mutated. The adapter sees the new
				// status and distribution method after the refresh.
				fragment.items.set(index, new ReservationItem.OrderableItem(orderable, orderable.checkOrderStatus(orders), reservation.getDistributionMethod()));
			}
			index = i;
		}
		// Notified once after the loop, so all replaced rows show in one refresh.
		RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
		if (adapter != null) {
			// Rows are refreshed whether or not any status changed.
			adapter.notifyDataSetChanged();
		}
		return Unit.INSTANCE;
	}
	
	public ReservationDetailRenderFunction(Object obj) {
		// Describes the reference for Kotlin reflection: arity 2, the bound receiver, the owner
		// class, the name render, its JVM signature and flags 0.
		super(2, obj, ReservationDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
	}
}
