/*
 * Error consumer for a RemoteResourceSync; the owner arrives as an Object and is cast only when an
 * error arrives.
 */
package app.sync;

import app.lifecycle.Store;
import app.state.Action;

/**
 * Kind 3: retrieving a remote resource failed; the failure is logged and the retrieval reported
 * finished, so a later sync can try again.
 */
public final class ResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object sync;
    public final int kind;

    public ResultConsumer(Object sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        RemoteResourceSync sync = (RemoteResourceSync) this.sync;
        // The error is cast to Throwable, which holds because RxJava hands error consumers
        // throwables.
        logging.Logger2.logVerbose("Fail to retrieve " + sync.getResourceType() + ": " + ((Throwable) error).getMessage());
        Store store = sync.getStore();
        if (store != null) {
            // This is the same action RetrieveConsumer sends on success, so the retrieval ends
            // either way; nothing is dispatched without a store.
            store.dispatch(new Action.RetrievedRemoteResource(sync.getResourceType()));
        }
    }
}
