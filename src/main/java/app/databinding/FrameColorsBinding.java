/*
 * Abstract data-binding base that keeps the current Colors in mColors and requires each concrete
 * subclass to supply setColors; its constructor passes the binding component, root view and
 * observable slot count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class FrameColorsBinding extends ViewDataBinding {
    public Colors mColors;
    public FrameColorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View spacerView
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
