// Stand-in for CameraX's SurfaceRequest (camera-core, minified q): a use case's request for a surface of a given resolution.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class q_2 {
    public final Size b;

    public q_2(Size resolution) {
        this.b = resolution;
    }

    /**
     * Does nothing; CameraX's provideSurface gives the surface to the camera and reports to the
     * listener when done.
     */
    public void a(Surface surface, Executor executor, androidx.core.util.Consumer resultListener) {
    }

    public static class f_2 {
    }

    public static class g {
        private final Rect cropRect;
        private final int rotationDegrees;
        private final int targetRotation;

        public g(Rect cropRect, int rotationDegrees, int targetRotation) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
            this.targetRotation = targetRotation;
        }

        public Rect a() {
            return cropRect;
        }

        public int b() {
            return rotationDegrees;
        }

        public int c() {
            return targetRotation;
        }
    }

    public interface h_2 {
        void a(g transformationInfo);
    }
}
