/*
 * Abstract binding with no view fields, carrying only public colors and strings slots and two
 * abstract setters that concrete layouts implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ColorsStringsBaseBinding extends ViewDataBinding {

    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings strings;

    /**
     * Only forwards to ViewDataBinding, which needs the count of observable local fields.
     */
    public ColorsStringsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
    public abstract void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings);

}
