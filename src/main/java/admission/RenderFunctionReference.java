/*
 * Adapts the fragment's render callback to a two-argument function that the store's subscribe
 * takes. Each call checks that the event and the state are not null and that the fragment is set,
 * then returns Unit without changing the screen.
 */
package admission;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;
import app.state.AppState;

public final class RenderFunctionReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Records arity 2 and the bound fragment as receiver, along with its name and signature.
     */
    public RenderFunctionReference(Object obj) {
        super(2, obj, AdmissionCompletionFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        AppState appState = (AppState) obj2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        // The receiver is the fragment passed to the constructor.
        AdmissionCompletionFragment fragment = (AdmissionCompletionFragment) this.receiver;
        // Rendering has no effect on this screen.
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }
}
