// Stand-in for CameraX's PreviewStreamStateObserver (camera-view, minified a): follows the preview stream and reports its state.
package androidx.camera.view;

import com.google.common.util.concurrent.ListenableFuture;

public class a_2 {
    public c_2 d;
    public ListenableFuture<Void> e;
    public PreviewView.f_2 state;

    /**
     * Only stores the state; CameraX also posts it to its LiveData.
     */
    public void a(PreviewView.f_2 streamState) {
        this.state = streamState;
    }
}
