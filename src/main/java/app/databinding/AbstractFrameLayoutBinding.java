/*
 * Base binding that keeps the FrameLayout of its layout as container and leaves applying a Colors
 * value to the subclass's setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractFrameLayoutBinding extends ViewDataBinding  {
    // views
    public final android.widget.FrameLayout container;

    public AbstractFrameLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageView
        , android.view.View view
        , android.widget.ImageView secondImageView
        , android.widget.TextView textView
        ) {
            super(bindingComponent, root, localFieldCount);
        // container is final, so it stays the frameLayout argument for the binding's whole life.
        this.container = frameLayout;
    }
    public abstract void setColors(Colors Colors);
}
