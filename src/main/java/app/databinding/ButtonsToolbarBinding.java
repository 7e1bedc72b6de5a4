/*
 * Abstract base that keeps the button, layout and toolbar views passed to its constructor, plus
 * public colors and strings references. Subclasses supply setColors and setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class ButtonsToolbarBinding extends ViewDataBinding {
          public final com.google.android.material.button.MaterialButton button;
          public final android.widget.LinearLayout layout;
          public final androidx.appcompat.widget.Toolbar toolbar;
    public Colors colors;
    public LocalizableStrings strings;

    public ButtonsToolbarBinding(Object component, View view, int localFieldCount, 
            com.google.android.material.button.MaterialButton button, 
            android.widget.LinearLayout layout, 
            android.widget.TextView text, 
            android.widget.FrameLayout content_frame, 
            androidx.recyclerview.widget.RecyclerView recycler_view, 
            androidx.appcompat.widget.Toolbar toolbar 
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of watched observables
        // from it.
        super(component, view, localFieldCount);
            // The three final fields are each assigned exactly once here, so these views cannot be
            // swapped after construction.
            this.button = button;
            this.layout = layout;
            this.toolbar = toolbar;
    }

        public abstract void setColors(Colors Colors);
        public abstract void setStrings(LocalizableStrings Strings);
}
