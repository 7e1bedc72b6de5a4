/*
 * Abstract base for a data-binding class whose layout holds a frame, a material button and two
 * text views. It keeps three of these views and a public Colors field, and leaves setColors to
 * each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonsColorBinding extends ViewDataBinding {

    // views
    public final FrameLayout contentFrame;
    public final MaterialButton actionButton;
    public final TextView titleTextView;
    public final TextView messageTextView;
    // variables
    public Colors colors;

    public ButtonsColorBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout1
        , MaterialButton button1
        , ImageButton imageButton
        , TextView textViewTop
        , TextView textViewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = frameLayout1;
        this.actionButton = button1;
        this.titleTextView = textViewBottom;
        this.messageTextView = textViewTop;
    }
    /**
     * Subclasses decide how the given Colors reaches the views; nothing in this class stores it in
     * the colors field.
     */
    public abstract void setColors(Colors Colors);
}
