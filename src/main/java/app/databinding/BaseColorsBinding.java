/*
 * Abstract base for a data-binding class that holds a bindable Colors value; concrete subclasses
 * implement setColors to store the palette and refresh their views from it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class BaseColorsBinding extends ViewDataBinding {
    @Bindable
    public Colors mColors;

    public BaseColorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(@Nullable Colors colors);
}
