/*
 * Wraps UserIdentifierFragment.render as a two-argument Kotlin function, so it can be passed where
 * a Function2 is expected. invoke casts its first argument to Event and its second to AppState,
 * calls render with the bound fragment and returns Unit.
 */
package identifier;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RenderFunction extends FunctionReferenceImpl  implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {

        AppState p2_ = (AppState) p2;
        UserIdentifierFragment.render(
                (UserIdentifierFragment) this.receiver, (Event) p1, p2_);
        return Unit.INSTANCE;

    }
    public RenderFunction(Object viewBinder) {
        // Arity 2 and the bound fragment as receiver, followed by the owner class, name and
        // signature that describe the referenced function.
        super(
                2,
                viewBinder,
                UserIdentifierFragment.class,
                "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V",
                0);
    }
}
