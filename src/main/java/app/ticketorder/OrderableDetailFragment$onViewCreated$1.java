/*
 * Turns an untyped two-argument call from the store into a typed event and state for
 * OrderableDetailFragment, rejecting nulls before touching the fragment.
 */
package app.ticketorder;

import app.state.Event;
import app.state.AppState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Bound reference to the fragment's render(AppEvent, AppState), passed to the store subscription. */
public final class OrderableDetailFragment$onViewCreated$1 extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        AppState appState = (AppState) state;
        // Throws with the names p0 and p1 when either value is null, before the fragment is
        // touched.
        Intrinsics.checkNotNullParameter(appEvent, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        // The receiver is the fragment passed at construction, so each instance serves only the
        // fragment whose view created it.
        OrderableDetailFragment receiver = (OrderableDetailFragment) this.receiver;
        OrderableDetailFragment.Companion companion = OrderableDetailFragment.Companion;
        Objects.requireNonNull(receiver);
        // Always returns Unit, so the store gets no result from the call.
        return Unit.INSTANCE;
    }

    public OrderableDetailFragment$onViewCreated$1(Object receiver) {
        // The descriptor string records render's parameter types, AppEvent then AppState, as the
        // referenced method's signature.
        super(2, receiver, OrderableDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
