/*
 * Abstract binding base for a toolbar layout with a linear layout and two material buttons;
 * subclasses supply setStrings and setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final MaterialButton toolbarButton0;
    public final MaterialButton toolbarButton1;
    public final Toolbar toolbar;
    /**
     * The frame layout argument is not stored. The first and second buttons become toolbarButton0
     * and toolbarButton1, in that order.
     */
    public ToolbarBinding7(Object component, View view, int numBindings, LinearLayout leftLayout, MaterialButton firstButton, FrameLayout frameLayout, MaterialButton secondButton, Toolbar toolbar) {
        super(component, view, numBindings);
        this.leftLayout = leftLayout;
        this.toolbarButton0 = firstButton;
        this.toolbarButton1 = secondButton;
        this.toolbar = toolbar;
    }
    public abstract void setStrings(LocalizableStrings strings);
    public abstract void setColors(Colors colors);

    public LocalizableStrings mStrings;
    public Colors mColors;

}
