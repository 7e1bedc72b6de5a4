/*
 * Abstract binding that stores seven of the views passed to its constructor under its own field
 * names and declares setters for colors, drawables and strings for subclasses to implement.
 */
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

public abstract class FabBindingBase extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final View mapHeader;
    public final ImageButton spotButton;
    public final FrameLayout mapOverlayContainer;
    public final CoordinatorLayout mapCoordinator;
    public final ImageButton locationButton;
    public final FrameLayout mapPanelContainer;
    public Colors mColors;
    public Drawables drawables;

    /**
     * Fields are filled from the arguments by position, not by matching names: appbar becomes
     * mapHeader, backButton becomes spotButton, containerLayout becomes mapOverlayContainer,
     * coordinatorLayout becomes mapCoordinator, actionFab becomes fab, closeButton becomes
     * locationButton and overlayContainerLayout becomes mapPanelContainer. The other arguments,
     * including the nested MapTbaMessageBinding, are not kept.
     */
    public FabBindingBase(Object bindingComponent, View root, int localFieldCount, View appbar, ImageButton backButton, FrameLayout containerLayout, FrameLayout contentFrame, View containerView, CoordinatorLayout coordinatorLayout, LinearLayout mapFilterFrame, FloatingActionButton actionFab, ImageButton closeButton, FrameLayout overlayContainerLayout, FrameLayout overlayFrame, View mapView, MapTbaMessageBinding mapTbaMessage) {
        super(bindingComponent, root, localFieldCount);
        this.mapHeader = appbar;
        this.spotButton = backButton;
        this.mapOverlayContainer = containerLayout;
        this.mapCoordinator = coordinatorLayout;
        this.fab = actionFab;
        this.locationButton = closeButton;
        this.mapPanelContainer = overlayContainerLayout;
    }

    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setStrings(LocalizableStrings strings);
}
