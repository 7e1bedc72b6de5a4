/*
 * Wraps the fragment as a two-argument Kotlin function so it can be passed to the store's
 * subscribe. Each call casts its arguments to an event and the app state, requires the bound
 * fragment to be non-null and returns Unit.
 */
package app.reservation3;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.Unit;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        ReservationSpaceFragment receiver = (ReservationSpaceFragment) this.receiver;
        // Rendering has no effect beyond requiring the bound fragment
        Objects.requireNonNull(receiver);
        return Unit.INSTANCE;
    }

    public RenderReference(Object o) {
        // Arity 2, bound to the given receiver, with the owner class and the method name and
        // signature it refers to.
        super(2, o, ReservationSpaceFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
