/*
 * Wraps the fragment's render method as a two-argument function that can be subscribed to the
 * store. It reacts only to the event argument and ignores the state. On a disconnect it rebuilds
 * the list. On an update to the ticket the fragment is showing, it reloads that ticket's data.
 * Every call returns Unit.
 */
package app.ticket.detail;

import app.state2.TicketDetail;

import app.state.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {

    public RenderFunction(Object fragment) {
        super(2, fragment, TicketDetailFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        TicketDetailFragment fragment = (TicketDetailFragment) this.receiver;
        if (appEvent instanceof Event.Disconnected) {
            fragment.rebuildItems();
        } else if (appEvent instanceof Event.TicketUpdated) {
            int id = ((Event.TicketUpdated) appEvent).ticket.ticketId;
            TicketDetail detail = fragment.ticketState;
            // Updates to any other ticket, or arriving before the fragment holds a ticket, are
            // ignored.
            if (detail != null && detail.ticket != null && id == detail.ticket.ticketId) {
                fragment.reloadData();
            }
        }
        return Unit.INSTANCE;
    }
}
