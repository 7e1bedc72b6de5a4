/*
 * Abstract binding that holds a Colors variable and declares setColors and setStrings for
 * subclasses to implement. The constructor hands the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ColorsStringsBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors mColors;

    public ColorsStringsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
