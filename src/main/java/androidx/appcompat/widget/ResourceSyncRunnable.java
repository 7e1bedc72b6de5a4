/*
 * Handler work that casts the held object to RemoteResourceSync and calls sync(false) each time it
 * runs. Any other type fails the cast.
 */
package androidx.appcompat.widget;

import app.sync.RemoteResourceSync;

/**
 * Work posted to a handler; kind 14: a sync timer tick asks the remote resource sync to retrieve
 * when its data is stale.
 */
public final class ResourceSyncRunnable implements Runnable {
    public final Object sync;
    public final int kind;

    public ResourceSyncRunnable(Object sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RemoteResourceSync) sync).sync(false);
    }
}
