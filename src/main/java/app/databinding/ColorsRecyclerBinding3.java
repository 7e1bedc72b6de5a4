/*
 * Declares a base binding for a layout with an action button and a RecyclerView. It forwards the
 * binding component, root and local field count to ViewDataBinding and exposes a colors model,
 * mColors, with an abstract setter.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ColorsRecyclerBinding3 extends ViewDataBinding {
    public ColorsRecyclerBinding3(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final com.google.android.material.button.MaterialButton actionButton,
            final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public com.solbevia.fespli.model.Colors mColors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
}
