// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the task that applies capture request options on the camera executor.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DispatchRunnable implements Runnable {
    public final z.b_2 target;
    public final CallbackToFutureAdapter.Completer<Void> completer;
    public final int kind;

    public DispatchRunnable(z.b_2 target, CallbackToFutureAdapter.Completer<Void> completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
