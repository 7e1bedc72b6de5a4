/*
 * Abstract data-binding base that keeps a title TextView, positive and negative MaterialButtons
 * and public colors and strings fields; subclass implementations of the two setters are expected
 * to fill those fields and update the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public Colors colors;
    public LocalizableStrings strings;
    // views
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;
    /**
     * Each view argument lands in the matching final field; the component, root and observed local
     * field count go to the superclass.
     */
    public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings LocalizableStrings);
}
