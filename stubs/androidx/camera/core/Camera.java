// Stand-in for CameraX's Camera (camera-core): a camera with its use cases bound.
package androidx.camera.core;

import java.util.List;

public final class Camera {
    public final CameraSelector selector;
    public final List<UseCase> useCases;

    public Camera(CameraSelector selector, List<UseCase> useCases) {
        this.selector = selector;
        this.useCases = useCases;
    }
}
