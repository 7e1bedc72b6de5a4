// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Camera2CapturePipeline's still-capture task.
package app.dispatch;

public final class StillCapturePipeline {
    private StillCapturePipeline() {
    }

    public static final class Task {
    }
}
