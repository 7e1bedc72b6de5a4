/*
 * Adapts the fragment's render step to the store's two-argument callback. The event is the first
 * argument and the second is ignored. A RetrievedRemoteResource event for TICKET_ORDER makes the
 * fragment rebuild its list, and every call returns Unit.INSTANCE.
 */
package app.ticketorder;

import com.solbevia.fespli.service.RemoteResourceType;

import app.state.Event;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Reference to the fragment's render step: reloads the list when ticket orders arrive. */
public final class TicketOrdersRenderer extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        Event event = (Event) p1;
        TicketOrdersFragment fragment = (TicketOrdersFragment)this.receiver;
        int initialIndex = TicketOrdersFragment.initialIndex;

        if (event instanceof Event.RetrievedRemoteResource) {
            RemoteResourceType resourceType = ((Event.RetrievedRemoteResource)event).resourceType;

            // Events for other resource types leave the list untouched.
            switch(resourceType) {
                case TICKET_ORDER:
                    fragment.reloadItems();
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    public TicketOrdersRenderer(Object receiver) {
        // Arity 2 and the fragment as receiver; invoke reads that receiver back as this.receiver.
        super(2, receiver, TicketOrdersFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
