/*
 * Runs submitted tasks on a thread pool that starts with one thread and can be resized to the
 * number of cameras a provider reports. A lock guards the pool reference, so execute and
 * updateMaxThreads always work on the same pool. A shut-down pool is replaced by a fresh one
 * before resizing. Threads are named from one shared counter.
 */
package app.callbacks;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.camera.CameraProvider;

public class CameraExecutor implements Executor {

    /**
     * One factory serves every pool, so thread numbers keep rising across pool replacements: the
     * first thread gets suffix 0 and the next gets 1.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger mThreadCount = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d",
                    mThreadCount.getAndIncrement()));
            return thread;
        }
    };

    public final Object mLock = new Object();
    public ThreadPoolExecutor mExecutor;

    public CameraExecutor() {
        mExecutor = createExecutor();
    }

    /**
     * Sets the core and maximum pool size of this executor to the number of camera ids reported
     * by the provider, but at least one.
     */
    public void updateMaxThreads(CameraProvider cameraProvider) throws CameraException {
        Objects.requireNonNull(cameraProvider);
        ThreadPoolExecutor executor;
        synchronized (mLock) {
            if (mExecutor.isShutdown()) {
                mExecutor = createExecutor();
            }
            executor = mExecutor;
        }

        // At least one thread even with no cameras: 3 ids give 3, and an empty list gives 1.
        int maxThreads = Math.max(1, cameraProvider.getCameraIds().size());
        // The maximum is set before the core size, so when the count grows the core size never
        // exceeds the maximum.
        executor.setMaximumPoolSize(maxThreads);
        executor.setCorePoolSize(maxThreads);
    }

    @Override
    public void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        synchronized (mLock) {
            mExecutor.execute(runnable);
        }
    }

    public static ThreadPoolExecutor createExecutor() {
        // The queue is unbounded, so the pool never grows past its core size; the core size alone
        // sets how many threads run.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(/*corePoolSize=*/1,
                /*maximumPoolSize=*/1, /*keepAliveTime=*/0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
        executor.setRejectedExecutionHandler(CartItem2.INSTANCE);
        return executor;
    }
}
