/*
 * A Kotlin function reference object that binds the payment fragment's render method as a
 * two-argument store listener. invoke casts and null-checks both arguments, calls renderSummary
 * only for the four listed event kinds, and returns Unit either way.
 */
package app.reservation.payment;

import app.state.AppState;
import app.state.Event;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store listener that re-renders the payment summary on connection, selection and sign-in or
 * sign-out events. All other events are ignored.
 */
public final class OrderPaymentRenderFunction extends FunctionReference implements Function2 {
    public OrderPaymentRenderFunction(Object o) {
        // The arity, the receiver and the name and signature strings describe the referenced
        // method, which Kotlin uses to compare references and for reflection.
        super(2, o, ReservationOrderPaymentFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state) {
        // An argument of the wrong type throws ClassCastException before the null checks run.
        Event eventtts = (Event) event;
        AppState appsttts = (AppState) state;
        // A null argument throws, naming the parameter as p0 or p1.
        Intrinsics.checkNotNullParameter(eventtts, "p0");
        Intrinsics.checkNotNullParameter(appsttts, "p1");
        ReservationOrderPaymentFragment reservationOrderPaymentFragment = (ReservationOrderPaymentFragment) this.receiver;
        // Re-renders on Disconnected, Selected, SignedOut or SignedIn events.
        if (!((eventtts instanceof Event.Disconnected ? true : eventtts instanceof Event.Selected) ? true : eventtts instanceof Event.SignedOut) ? eventtts instanceof Event.SignedIn : true) {
            // The state is checked but not passed on; renderSummary takes no arguments.
            reservationOrderPaymentFragment.renderSummary();
        }
        // A listener with no result still returns Unit to the Kotlin caller.
        return Unit.INSTANCE;
    }
}
