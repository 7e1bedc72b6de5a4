/*
 * Abstract base binding for a layout with two MaterialButtons; its constructor takes both buttons
 * but stores neither, and subclasses must implement setColors to apply a Colors value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

    public ButtonPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , MaterialButton actionButton2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(@Nullable Colors Colors);
}
