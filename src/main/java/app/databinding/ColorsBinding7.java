/*
 * Abstract binding base for a layout styled by a Colors palette and labelled from a
 * LocalizableStrings table. Concrete subclasses implement both setters and apply the values to
 * their views when bindings execute.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsBinding7 extends ViewDataBinding {

    @Bindable
    public Colors mColors;

    public ColorsBinding7(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(@Nullable Colors colors);
    /**
     * Subclasses implement this alongside setColors, and either value may be null.
     */
    public abstract void setStrings(@Nullable LocalizableStrings strings);
}
