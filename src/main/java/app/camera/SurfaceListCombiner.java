/*
 * Resolver that combines a list of futures into one list result for a CallbackToFutureAdapter
 * future. attachCompleter joins the inputs with Futures.allAsList and schedules a LineupSection on
 * the scheduler to run after timeoutMillis. It registers a ResultRunnable over the joined future
 * as a cancellation listener on the completer. It then attaches a ListCallback that sets the
 * completer's value and cancels the scheduled timeout, with both listener and callback running on
 * executor.
 */
package app.camera;

import app.callbacks.ResultRunnable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListCombiner implements CallbackToFutureAdapter.Resolver {
    public final List futures;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final long timeoutMillis;
    public final boolean ignoreNulls;

    public SurfaceListCombiner(
            List futures,
            ScheduledExecutorService scheduler,
            Executor executor,
            long timeoutMillis,
            boolean ignoreNulls) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledFuture scheduledTimeoutFuture;
        List futureList = futures;
        ScheduledExecutorService delegate = scheduler;
        Executor delegate2 = executor;
        long delegate3 = timeoutMillis;
        boolean delegate4 = ignoreNulls;
        // allAsList keeps the input order and fails as a whole if any input fails, which
        // ListCallback turns into an empty list.
        ListenableFuture listenableFuture = Futures.allAsList(futureList);
        Runnable timeoutCommand = new LineupSection(delegate2, listenableFuture, completer, delegate3);
        // This has to be scheduled before the ListCallback is built, because that callback takes
        // this future in order to cancel it.
        ScheduledFuture timeoutFuture = delegate.schedule(timeoutCommand, delegate3, TimeUnit.MILLISECONDS);

        scheduledTimeoutFuture = timeoutFuture;
        ResultRunnable other = new ResultRunnable(listenableFuture, 1);
        CallbackToFutureAdapter.Completer cancellationListenable = completer;
        if (cancellationListenable != null) {
            cancellationListenable.addCancellationListener(other, delegate2);
        }
        ListCallback listCallback = new ListCallback(delegate4, completer, scheduledTimeoutFuture);
        Futures.addCallback(listenableFuture, listCallback, delegate2);
        // CallbackToFutureAdapter uses the returned object only as a debug tag in the resulting
        // future's toString.
        return "surfaceList";
    }
}
