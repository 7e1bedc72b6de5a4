// Stand-in for CameraX's LifecycleCamera (camera-lifecycle): the camera a ProcessCameraProvider binds use cases to, with its selector and use cases.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;

import java.util.List;

public final class LifecycleCamera implements Camera {
    public final CameraSelector selector;
    public final List<UseCase> useCases;

    public LifecycleCamera(CameraSelector selector, List<UseCase> useCases) {
        this.selector = selector;
        this.useCases = useCases;
    }
}
