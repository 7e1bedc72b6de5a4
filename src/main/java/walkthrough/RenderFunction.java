/*
 * Exposes WalkthroughContentFragment's render step as a two-argument function that the store calls
 * with an event and the app state. invoke casts and null-checks both arguments and takes the
 * fragment held as receiver. It calls updateViews only on a Cleared event and returns Unit either
 * way.
 */
package walkthrough;

import app.state.AppState;
import app.state.Event;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    public RenderFunction(Object receiver) {
        // Arity 2 matches invoke's two parameters; the receiver is the fragment that invoke casts
        // back.
        super(2, receiver, WalkthroughContentFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState appState = (AppState) o1;
        Intrinsics.checkParameterIsNotNull(event, "p0");
        Intrinsics.checkParameterIsNotNull(appState, "p1");
        WalkthroughContentFragment walkthroughContentFragment = (WalkthroughContentFragment) this.receiver;
        WalkthroughContentFragment.WalkthroughContentCompanion walkthroughContentCompanion = WalkthroughContentFragment.Companion;
        Objects.requireNonNull(walkthroughContentFragment);
        if (event instanceof Event.Cleared) {
            walkthroughContentFragment.updateViews();
        }
        return Unit.INSTANCE;
    }
}
