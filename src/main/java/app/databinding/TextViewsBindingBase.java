/*
 * Abstract data-binding base keeping two text views, a divider, a container and title and subtitle
 * texts; its two constructors take different argument lists but fill the same six fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBindingBase extends ViewDataBinding {
    // views
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    /**
     * Typed Object because the first constructor stores a View here and the second an ImageView.
     */
    public final Object divider;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Takes the divider as a plain View, which is the value kept in divider.
     */
    public TextViewsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText, TextView secondaryText, View viewDivider, LinearLayout container,
            TextView titleText, ImageView oldViewDivider, TextView subtitleText, TextView secondaryText2) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = viewDivider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Of the three ImageView arguments, the one named divider is the one kept in the divider
     * field.
     */
    public TextViewsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText, TextView secondaryText, ImageView oldViewDivider, LinearLayout container,
            ImageView imageView4, ImageView divider, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
