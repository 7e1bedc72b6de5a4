// Stand-in for CameraX's PreviewViewImplementation (camera-view, minified c): what draws the preview inside a PreviewView.
package androidx.camera.view;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class c_2 {
    public abstract ListenableFuture<Void> g();

    public interface a_2 {
    }
}
