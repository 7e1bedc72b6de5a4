/*
 * Abstract binding base exposing a title TextView and an AppCompatTextView value, with a colors
 * field and an abstract setColors for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsTwoTextBinding extends ViewDataBinding {
    public Colors colors;
    public final TextView titleText;
    /**
     * Typed as AppCompatTextView, so callers can use its compat text APIs without a cast.
     */
    public final AppCompatTextView valueText;

    public ColorsTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View root,
            TextView titleText,
            AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setColors(Colors colors);

}
