// Stand-in for CameraX's SurfaceViewImplementation (camera-view, minified d): the SurfaceView behind a PreviewView.
package androidx.camera.view;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class d_2 extends c_2 {
    public c_2.a_2 g;

    @Override
    public ListenableFuture<Void> g() {
        return Futures.immediateFuture(null);
    }

    public static class b_2 {
        public final d_2 this$0;

        public b_2(d_2 this$0) {
            this.this$0 = this$0;
        }
    }
}
