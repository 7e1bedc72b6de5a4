// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: the task that cancels a capture future.
package app.camera;

import app.listenable.PendingResult;

public final class FutureCanceller implements Runnable {
    public final PendingResult<?> future;
    public final int kind;

    public FutureCanceller(PendingResult<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
