/*
 * Abstract base for a binding that holds a Colors reference in the public field colors, leaving
 * setColors and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class ButtonLayoutBinding extends ViewDataBinding {
    public Colors colors;

    public ButtonLayoutBinding(Object component, View view, int localFieldCount, 
            com.google.android.material.button.MaterialButton button, 
            android.widget.LinearLayout layout, 
            android.widget.ImageView icon, 
            android.widget.TextView title 
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration.
        super(component, view, localFieldCount);
    }

        public abstract void setColors(Colors Colors);
        public abstract void setStrings(LocalizableStrings Strings);
}
