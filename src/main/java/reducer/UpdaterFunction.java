/*
 * An RxJava Function that casts the stored updater to MyResourceUpdater and returns its
 * postEntitiesIfAny result for the entity list. kind is stored but apply doesn't read it.
 */
package reducer;

import app.sync.MyResourceUpdater;

import java.util.List;

/**
 * Kind 5: the local entities read for a push are posted through the updater (nothing is sent
 * when there are none).
 */
public final class UpdaterFunction implements io.reactivex.functions.Function {
    public final Object updater;
    public final int kind;

    public UpdaterFunction(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entities) {
        // An argument that isn't a List, or an updater that isn't a MyResourceUpdater, throws
        // ClassCastException.
        return ((MyResourceUpdater) updater).postEntitiesIfAny((List) entities);
    }
}
