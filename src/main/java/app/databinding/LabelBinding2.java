/*
 * Abstract binding holding a single label TextView and a public colors field, with setColors left
 * to subclasses; the constructor stores the label after passing the field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class LabelBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView label;
    public com.solbevia.fespli.model.Colors colors;

    public LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView Label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = Label;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
