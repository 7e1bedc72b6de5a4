/*
 * Abstract base for a layout with a background view and primary and secondary texts: it keeps
 * those three views, holds the current Colors in colors, and leaves setColors and the actual
 * colouring to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsViewsBinding extends  ViewDataBinding {
    // fields
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    // variables
    public Colors colors;

    public ColorsViewsBinding(Object bindingComponent, View root_, int localFieldCount
    , View backgroundView, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root_, localFieldCount);
        this.backgroundView = backgroundView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setColors(@Nullable Colors colors);

}
