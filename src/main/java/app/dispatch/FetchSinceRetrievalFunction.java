/*
 * Rx function that ignores its input and returns whatever the updater's fetchResource gives for
 * its last retrieval time.
 */
package app.dispatch;

import app.sync.MyResourceUpdater;

import java.util.Date;

/**
 * Kind 24: after the local entities were read, the resource changed since the last retrieval is
 * fetched.
 */
public final class FetchSinceRetrievalFunction implements io.reactivex.functions.Function {
    public final Object updater;
    public final int kind;

    public FetchSinceRetrievalFunction(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entities) {
        MyResourceUpdater updater = (MyResourceUpdater) this.updater;
        // The last retrieval time is read each time apply runs, not when the function is
        // constructed.
        return updater.fetchResource(new Date(updater.getLastRetrievedAt()));
    }
}
