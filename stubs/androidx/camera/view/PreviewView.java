// Stand-in for CameraX's PreviewView (camera-view): an empty view the preview would draw into.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public static int S1;
    public c_2 d;
    public final b_2 q = new b_2();
    public boolean x;

    /**
     * Drops surface requests; the real provider shows the preview in a surface it creates.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public void a(boolean fromLayoutChange) {
    }

    public void b() {
    }

    public void c() {
    }

    public enum f_2 {
        IDLE,
        STREAMING
    }
}
