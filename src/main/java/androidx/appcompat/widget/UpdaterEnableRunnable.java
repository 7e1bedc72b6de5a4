/*
 * Handler work that casts the held object to UpdaterService and calls setEnabled(true) on every
 * run. It runs on the thread of whichever handler it was posted to.
 */
package androidx.appcompat.widget;

import com.solbevia.fespli.service.UpdaterService;

/**
 * Work posted to a handler; kind 16: an updater timer tick turns the updater service's work on.
 */
public final class UpdaterEnableRunnable implements Runnable {
    public final Object service;
    public final int kind;

    public UpdaterEnableRunnable(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((UpdaterService) service).setEnabled(true);
    }
}
