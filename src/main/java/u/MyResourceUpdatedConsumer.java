/*
 * Handles the result of a my-resource update: sends the pulled lists to the store, then starts the
 * wait for the next update.
 */
package u;

import app.lifecycle.Store;
import app.state.Action;
import app.sync.MyResourceUpdater;

import java.util.List;

import kotlin.Pair;

/**
 * Kind 19: a my-resource update finished; the pulled deleted and created entities are dispatched
 * to the store and the updater's next update is scheduled.
 */
public final class MyResourceUpdatedConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object store;
    public final Object updater;
    public final int kind;

    public MyResourceUpdatedConsumer(Object store, Object updater, int kind) {
        this.store = store;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        MyResourceUpdater updater = (MyResourceUpdater) this.updater;
        // The value must be a Pair of two Lists; first and second go into the action in that
        // order.
        Pair pair = (Pair) value;
        ((Store) store).dispatch(new Action.UpdatedMyResource(updater.getResourceType(), (List) pair.getFirst(), (List) pair.getSecond()));
        // The timer is set only after dispatch, so the store already holds the new entities when
        // the wait for the next update begins.
        MyResourceUpdater.DefaultImpls.scheduleTimer(updater);
    }
}
