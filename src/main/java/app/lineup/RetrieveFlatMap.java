/*
 * All three captured values are untyped Objects. apply casts sync to RemoteResourceSync and asks
 * it, for each resource, whether to fetch the full item or keep the one it has.
 */
package app.lineup;

import app.sync.RemoteResourceSync;

/**
 * Kind 4 of the remote resource retrieval: a resource updated since the last sync is retrieved in
 * full through the sync; any other passes on as it is.
 */
public final class RetrieveFlatMap implements io.reactivex.functions.Function {
    public final Object state;
    public final Object sync;
    public final String countryCode;
    public final int kind;

    public RetrieveFlatMap(Object state, Object sync, String countryCode, int kind) {
        this.state = state;
        this.sync = sync;
        this.countryCode = countryCode;
        this.kind = kind;
    }

    @Override
    public Object apply(Object resource) {
        RemoteResourceSync sync = (RemoteResourceSync) this.sync;
        if (sync.isUpdatedSinceSync(resource)) {
            return sync.retrieveItem(resource);
        }
        // Wrapping the resource in a one-item observable lets the unchanged branch feed the same
        // flatMap.
        return new io.reactivex.internal.operators.observable.ObservableJust<>(resource);
    }
}
