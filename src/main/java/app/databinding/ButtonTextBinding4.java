/*
 * Abstract binding base for a layout with an action button and a message text view; a subclass
 * maps the views, passes them up, and supplies setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonTextBinding4 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView message;
    /**
     * Keeps the two views the subclass constructor has already taken from the mapped view array.
     */
    public ButtonTextBinding4(Object component, View view, int numBindings, MaterialButton button, TextView textView) {
        super(component, view, numBindings);
        this.actionButton = button;
        this.message = textView;
    }
    public abstract void setColors(Colors colors);

    public Colors mColors;

}
