/*
 * Abstract data-binding base for a layout with one MaterialButton and five TextViews. The
 * constructor keeps each view in a public final field so subclasses can write to them during
 * executeBindings. setColors and setStrings are left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    public Colors mColors;

    /**
     * Views are stored by parameter position, so a subclass must pass its mapped views in exactly
     * this order or the fields will point at the wrong widgets.
     */
    public ButtonTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    MaterialButton button,
                                    TextView firstTextView, TextView secondTextView, TextView thirdTextView,
                                    TextView fourthTextView, TextView fifthTextView) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);

}
