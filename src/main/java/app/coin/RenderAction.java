/*
 * Adapts CoinExpirationFragment to the store's two-argument listener, so that store events reach
 * the bound fragment.
 */
package app.coin;

import app.state.AppState;
import app.state.Event;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderAction extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object eventArg, Object stateArg) {
        Event event = (Event) eventArg;
        AppState state = (AppState) stateArg;
        // The receiver is the fragment passed to the constructor.
        CoinExpirationFragment receiver = (CoinExpirationFragment) this.receiver;
        CoinExpirationFragment.Companion companion = CoinExpirationFragment.Companion;
        Objects.requireNonNull(receiver);
        // Only Event.Exported refreshes the empty state. Other events and the state argument are
        // ignored.
        if (Intrinsics.areEqual(event, Event.Exported.INSTANCE)) {
            receiver.updateEmptyState();
        }
        return Unit.INSTANCE;
    }

    public RenderAction(Object receiver) {
        // Declares arity 2 and the name and signature of render for Kotlin's function-reference
        // equality and reflection.
        super(2, receiver, CoinExpirationFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

}
