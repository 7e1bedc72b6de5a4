// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Futures' function wrapper.
package app.futureutil;

public final class FunctionAdapter {
    public final Object function;

    public FunctionAdapter(Object function) {
        this.function = function;
    }
}
