/*
 * Abstract binding that keeps a floating action button and two text views, holds colors, drawables
 * and strings fields for subclasses, and declares a setter for each of the three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class FabTextBindingBase extends ViewDataBinding {

    public final FloatingActionButton actionFab;
    public final TextView primaryText;
    public final TextView secondaryText;
    public Colors colors;
    public Drawables drawables;
    public LocalizableStrings strings;

    /**
     * The RecyclerView and SwipeRefreshLayout arguments are accepted but not stored in this class;
     * only the button and the two text views are kept.
     */
    public FabTextBindingBase(Object bindingComponent, View root, int localFieldCount, FloatingActionButton actionFab, TextView primaryText, TextView secondaryText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionFab = actionFab;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setStrings(LocalizableStrings strings);
}
