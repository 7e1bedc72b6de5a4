/*
 * Abstract data-binding base for a layout with one button and one label; it stores both views once
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ButtonTextBinding5 extends ViewDataBinding {

    public final AppCompatButton button;
    public final TextView label;

    /**
     * Holds the colors for subclasses; setColors is abstract, so each concrete binding decides how
     * colors reach the views.
     */
    public Colors colors;

    public abstract void setColors(Colors Colors);

    public ButtonTextBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button        , TextView label          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
}
