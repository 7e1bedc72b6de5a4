package app.camera;

import app.callbacks.ResultRunnable;
import app.completion.Listenable;
import app.completion.Resolver;
import app.concurrent.ListenableFuture;
import app.futures.FutureSource;
import app.futures.Futures;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListCombiner implements Resolver.Combiner {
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
    public final Object combine(Resolver.Completer completer) {
        ScheduledFuture scheduledTimeoutFuture;
        List futureList = futures;
        ScheduledExecutorService delegate = scheduler;
        Executor delegate2 = executor;
        long delegate3 = timeoutMillis;
        boolean delegate4 = ignoreNulls;
        ListenableFuture listenableFuture = Futures.allAsList(futureList);
        Runnable timeoutCommand = new LineupSection(delegate2, listenableFuture, completer, delegate3);
        // The timeout task is scheduled before callbacks are attached; ListCallback receives its
        // future so the timeout can be cancelled when the list settles.
        ScheduledFuture timeoutFuture = delegate.schedule(timeoutCommand, delegate3, TimeUnit.MILLISECONDS);

        scheduledTimeoutFuture = timeoutFuture;
        ResultRunnable other = new ResultRunnable(listenableFuture, 1);
        Listenable cancellationListenable = completer.listenable;
        // Without a cancellation listenable, nothing is attached for completer cancellation.
        if (cancellationListenable != null) {
            cancellationListenable.addListener(other, delegate2);
        }
        ListCallback listCallback = new ListCallback(delegate4, completer, scheduledTimeoutFuture);
        Futures.Callback callback = new Futures.Callback<>(listenableFuture, listCallback);
        FutureSource upstream = (FutureSource) listenableFuture;
        upstream.addListener(callback, delegate2);
        return "surfaceList";
    }
}
