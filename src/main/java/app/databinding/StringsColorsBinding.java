/*
 * Abstract base for a layout binding with a title and a subtitle text view, styled from Colors and
 * filled from LocalizableStrings. Subclasses implement both setters, and only the colors model is
 * held as a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class StringsColorsBinding extends ViewDataBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    public Colors colors;

    public StringsColorsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);

}
