/*
 * A Runnable that, when run, hands a TimeoutTask for the held future, completer and timeout to the
 * executor, so the check itself runs on that executor rather than on the scheduling thread.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Scheduled when the surface list may time out; runs the timeout check on the given executor.
 */
public final class LineupSection implements Runnable {
    public final Executor executor;
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeoutMillis;

    public LineupSection(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.executor = executor;
        this.future = future;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // A new task is made on every run, so running twice submits two checks.
        executor.execute(new TimeoutTask(future, completer, timeoutMillis));
    }
}
