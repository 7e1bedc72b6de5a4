/*
 * Calls the PreviewView's b() and then a(true) whenever the observed view's width or height
 * changes between layouts.
 */
package app.lineup;

import android.view.View;

import androidx.camera.view.PreviewView;

import java.util.Objects;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView this$0 = this.previewView;
        int defaultMode = PreviewView.S1;
        Objects.requireNonNull(this$0);
        // Only size counts, not position. Moving from (0,0,100,200) to (10,10,110,210) keeps
        // 100x200 and is ignored, while going to (0,0,120,200) triggers.
        boolean layoutChanged = (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) ? false : true;
        if (layoutChanged) {
            this$0.b();
            this$0.a(true);
        }
    }
}
