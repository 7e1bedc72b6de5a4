// Stand-in for CameraX's TextureViewImplementation (camera-view): the TextureView behind a PreviewView; waits for its next frame through a completer.
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class TextureViewImplementation {
    public final AtomicReference<CallbackToFutureAdapter.Completer<Void>> nextFrameCompleter = new AtomicReference<>();
}
