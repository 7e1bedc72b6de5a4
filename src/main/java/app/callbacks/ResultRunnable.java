/*
 * Casts the held object to Future on each run and cancels it with interruption allowed, so a
 * running task is interrupted.
 */
package app.callbacks;

import java.util.concurrent.Future;

/**
 * Cancels the held future when run, e.g. when the caller that waits for it is cancelled.
 */
public final class ResultRunnable implements Runnable {
    public final Object future;
    public final int kind;

    public ResultRunnable(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Future) future).cancel(true);
    }
}
