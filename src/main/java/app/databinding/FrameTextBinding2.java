/*
 * Abstract base for a binding over a layout rooted in a FrameLayout, which it keeps in frameLayout
 * for subclasses. Concrete subclasses supply setColors to push a Colors palette into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class FrameTextBinding2 extends ViewDataBinding {
    // views
    public final FrameLayout frameLayout;

    public FrameTextBinding2(Object bindingComponent, View root_, int localFieldCount
        , FrameLayout frameLayout0, AppCompatTextView subtitleView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.frameLayout = frameLayout0;
    }

    public abstract void setColors(Colors colors);
}
