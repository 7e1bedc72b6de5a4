/*
 * Routes each store event to the reservations fragment it wraps, as a two-argument Kotlin function
 * reference whose receiver is that fragment. When ticket resources arrive, it collects the
 * distinct ticket types from the store's current tickets and dispatches a FetchTicketTypes action.
 * Connection, restore and reload events, and a cleared reservation, go through the fragment's
 * debounced refresh request. Pending and failed reservation loads turn the fragment's swipe
 * spinner on and off.
 */
package app.reservation2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.FunctionReference;

import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;
import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.Unit;

import app.util.FragmentUtils;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.state.ReservationEvent;
import app.state.ReservationResult;


import app.lifecycle.Store;
import kotlin.collections.CollectionsKt;

public final class RenderFunction extends FunctionReference implements Function2 {

    /**
     * The receiver must be a ReservationsFragment, because invoke casts it back. The arity of 2
     * matches invoke(event, state), and the name and signature strings describe the referenced
     * render method.
     */
    public RenderFunction(Object receiver) {
        super(2, receiver, ReservationsFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object eventArg, Object stateArg) {
        Event event = (Event) eventArg;
        ReservationsFragment fragment = (ReservationsFragment) this.receiver;
        List distinctList = null;

        if (event instanceof Event.RetrievedRemoteResource) {
            if (((Event.RetrievedRemoteResource) event).resourceType == RemoteResourceType.TICKET) {
                Store store = FragmentUtils.getStore(fragment);

                if (store != null) {
                    AppState appState = (AppState) store.state;

                    if (appState != null) {
                        List<Ticket> tickets = appState.tickets;

                        if (tickets != null) {

                            // Maps each ticket to its type in ticket order; the list is presized
                            // to the ticket count, since collectionSizeOrDefault returns the size
                            // for a Collection.
                            Collection<TicketType> ticketTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));

                            for (Ticket ticket : tickets) {
                                ticketTypes.add(ticket.ticketType);
                            }

                            // Dedupes by ticketTypeId and keeps the first occurrence of each id,
                            // because Set.add returns false for a repeat. For example, types with
                            // ids 3, 5, 3 give a list of two types, ids 3 then 5.
                            Set seen = new HashSet();
                            distinctList = new ArrayList<>();

                            for (TicketType ticketType : ticketTypes) {
                                if (seen.add(ticketType.ticketTypeId)) {
                                    distinctList.add(ticketType);
                                }
                            }
                        }
                    }
                }

                // If the store, state or ticket list is missing, an empty list is still
                // dispatched, so a FetchTicketTypes action goes out whenever a store is available.
                if (distinctList == null) {
                    distinctList = Collections.emptyList();
                }

                store = FragmentUtils.getStore(fragment);

                if (store != null) {
                    store.dispatch(new Action.Reservation2(new ReservationEvent.FetchTicketTypes(distinctList)));
                }
            }
        } else if (event instanceof Event.Connected || event instanceof Event.Restored || event instanceof Event.Reloaded) {
            // requestRefresh only emits into the fragment's debounced subject, so a burst of these
            // events collapses into one refresh.
            fragment.requestRefresh();
        } else if (event instanceof Event.ReservationLoaded) {
            ReservationResult result = ((Event.ReservationLoaded) event).reservation;

            // A cleared result requests a refresh. Pending shows the spinner and failed hides it.
            // Any other result leaves the spinner as it is.
            if (!(result instanceof ReservationResult.Cleared)) {
                boolean refreshing;
                if (result instanceof ReservationResult.Pending) {
                    SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                    refreshing = true;
                    swipeRefreshLayout.setRefreshing(refreshing);
                } else if (result instanceof ReservationResult.ReservationFailed) {
                    SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                    refreshing = false;
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
            } else {
                fragment.requestRefresh();
            }
        }

        // Unit is the return value that Function2 callers from Kotlin expect.
        return Unit.INSTANCE;
    }
}
