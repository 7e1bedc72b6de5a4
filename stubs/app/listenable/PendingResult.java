// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: ListenableFuture.
package app.listenable;

import java.util.concurrent.Executor;

public interface PendingResult<V> {
    void addListener(Runnable listener, Executor executor);
}
