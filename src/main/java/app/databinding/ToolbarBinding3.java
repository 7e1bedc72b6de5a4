/*
 * Abstract base for a binding with an action bar frame and a toolbar. It keeps only the toolbar,
 * taken from the capitalized Toolbar parameter, and a Colors model for the subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final Toolbar toolbar;

    public Colors colors;

    public ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionBar, Toolbar Toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
    }

    public abstract void setColors(Colors colors);

}
