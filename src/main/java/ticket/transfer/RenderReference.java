/*
 * Bridges store updates to TicketTransferFragment as a two-argument function bound to that
 * fragment. TicketTransferFragment passes one to the store's subscribe, and each call receives an
 * event and the app state. Both arguments must be non-null. Only a Disconnected event has an
 * effect: it rebuilds the transfer list. Every call returns Unit.
 */
package ticket.transfer;

import app.state.Event;
import app.state.AppState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    public RenderReference(Object obj) {
        // Arity 2, with the fragment as the bound receiver; the name and signature strings only
        // describe the referenced method.
        super(2, obj, TicketTransferFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state2) {
        Event event2 = (Event) event;
        AppState appState = (AppState) state2;
        Intrinsics.checkNotNullParameter(event2, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        TicketTransferFragment ticketTransferFragment = (TicketTransferFragment) this.receiver;
        // Other event types and the state itself are ignored; the list is rebuilt only on
        // Disconnected.
        if (event2 instanceof Event.Disconnected) {
            ticketTransferFragment.loadTransferMethods();
        }
        return Unit.INSTANCE;
    }
}
