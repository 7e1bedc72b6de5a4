/*
 * Serves as the two-argument store listener that MerchDetailFragment.onViewCreated passes to
 * Store.subscribe, bound to that fragment as receiver. Each call casts its arguments to Event and
 * AppState and returns Unit.
 */
package app.merch;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import app.state.AppState;
import app.state.Event;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class RenderReference extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        AppState state = (AppState) obj2;
        // the referenced render does nothing beyond requiring its receiver
        MerchDetailFragment receiver = (MerchDetailFragment) this.receiver;
        Objects.requireNonNull(receiver);
        return Unit.INSTANCE;
    }

    public RenderReference(Object obj) {
        // Arity 2, and the name and signature describe the referenced render function.
        super(2, obj, MerchDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

}
