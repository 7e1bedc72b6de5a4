// Stand-in for CameraX's YuvToJpegProcessor (camera-core): turns YUV frames into JPEG captures; its close is completed through a completer.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> closeCompleter;
}
