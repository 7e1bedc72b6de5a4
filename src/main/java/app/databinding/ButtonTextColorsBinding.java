/*
 * Abstract data-binding base that keeps a title TextView and a Colors slot. Applying the colors to
 * the views is left to subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonTextColorsBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView titleView;

    public ButtonTextColorsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleView, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setColors(Colors colors);

}
