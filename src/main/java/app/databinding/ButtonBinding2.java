/*
 * Abstract data-binding base whose subclasses take a Colors theme through setColors and
 * LocalizableStrings through setStrings. The constructor passes the binding component, root and
 * observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public ButtonBinding2(Object bindings,
            View root,
            int localFieldCount,
            MaterialButton materialButton) {
        super(bindings, root, localFieldCount);
    }

    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);

}
