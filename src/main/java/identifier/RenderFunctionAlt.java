/*
 * Wraps UserIdentifierFragment.render as a Kotlin Function2 bound to one fragment; onViewCreated
 * subscribes the Store with it. invoke casts the event and state arguments, calls render and
 * returns Unit.
 */
package identifier;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RenderFunctionAlt extends FunctionReferenceImpl  implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {

        AppState p2_ = (AppState) p2;
        UserIdentifierFragment.render(
                (UserIdentifierFragment) receiver, (Event) p1, p2_);
        return Unit.INSTANCE;

    }

    public RenderFunctionAlt(Object viewBinder) {
        // The receiver passed here is the fragment that invoke hands to render.
        super(
                2,
                viewBinder,
                UserIdentifierFragment.class,
                "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V",
                0);
    }
}
