/*
 * Adapts the payment fragment's render callback into a two-argument function that a store
 * subscription can call. Each call casts the first argument to an event and resets the fragment's
 * payment session for the listed event types. The second argument is ignored.
 */
package app.ticketorder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;

public final class PaymentStateRenderer extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        TicketOrderPaymentFragment receiver = (TicketOrderPaymentFragment) this.receiver;
        // These events invalidate the current payment session
        if (event instanceof Event.Selected
                || event instanceof Event.SignedIn
                || event instanceof Event.Unlocked) {
            receiver.resetPaymentSession();
        }
        return Unit.INSTANCE;
    }

    public PaymentStateRenderer(Object receiver) {
        // Arity 2, with the fragment as the bound receiver, which invoke reads back through the
        // inherited receiver field.
        super(2, receiver, TicketOrderPaymentFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
