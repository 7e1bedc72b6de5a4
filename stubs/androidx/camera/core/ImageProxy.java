// Stand-in for CameraX's ImageProxy (camera-core): one camera frame, as handed in by the caller.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
