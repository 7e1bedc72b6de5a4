/*
 * Base binding for a layout with two TextViews, held as final fields set once by the constructor.
 * It has a public colors field and an abstract setColors through which subclasses apply a Colors
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractTwoTextBinding2 extends ViewDataBinding  {
    // views
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    // values
    public Colors colors;

    public AbstractTwoTextBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        ) {
            super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    public abstract void setColors(Colors Colors);
}
