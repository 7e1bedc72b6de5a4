package app.lifecycle;

import ek.l_2;

import fk.h_2;

import uj.s_2;

/**
 * Callable that forwards one argument to Store.emit on the bound store and returns s_2.a.
 */
public final class EmitRef extends h_2 implements l_2 {
    @Override
    public Object invoke(Object object) {
        ((Store) this.receiver).emit(object);
        return s_2.a;
    }

    public EmitRef(Object object) {
        // Arity 1, bound to the Store passed in.
        super(1, object, Store.class, "emit", "emit(Ljava/lang/Object;)V", 0);
    }
}
