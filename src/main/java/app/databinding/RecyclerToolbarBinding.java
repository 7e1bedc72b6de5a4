/*
 * Abstract base keeping the toolbar view and a public colors reference; subclasses implement
 * setColors to apply the colors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class RecyclerToolbarBinding extends ViewDataBinding {


        public final androidx.appcompat.widget.Toolbar toolbar;
    public Colors colors;

    public RecyclerToolbarBinding(Object component, View view, int localFieldCount, 
            androidx.recyclerview.widget.RecyclerView recycler_view, 
            androidx.appcompat.widget.Toolbar toolbar 
        ) {
        super(component, view, localFieldCount);
            // The toolbar is final and assigned once here.
            this.toolbar = toolbar;
    }

        public abstract void setColors(Colors Colors);
}
