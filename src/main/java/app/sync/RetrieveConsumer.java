/*
 * Success consumer for a RemoteResourceSync; the emitted value is ignored, and only the resource
 * type goes into the dispatched action.
 */
package app.sync;

import app.lifecycle.Store;
import app.state.Action;

/**
 * Kind 2: a remote resource was retrieved, so its retrieval is reported finished to the store.
 */
public final class RetrieveConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object sync;
    public final int kind;

    public RetrieveConsumer(Object sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public void accept(Object resource) {
        RemoteResourceSync sync = (RemoteResourceSync) this.sync;
        Store store = sync.getStore();
        // With no store set, nothing is dispatched and the retrieval is never reported finished.
        if (store != null) {
            store.dispatch(new Action.RetrievedRemoteResource(sync.getResourceType()));
        }
    }
}
