/*
 * Declares a base binding for a layout holding a RecyclerView. It forwards the binding component,
 * root and local field count to ViewDataBinding and exposes colors and strings models with
 * abstract setters for a concrete subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class StringsRecyclerBinding extends ViewDataBinding {
    public StringsRecyclerBinding(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public com.solbevia.fespli.model.Colors colors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public abstract void setStrings(final com.solbevia.fespli.model.LocalizableStrings Strings);
}
