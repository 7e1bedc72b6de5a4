/*
 * Wraps a SpecialNewsDetailFragment as a two-argument function that the store's subscribe accepts,
 * keeping the fragment as the bound receiver along with metadata naming its render method.
 */
package app.news;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RenderFunction extends FunctionReference implements Function2 {

    @Override
    public Object invoke(Object event, Object state) {
        // Both arguments must be non-null, otherwise the Kotlin intrinsic throws before the
        // receiver is cast; the result is always Unit.
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        SpecialNewsDetailFragment receiver = (SpecialNewsDetailFragment) this.receiver;

        return Unit.INSTANCE;
    }

    public RenderFunction(Object receiver) {
        // Arity 2 and the JVM signature describe render taking an event and a state and returning
        // void.
        super(2, receiver, SpecialNewsDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
