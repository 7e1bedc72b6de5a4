package androidx.appcompat.widget;

import app.sync.RemoteResourceSync;

/**
 * Work posted to a handler; kind 14: a sync timer tick asks the remote resource sync to retrieve
 * when its data is stale.
 */
public final class h1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RemoteResourceSync) target).sync(false);
    }
}
