// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.common;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

/**
 * Runs the logging work off the main thread.
 */
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(command);
    }
}
