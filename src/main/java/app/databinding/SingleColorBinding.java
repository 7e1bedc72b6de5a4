/*
 * Abstract data binding base with no view fields of its own; subclasses must implement setColors
 * to take a Colors object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SingleColorBinding extends ViewDataBinding {

    public Colors mColors;



    public SingleColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors Colors);
}
