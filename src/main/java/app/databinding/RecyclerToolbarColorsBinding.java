/*
 * Abstract base holding the toolbar passed to its constructor and a public colors reference;
 * subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class RecyclerToolbarColorsBinding extends ViewDataBinding {

        public final androidx.appcompat.widget.Toolbar toolbar;

    public Colors colors;

    public RecyclerToolbarColorsBinding(Object component, View view, int localFieldCount, 
            androidx.recyclerview.widget.RecyclerView recycler_view, 
            androidx.appcompat.widget.Toolbar toolbar 
        ) {
        super(component, view, localFieldCount);
            // The toolbar field is final, so it keeps this argument, null included, for the
            // binding's lifetime.
            this.toolbar = toolbar;
    }

        public abstract void setColors(Colors Colors);
}
