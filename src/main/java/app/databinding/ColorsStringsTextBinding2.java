/*
 * Abstract binding base for a two-text layout, holding the title and value views plus mColors and
 * mStrings fields alongside the abstract setColors and setStrings that subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsTextBinding2 extends ViewDataBinding {
    public Colors mColors;
    public LocalizableStrings mStrings;
    public final TextView titleText;
    public final TextView valueText;

    public ColorsStringsTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setColors(Colors colors);
    public abstract void setStrings(LocalizableStrings strings);

}
