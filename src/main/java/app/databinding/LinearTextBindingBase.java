/*
 * Abstract ViewDataBinding base that keeps final references to a title view, a linear container
 * and the subtitle and footer text views, plus a public colors slot. Subclasses implement
 * setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class LinearTextBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView footerView;
    public Colors colors;

    /**
     * titleView and footerView take the titleText and footerText arguments. Every view arrives by
     * position, so callers must follow this exact order.
     */
    public LinearTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView discoveryImage, LinearLayout container,
        ImageView globeIcon, TextView subtitleText, TextView footerText, LinearLayout separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.footerView = footerText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
