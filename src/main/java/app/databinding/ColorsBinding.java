/*
 * Abstract binding base that holds a Colors value in mColors and leaves the setColors contract to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBinding extends ViewDataBinding {
    public Colors mColors;
	
    public ColorsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);

}
