/*
 * Abstract data-binding base for a layout with a save button, a title text, a frame and a
 * container, styled from a Colors value and labelled from LocalizableStrings. The constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding, then keeps
 * four view references in final fields. Subclasses decide how colors and strings reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonStringsBinding3 extends ViewDataBinding {
    public Colors mColors;
    public LocalizableStrings mStrings;
    public final MaterialButton saveButton;
    public final TextView titleText;
    public final FrameLayout frame;
    public final LinearLayout container;

    /**
     * localFieldCount sizes the set of observable fields ViewDataBinding tracks for this binding,
     * and each subclass passes its own count.
     */
    public ButtonStringsBinding3(Object bindingComponent, View root, int localFieldCount
        , MaterialButton saveButton
        , TextView titleText1
        , FrameLayout frame
        , RecyclerView plainRecycler
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.titleText = titleText1;
        this.frame = frame;
        this.container = container;
    }
    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
