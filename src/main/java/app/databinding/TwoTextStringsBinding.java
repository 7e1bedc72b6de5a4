/*
 * Abstract data-binding base whose subclasses must take both a Colors theme and
 * LocalizableStrings. The constructor also takes two TextViews and forwards the binding component,
 * root and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TwoTextStringsBinding extends ViewDataBinding {

    public Colors mColors;

    public TwoTextStringsBinding(Object bindings,
            View root,
            int localFieldCount,
            TextView firstView,
            TextView secondView) {
        super(bindings, root, localFieldCount);
    }

    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);

}
