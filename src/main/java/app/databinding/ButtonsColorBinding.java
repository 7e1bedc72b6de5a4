package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Base for a frame with a button and top and bottom texts. The image button argument is not
 * stored.
 */
public abstract class ButtonsColorBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    public final MaterialButton button;
    public final TextView textBottom;
    public final TextView textTop;
    // variables
    public Colors colors;

    /**
     * The parameter order is top text before bottom text. Callers must pass them in that order.
     */
    public ButtonsColorBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout1
        , MaterialButton button1
        , ImageButton imageButton
        , TextView textViewTop
        , TextView textViewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout1;
        this.button = button1;
        this.textBottom = textViewBottom;
        this.textTop = textViewTop;
    }
    public abstract void setColors(Colors Colors);
}
