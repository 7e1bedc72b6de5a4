// Stand-in for an R8-merged Runnable the app's build placed under androidx.activity (minified e): runs one deferred call.
package androidx.activity;

import app.sync.MyResourceUpdater;
import functions.Callback1;

public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((Callback1) target).invoke();
                return;
            case 14:
                MyResourceUpdater.DefaultImpls.update((MyResourceUpdater) target);
                return;
            default:
                return;
        }
    }
}
