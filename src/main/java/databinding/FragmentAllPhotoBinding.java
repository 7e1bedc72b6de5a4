/*
 * Abstract binding type that adds no members of its own; all view references and binding behaviour
 * come from FloatingActionBinding, and a concrete subclass does the layout work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_all_photo layout, as the screens name it; PurchasedPhotoBinding binds that layout.
 */
public abstract class FragmentAllPhotoBinding extends FloatingActionBinding {

    /**
     * Forwards every argument unchanged and in the same order; titleView and subtitleView are both
     * TextViews, so swapping them would still compile but hand the superclass the wrong views.
     */
    public FragmentAllPhotoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, FloatingActionButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount, titleView, subtitleView, actionButton, recyclerView, swipeRefreshLayout);
    }
}
