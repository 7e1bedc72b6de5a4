/*
 * Abstract binding for a layout with an action button, a title and a subtitle, keeping all three
 * views as final fields and leaving the colors model to a subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    public com.solbevia.fespli.model.Colors colors;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ButtonTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses decide how a new colors model reaches the three views; this class holds no dirty
     * state of its own.
     */
    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);

}
