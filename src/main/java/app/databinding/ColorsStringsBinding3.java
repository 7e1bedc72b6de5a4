/*
 * Abstract binding base that takes a Colors palette and localized strings through setColors and
 * setStrings, both implemented by subclasses; this class keeps only the Colors field itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsBinding3 extends ViewDataBinding {
    public Colors colors;

    public ColorsStringsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);
    public abstract void setStrings(LocalizableStrings strings);

}
