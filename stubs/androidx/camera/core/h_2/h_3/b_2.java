// Stand-in for CameraX's AsyncFunction (camera-core, minified): turns one input into a result.
package androidx.camera.core.h_2.h_3;

public interface b_2 {
    Object apply(Object input);
}
