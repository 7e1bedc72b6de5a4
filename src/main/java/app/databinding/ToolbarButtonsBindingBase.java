/*
 * Abstract ViewDataBinding base for a toolbar screen with buttons. It keeps final references to
 * three Material buttons, a linear container and the toolbar, plus public colors and strings
 * slots, and leaves setColors and setStrings abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarButtonsBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final LinearLayout container;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final Toolbar toolbar;
    public Colors colors;
    public LocalizableStrings strings;

    /**
     * Views are passed by position in an order that mixes buttons with other views, so a subclass
     * must keep this order. The super call comes first because Java requires it before any field
     * is assigned.
     */
    public ToolbarButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, LinearLayout container, TextView titleText, FrameLayout header,
        RecyclerView recyclerView, MaterialButton secondaryButton, MaterialButton tertiaryButton,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.toolbar = toolbar;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
