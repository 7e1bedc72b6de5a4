/*
 * Abstract binding base that keeps no views of its own; subclasses implement setColors to apply a
 * Colors object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBinding6 extends ViewDataBinding {

    public ColorsBinding6(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }
    public abstract void setColors(Colors colors);

    public Colors mColors;

}
