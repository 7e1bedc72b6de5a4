// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the capture callback that completes an AE precapture.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import f0_2.e_2;

public final class o1_2 {
    public final e_2.Host host;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public o1_2(e_2.Host host, CallbackToFutureAdapter.Completer<Void> completer) {
        this.host = host;
        this.completer = completer;
    }
}
