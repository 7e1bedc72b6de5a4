/*
 * Adapts the reservation fragment to a two-argument store listener. On a Retried event it resets
 * the fragment through showReservationMain, and it ignores every other event and the state.
 */
package app.reservation2;

import app.state.AppState;
import app.state.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class ReservationRenderFunction extends FunctionReference implements Function2 {
    public ReservationRenderFunction(Object receiver) {
        super(2, receiver, ReservationFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state) {
        return invoke((Event) event, (AppState) state);
    }

    public Unit invoke(Event event, AppState state) {
        ReservationFragment fragment = (ReservationFragment) this.receiver;
        if (event instanceof Event.Retried) {
            fragment.showReservationMain();
        }
        return Unit.INSTANCE;
    }
}
