/*
 * Abstract data-binding base for a label row. The constructor hands the binding component, root
 * and slot count to ViewDataBinding and keeps the label TextView as a final public field.
 * Subclasses must implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class LabelBinding3 extends ViewDataBinding {

    public Colors mColors;

    public final TextView labelView;

    public LabelBinding3(Object bindings,
            View root,
            int localFieldCount,
            LinearLayout linearLayout,
            TextView labelView) {
        super(bindings, root, localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);

}
