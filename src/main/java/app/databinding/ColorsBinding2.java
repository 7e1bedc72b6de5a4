/*
 * Declares an abstract binding base that holds no views of its own, only a colors model slot and
 * an abstract setColors; the constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ColorsBinding2 extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors colors;

    public ColorsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
