// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: CameraXExecutors.
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor immediate() {
        return Runnable::run;
    }

    /** Posts each task to the main thread. */
    public static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
