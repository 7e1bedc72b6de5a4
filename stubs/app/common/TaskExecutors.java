// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.common;

import android.os.AsyncTask;
import app.tasks.AsyncResult;
import java.util.concurrent.Callable;

/**
 * Runs the SDK's background work and hands out its results.
 */
public final class TaskExecutors {
    public static final Object lock = new Object();
    private static final TaskExecutors instance = new TaskExecutors();

    public static TaskExecutors getInstance() {
        return instance;
    }

    public AsyncResult submit(final Callable callable) {
        final AsyncResult result = new AsyncResult();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.result = callable.call();
                    result.successful = true;
                } catch (Exception e) {
                    result.successful = false;
                }
            }
        });
        return result;
    }
}
