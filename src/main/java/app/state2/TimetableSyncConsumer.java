/*
 * Dispatches Action.Retry to the store each time the sync stream emits a response, ignoring the
 * response.
 */
package app.state2;

import app.host.MainStore;
import app.state.Action;

/**
 * The my-timetable selection was synced: the update state returns to waiting.
 */
public final class TimetableSyncConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MainStore store;

    public TimetableSyncConsumer(MainStore store) {
        this.store = store;
    }

    @Override
    public void accept(Object response) {
        // The same singleton action is sent on every emission.
        store.dispatch(Action.Retry.INSTANCE);
    }
}
