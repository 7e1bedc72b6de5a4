/*
 * Declares the abstract binding shape for a layout with two TextViews and a public Colors value;
 * subclasses must implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TitledTextBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView text;

    public Colors mColors;

    public TitledTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView valueText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The valueText argument is stored in title and titleText in text.
        this.title = valueText;
        this.text = titleText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
