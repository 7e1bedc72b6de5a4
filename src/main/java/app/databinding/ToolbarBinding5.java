/*
 * Abstract base binding for a toolbar with an action button and title text, holding Drawables and
 * Colors fields. Subclasses supply the views through the constructor and implement the setters for
 * drawables, colors and strings.
 */
package app.databinding;

import android.view.View;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarBinding5 extends androidx.databinding.ViewDataBinding {
    /**
     * Both view fields are final and are set once from the constructor arguments.
     */
    public final android.widget.ImageButton actionButton;
    public final android.widget.TextView titleText;

    public Drawables drawables;
    public Colors colors;

    public ToolbarBinding5(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton actionButton, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setDrawables(Drawables Drawables);
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
}
