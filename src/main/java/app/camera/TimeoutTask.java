package app.camera;

import app.callbacks.StatusNames;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

/** If the {@link ListenableFuture} has not completed yet, fails the {@link Resolver.Completer}
 * with a {@link TimeoutException} and cancels the future. */
public final class TimeoutTask implements Runnable {
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer callback;
    public final long timeoutMillis;

    public TimeoutTask(
            ListenableFuture future,
            CallbackToFutureAdapter.Completer callback,
            long timeoutMillis) {
        this.future = future;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // A future that is already done is left as it is.
        Future<?> futureDelegate = future;
        CallbackToFutureAdapter.Completer completerDelegate = callback;
        long timeoutDelegate = timeoutMillis;
        if (futureDelegate.isDone()) {
            // Input task has already completed.
            return;
        }

        // The task is not done and has now timed out.
        completerDelegate.setException(
                new TimeoutException(StatusNames.concatLong("Cannot complete surfaceList within ", timeoutDelegate)));
        // The completer is failed before the future is cancelled, so the timeout is set before any
        // reaction to the cancellation.
        futureDelegate.cancel(true);

    }
}
