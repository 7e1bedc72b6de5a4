/*
 * Abstract binding for a toolbar layout. It keeps the toolbar, its title and its close button as
 * public fields. It declares strings, colors and drawables variables, each with an abstract setter
 * that a subclass implements to bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    /**
     * These variables are filled by subclass setters; this class only declares them.
     */
    public LocalizableStrings strings;
    public Colors colors;
    public Drawables drawables;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageButton closeButton;
    public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar, ImageView icon, TextView title, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.closeButton = closeButton;
    }

    public abstract void setColors(@Nullable Colors colors);

    public abstract void setDrawables(@Nullable Drawables drawables);

    public abstract void setStrings(@Nullable LocalizableStrings strings);

}
