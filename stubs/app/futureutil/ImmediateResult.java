// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Futures' immediate results.
package app.futureutil;

import java.util.concurrent.Executor;

import app.listenable.PendingResult;

public abstract class ImmediateResult<V> implements PendingResult<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    /** A result that has already failed. */
    public static final class Failed<V> extends ImmediateResult<V> {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }
}
