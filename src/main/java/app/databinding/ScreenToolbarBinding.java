/*
 * Abstract data-binding base for a screen with a toolbar over a recycler view inside frame
 * containers. It keeps the toolbar and one frame, and subclasses implement setters for Colors,
 * Drawables and strings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ScreenToolbarBinding extends ViewDataBinding {

    public Colors colors;

    public Drawables drawables;

    public final FrameLayout frameLayout;

    public final Toolbar toolbar;

    /**
     * Two FrameLayouts are passed in; the field frameLayout takes the second one, _container, not
     * the parameter of the same name.
     */
    public ScreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, FrameLayout _container, Toolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = _container;
        this.toolbar = toolbar;
    }


    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setStrings(LocalizableStrings localizableStrings);

}
