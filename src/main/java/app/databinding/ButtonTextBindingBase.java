/*
 * Abstract ViewDataBinding base that holds final references to a layout's primary button and its
 * title and subtitle views, plus public colors and strings slots. Each concrete subclass must
 * implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonTextBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public Colors colors;
    public LocalizableStrings strings;

    /**
     * Forwards the component, root and local field count to ViewDataBinding first, as Java
     * requires, then stores the views passed in by position.
     */
    public ButtonTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView button, MaterialButton primaryButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
