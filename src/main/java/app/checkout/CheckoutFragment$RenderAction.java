/*
 * Store callback that forwards to a CheckoutFragment. The event and state are cast and
 * null-checked, and any UserUpdated event refreshes the host toolbar through refreshHost. Other
 * events are ignored, and the state is never read.
 */
package app.checkout;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CheckoutFragment$RenderAction extends FunctionReference implements Function2 {
    public CheckoutFragment$RenderAction(Object obj) {
        super(2, obj, CheckoutFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState appState = (AppState) o1;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        CheckoutFragment receiver = (CheckoutFragment) this.receiver;
        Objects.requireNonNull(receiver);
        // Matched by type here, whereas the completion screen's callback compares with the single
        // instance.
        if (event instanceof Event.UserUpdated) {
            receiver.refreshHost();
        }
        return Unit.INSTANCE;
    }
}
