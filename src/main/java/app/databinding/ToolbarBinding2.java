/*
 * Base for a layout with a toolbar, a button, a linear layout and a list, keeping the button,
 * layout and toolbar as fields. It declares colors and strings fields plus abstract setColors and
 * setStrings, which subclasses implement to accept those objects.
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

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    public final LinearLayout layout;

    public final Toolbar toolbar;

    public Colors colors;

    public LocalizableStrings strings;


    /**
     * localFieldCount is handed to ViewDataBinding, which allots that many observer slots for
     * updateRegistration calls.
     */
    public ToolbarBinding2(Object dataBindingComponent, View rootView, int localFieldCount,
                           MaterialButton button, LinearLayout layout, TextView label, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.button = button;

        this.layout = layout;

        this.toolbar = toolbar;
    }


    public abstract void setColors(Colors items);

    public abstract void setStrings(LocalizableStrings items);
}
