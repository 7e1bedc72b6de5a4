// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the session opener and its state callback.
package v;

public final class w_2 {
    public final Callback a;

    public w_2(Callback callback) {
        this.a = callback;
    }

    /** Receives the session configuration event. */
    public static class Callback {
        public void a(w.g event) {
        }
    }
}
