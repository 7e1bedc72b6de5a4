/*
 * Abstract data-binding base that holds one MaterialButton and a Colors value in its colors field;
 * subclasses must supply setColors, the entry point callers use to hand in that Colors value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsBinding8 extends ViewDataBinding {
    public Colors colors;

    public ColorsBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public final MaterialButton button;

    public abstract void setColors(Colors colors);
}
