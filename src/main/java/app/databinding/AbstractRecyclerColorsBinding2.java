/*
 * Base binding for a RecyclerView layout that holds a Colors value in the public field mColors and
 * leaves how it is applied to the subclass's setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractRecyclerColorsBinding2 extends ViewDataBinding  {
    // values
    public Colors mColors;

    public AbstractRecyclerColorsBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
            super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
