package u;

import app.lifecycle.Store;
import app.state.Action;
import app.sync.MyResourceUpdater;

import java.util.List;

import kotlin.Pair;

/**
 * Kind 19: a my-resource update finished (first the store, second the updater); the pulled
 * deleted and created entities are dispatched and the next update is scheduled.
 */
public final class k0_2 implements io.reactivex.functions.Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public k0_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        MyResourceUpdater updater = (MyResourceUpdater) second;
        Pair pair = (Pair) value;
        ((Store) first).dispatch(new Action.UpdatedMyResource(updater.getResourceType(), (List) pair.getFirst(), (List) pair.getSecond()));
        MyResourceUpdater.DefaultImpls.scheduleTimer(updater);
    }
}
