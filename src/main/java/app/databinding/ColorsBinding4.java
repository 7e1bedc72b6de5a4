/*
 * Abstract binding that keeps only a public colors field and leaves setColors to subclasses; its
 * constructor passes the field count to ViewDataBinding and stores no views.
 */
package app.databinding;

import android.view.View;

public abstract class ColorsBinding4 extends androidx.databinding.ViewDataBinding {

    public com.solbevia.fespli.model.Colors colors;

    public ColorsBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView Rb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
