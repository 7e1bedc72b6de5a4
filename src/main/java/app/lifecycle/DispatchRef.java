package app.lifecycle;

import ek.l_2;

import fk.h_2;

import uj.s_2;

/**
 * Callable that forwards one argument to Store.dispatch on the bound store and returns s_2.a.
 */
public final class DispatchRef extends h_2 implements l_2 {
    @Override
    public Object invoke(Object object) {
        ((Store) this.receiver).dispatch(object);
        return s_2.a;
    }

    public DispatchRef(Object object) {
        // Arity 1, bound to the Store passed in.
        super(1, object, Store.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0);
    }
}
