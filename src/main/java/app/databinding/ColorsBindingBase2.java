/*
 * Abstract binding that keeps three of the five views its constructor receives (primaryText,
 * secondaryText and tertiaryText) and requires subclasses to accept a Colors palette through
 * setColors. The button and the view passed as primaryBackground are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsBindingBase2 extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public Colors mColors;

    public ColorsBindingBase2(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, TextView primaryText, TextView primaryBackground, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setColors(Colors colors);
}
