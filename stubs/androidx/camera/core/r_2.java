// Stand-in for CameraX's UseCase (camera-core, minified r): its event and state-change callbacks.
package androidx.camera.core;

public abstract class r_2 {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
