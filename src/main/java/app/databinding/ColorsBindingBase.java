/*
 * Abstract data-binding base holding primaryText and secondaryText views and a public colors
 * field, with setColors left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBindingBase extends ViewDataBinding {
    public Colors colors;
    // views
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    /**
     * Both TextViews are stored as given; the component, root and local field count go to the
     * superclass.
     */
    public ColorsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setColors(Colors Colors);
}
