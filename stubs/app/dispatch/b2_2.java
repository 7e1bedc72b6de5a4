// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the capture session.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

import b0.e0_2;

public final class b2_2 {
    /** The session lock. */
    public final Object a = new Object();
    /** Completer of the session opening; set once. */
    public CallbackToFutureAdapter.Completer<Void> i;
    /** The surfaces the session was configured with. */
    public List<e0_2> k;

    /** Releases the surfaces held before. */
    public void u() {
    }
}
