// Stand-in for CameraX's Preview (camera-core, minified n): its surface provider callback.
package androidx.camera.core;

public class n_2 {
    public interface d_2 {
        void f(q_2 request);
    }
}
