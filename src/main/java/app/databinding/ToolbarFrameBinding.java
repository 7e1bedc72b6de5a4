/*
 * Abstract base for a binding with an action bar frame, a container and a toolbar. It keeps the
 * toolbar, taken from the capitalized Toolbar parameter, and holds its Colors model in mColors
 * rather than colors, unlike the sibling bases.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public Colors mColors;

    public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionBar, FrameLayout container, Toolbar Toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
    }

    public abstract void setColors(Colors colors);
}
