/*
 * Abstract base for a layout with a key text view and two material buttons; it keeps the three
 * views a subclass passes in and leaves setColors, and with it all colouring and rebinding, to
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsButtonPairBinding extends  ViewDataBinding {
    // fields
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final TextView key;
    @NonNull
    public final MaterialButton secondButton;
    // variables
    public Colors mColors;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable objects a subclass may
     * register.
     */
    public ColorsButtonPairBinding(Object bindingComponent, View root_, int localFieldCount
    , TextView key, MaterialButton firstButton, MaterialButton secondButton) {
        super(bindingComponent, root_, localFieldCount);
        this.key = key;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setColors(@Nullable Colors colors);

}
