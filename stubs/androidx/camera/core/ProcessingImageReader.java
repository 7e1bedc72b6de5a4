// Stand-in for CameraX's ProcessingImageReader (camera-core internal): its lock and close completer.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingImageReader {
    public final Object mLock = new Object();
    public CallbackToFutureAdapter.Completer mCloseCompleter;
}
