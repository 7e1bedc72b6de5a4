/*
 * Base binding that stores three TextViews from a layout whose constructor also receives a button
 * and an image. The text views are final, so an instance always points at the views it was built
 * with, and applying a Colors value is left to the subclass's setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractThreeTextBinding extends ViewDataBinding  {
    // views
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    // values
    public Colors colors;

    public AbstractThreeTextBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.ImageView imageView
        ) {
            super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    public abstract void setColors(Colors Colors);
}
