/*
 * Abstract base for a layout binding whose only variable is a Colors model, held in the public
 * colors field that subclasses read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsOnlyBinding2 extends ViewDataBinding {
    public Colors colors;

    public ColorsOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);

}
