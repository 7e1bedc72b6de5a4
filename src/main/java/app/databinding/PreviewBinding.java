/*
 * Abstract base for a binding over a layout with a camera PreviewView, an image and two frames. It
 * exposes one FrameLayout field, filled from the scanBox argument, and leaves setColors to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class PreviewBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;

    public PreviewBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout1
        , ImageView imageView
        , FrameLayout scanBox
        , PreviewView previewView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = scanBox;
    }
    public abstract void setColors(Colors Colors);
}
