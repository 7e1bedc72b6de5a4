/*
 * The stamp is System.currentTimeMillis at the moment apply runs, once the post's response has
 * arrived. The response comes back inside a one-item observable, so this step can sit in a
 * flatMap.
 */
package app.dispatch;

import app.sync.MyResourceUpdater;

/**
 * Kind 28: the local changes were posted, so the update time is recorded and the response passed
 * on.
 */
public final class RecordUpdatedAtFunction implements io.reactivex.functions.Function {
    public final Object updater;
    public final int kind;

    public RecordUpdatedAtFunction(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        ((MyResourceUpdater) updater).setLastUpdatedAt(System.currentTimeMillis());
        return new io.reactivex.internal.operators.observable.ObservableJust<>(response);
    }
}
