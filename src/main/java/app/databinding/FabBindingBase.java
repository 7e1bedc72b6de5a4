package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import app.databinding.MapTbaMessageBinding;

/**
 * Base for a map-style screen with app bar, FAB, close and back buttons, overlay and content
 * frames, and colors, drawables and strings setters.
 */
public abstract class FabBindingBase extends ViewDataBinding {

    public final FloatingActionButton actionFab;
    public final View appbar;
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton closeButton;
    public final FrameLayout overlayFrame;
    public Colors mColors;
    public Drawables drawables;

    /**
     * Many arguments are positional but unused; the map view, filter frame, container view and tba
     * message binding are not stored.
     */
    public FabBindingBase(Object bindingComponent, View root, int localFieldCount, View appbar, ImageButton backButton, FrameLayout containerLayout, FrameLayout contentFrame, View containerView, CoordinatorLayout coordinatorLayout, LinearLayout mapFilterFrame, FloatingActionButton actionFab, ImageButton closeButton, FrameLayout overlayContainerLayout, FrameLayout overlayFrame, View mapView, MapTbaMessageBinding mapTbaMessage) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.backButton = backButton;
        // contentFrame is taken from the containerLayout argument, not the contentFrame argument,
        // so callers must pass the intended frame in that position.
        this.contentFrame = containerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.actionFab = actionFab;
        this.closeButton = closeButton;
        // overlayFrame is likewise taken from overlayContainerLayout, and the overlayFrame
        // argument is ignored.
        this.overlayFrame = overlayContainerLayout;
    }

    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setStrings(LocalizableStrings strings);
}
