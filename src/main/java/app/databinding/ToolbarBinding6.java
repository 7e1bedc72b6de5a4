/*
 * Abstract base for a toolbar binding that keeps a toolbar, title and subtitle texts, a layout and
 * three material buttons as final fields. It has public mColors and mStrings variables and leaves
 * their setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarBinding6 extends ViewDataBinding {

    // views
    public final MaterialButton button;
    public final LinearLayout linearLayout;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    public Colors mColors;
    public LocalizableStrings mStrings;

    /**
     * The argument order differs from the field order: the third argument fills titleText and the
     * seventh fills subtitleText.
     */
    public ToolbarBinding6(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button1
        , LinearLayout layout
        , TextView textViewTitle
        , MaterialButton leftButton1
        , MaterialButton rightButton1
        , ImageView imageViewDivider
        , TextView textViewSubtitle
        , Toolbar toolbar1) {
        // localFieldCount goes to ViewDataBinding as the number of observable variables tracked.
        super(bindingComponent, root, localFieldCount);
        this.button = button1;
        this.linearLayout = layout;
        this.titleText = textViewTitle;
        this.leftButton = leftButton1;
        this.rightButton = rightButton1;
        this.subtitleText = textViewSubtitle;
        this.toolbar = toolbar1;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
}
