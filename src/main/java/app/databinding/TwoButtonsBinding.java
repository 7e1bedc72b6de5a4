/*
 * Abstract binding base for a layout with a primary and a secondary MaterialButton. It keeps both
 * buttons plus mColors and mStrings holders, and leaves setColors and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TwoButtonsBinding extends ViewDataBinding {
    public Colors mColors;
    public LocalizableStrings mStrings;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
	
    public TwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);

}
