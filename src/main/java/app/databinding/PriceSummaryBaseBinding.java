/*
 * Abstract base that holds a Material action button and five text views of a price summary layout,
 * plus the current Colors, and leaves setColors and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class PriceSummaryBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;
    public Colors colors;
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
    /**
     * Stores each view in the field of the same name; localFieldCount tells ViewDataBinding how
     * many observable objects a subclass may register.
     */
    public PriceSummaryBaseBinding(Object component, View root, int localFieldCount
        , MaterialButton actionButton, TextView titleText, TextView subtitleText
        , TextView priceText, TextView discountText, TextView totalText) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
    }

}
