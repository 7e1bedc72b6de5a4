// Stand-in for CameraX ImageProxy (minified androidx.camera.core.l): one image taken from a camera surface.
package androidx.camera.core;

public interface l_2 {
}
