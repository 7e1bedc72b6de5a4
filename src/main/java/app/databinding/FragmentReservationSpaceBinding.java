/*
 * Gives fragment_reservation_space an abstract binding type with no members of its own;
 * ToolbarBinding4 holds the container, toolbar, icon, title and close button.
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

/**
 * Binding type of the fragment_reservation_space layout, as the screens name it; MapReservationSpaceBinding binds that layout.
 */
public abstract class FragmentReservationSpaceBinding extends ToolbarBinding4 {

    /**
     * Passes each view argument straight to the parent in the order received, after the component,
     * root and field count.
     */
    public FragmentReservationSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar, ImageView icon, TextView title, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount, container, toolbar, icon, title, closeButton);
    }
}
