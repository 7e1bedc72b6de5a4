/*
 * Abstract base that keeps a ticket section's title and value text views next to a colors and a
 * strings model field. The concrete subclass implements both setters, and both model fields stay
 * null until one of those setters assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Base binding of a ticket section header: a title and a value text.
 */
public abstract class TicketSectionLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public Colors mColors;
    public LocalizableStrings mStrings;

    public TicketSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText
        ) {
        // Stores both views exactly as they are passed in; the slot count goes on unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);
}
