/*
 * Abstract binding with no views of its own: it keeps a Colors value in mColors and requires
 * subclasses to implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBaseBinding extends ViewDataBinding {

    // variables
    public Colors mColors;

    public ColorsBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    public abstract void setColors(Colors Colors);
}
