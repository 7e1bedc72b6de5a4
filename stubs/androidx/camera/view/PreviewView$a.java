// Stand-in for CameraX's PreviewView surface provider (camera-view, minified PreviewView$a): hands surface requests to its PreviewView.
package androidx.camera.view;

public class PreviewView$a {
    public final PreviewView this$0;

    public PreviewView$a(PreviewView this$0) {
        this.this$0 = this$0;
    }
}
