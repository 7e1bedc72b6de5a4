/*
 * Adapts PhotoCartFragment.render to the two-argument function the store subscribes with. invoke
 * casts the first argument to Event and passes it to render on the bound fragment, ignores the
 * state argument, and returns Unit.
 */
package allphoto;

import app.state.Event;
import app.state.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        AppState appState = (AppState) obj2;
        ((PhotoCartFragment) this.receiver).render(event);
        return Unit.INSTANCE;
    }

    public RenderFunction(Object obj) {
        super(2, obj, PhotoCartFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
