/*
 * Abstract binding type that adds no members of its own; the map screen's view references,
 * including the nested mapTbaMessage binding, are passed to FabBindingBase, and a concrete
 * subclass does the binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import app.databinding.MapTbaMessageBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_map layout, as the screens name it; MapBinding binds that layout.
 */
public abstract class FragmentMapBinding extends FabBindingBase {

    /**
     * Forwards all sixteen arguments by position; four FrameLayouts, two ImageButtons and three
     * plain View parameters besides root share types, so a reordered call still compiles but gives
     * the superclass the wrong views.
     */
    public FragmentMapBinding(Object bindingComponent, View root, int localFieldCount, View appbar, ImageButton backButton, FrameLayout containerLayout, FrameLayout contentFrame, View containerView, CoordinatorLayout coordinatorLayout, LinearLayout mapFilterFrame, FloatingActionButton actionFab, ImageButton closeButton, FrameLayout overlayContainerLayout, FrameLayout overlayFrame, View mapView, MapTbaMessageBinding mapTbaMessage) {
        super(bindingComponent, root, localFieldCount, appbar, backButton, containerLayout, contentFrame, containerView, coordinatorLayout, mapFilterFrame, actionFab, closeButton, overlayContainerLayout, overlayFrame, mapView, mapTbaMessage);
    }
}
