/*
 * Posts work to the main thread through one Handler on the main looper, shared by a single
 * instance.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    /** Queues runnable on the main thread. */
    public void post(Runnable runnable) {
        // The runnable is queued even when called on the main thread, so it runs after the current
        // work, not at once.
        handler.post(runnable);
    }
}
