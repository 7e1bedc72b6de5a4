/*
 * Abstract data-binding base holding one MaterialButton view and public colors and strings fields;
 * subclasses implement the two setters that fill them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ActionButtonBindingBase extends ViewDataBinding {
    public Colors colors;
    public LocalizableStrings strings;
    // views
    public final com.google.android.material.button.MaterialButton actionButton;
    /**
     * localFieldCount is handed to the superclass as the number of observed model slots, and the
     * button is stored unchanged.
     */
    public ActionButtonBindingBase(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings LocalizableStrings);
}
