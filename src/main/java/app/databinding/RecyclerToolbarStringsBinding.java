/*
 * Abstract base holding the recycler view and toolbar passed to its constructor, plus a public
 * colors reference. Subclasses implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class RecyclerToolbarStringsBinding extends ViewDataBinding {
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final androidx.appcompat.widget.Toolbar toolbar;
    public Colors colors;

    public RecyclerToolbarStringsBinding(Object component, View view, int localFieldCount, 
            androidx.recyclerview.widget.RecyclerView recycler_view, 
            androidx.appcompat.widget.Toolbar toolbar 
        ) {
        // Both views are final and set only here; a null argument stays null for the binding's
        // lifetime.
        super(component, view, localFieldCount);
            this.recyclerView = recycler_view;
            this.toolbar = toolbar;
    }

        public abstract void setColors(Colors Colors);
        public abstract void setStrings(LocalizableStrings Strings);
}
