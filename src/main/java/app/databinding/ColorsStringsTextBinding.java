/*
 * Abstract base for a title and value text pair: it keeps the two TextViews, holds the current
 * colors and strings in public fields, and leaves the setters for both to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsTextBinding extends  ViewDataBinding {
    // fields
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    // variables
    public Colors colors;
    public LocalizableStrings strings;

    public ColorsStringsTextBinding(Object bindingComponent, View root_, int localFieldCount
    , TextView titleText, TextView valueText) {
        // The field count passed on fixes how many observable objects a subclass can register;
        // this class registers none itself.
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setColors(@Nullable Colors colors);

    public abstract void setStrings(@Nullable LocalizableStrings strings);

}
