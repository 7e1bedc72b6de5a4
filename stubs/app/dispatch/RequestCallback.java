// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: the image reader's request callback.
package app.dispatch;

public final class RequestCallback {
    public final Object request;
    public final int kind;

    public RequestCallback(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
