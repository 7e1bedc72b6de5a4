/*
 * Wraps a ReservationOrdersFragment as a two-argument function of an Event and an AppState, which
 * is the form the fragment passes to the store's subscribe call.
 */
package app.ticket.detail;

import app.state.Event;
import app.state.AppState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {

    /**
     * This is the untyped entry point: it casts both arguments, runs the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object event, Object state) {
        this.invoke((Event) event, (AppState) state);
        return Unit.INSTANCE;
    }

    public final void invoke(Event p1, AppState p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        ReservationOrdersFragment fragment = (ReservationOrdersFragment) this.receiver;

        if (fragment == null) {
            throw null;
        }
    }

    /**
     * Passes arity 2 and binds the given receiver.
     */
    public RenderReference(Object receiver) {
        super(2, receiver, ReservationOrdersFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
