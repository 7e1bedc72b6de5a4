package app.lifecycle;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Callable that forwards one argument to Store.dispatch on the bound store and returns
 * Unit.INSTANCE.
 */
public final class DispatchRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        ((Store) this.receiver).dispatch(object);
        return Unit.INSTANCE;
    }

    public DispatchRef(Object object) {
        // Arity 1, bound to the Store passed in.
        super(1, object, Store.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0);
    }
}
