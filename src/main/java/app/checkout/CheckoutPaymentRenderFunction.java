/*
 * Connects store updates to the checkout payment screen: as a two-argument listener bound to a
 * CheckoutPaymentFragment, it rebuilds that fragment's rows on a Refresh event and ignores the
 * state.
 */
package app.checkout;

import app.state.AppState;
import app.state.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPaymentRenderFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        AppState appState = (AppState) state;
        CheckoutPaymentFragment receiver = (CheckoutPaymentFragment) this.receiver;
        // Rebuild the list when the store signals a refresh.
        if (Intrinsics.areEqual(appEvent, Event.Refresh.INSTANCE)) {
            receiver.refreshItems();
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the receiver with arity 2 under the name render; invoke casts the receiver to
     * CheckoutPaymentFragment, so it must be one.
     */
    public CheckoutPaymentRenderFunction(Object receiver) {
        super(2, receiver, CheckoutPaymentFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
