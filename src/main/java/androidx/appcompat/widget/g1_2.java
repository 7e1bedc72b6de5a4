package androidx.appcompat.widget;

import com.solbevia.fespli.service.UpdaterService;

/**
 * Work posted to a handler; kind 16: an updater timer tick turns the updater service's work on.
 */
public final class g1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((UpdaterService) target).setEnabled(true);
    }
}
