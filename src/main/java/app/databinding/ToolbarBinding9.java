/*
 * Abstract binding base exposing a Toolbar and a Colors field; the FrameLayout root passed to the
 * constructor is not kept, and setColors is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ToolbarBinding9 extends ViewDataBinding {
    public Colors mColors;
    public final Toolbar toolbar;

    public ToolbarBinding9(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout root,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setColors(Colors colors);

}
