// Stand-in for CameraX's processing surface (a decompiled internal): its lock, reader and surfaces.
package app.callbacks;

import android.media.ImageReader;
import android.view.Surface;

public class CameraSession {
    public final Object lock = new Object();
    public boolean released;
    public ImageReader reader;
    public Surface surface;
    public Surface output;
}
