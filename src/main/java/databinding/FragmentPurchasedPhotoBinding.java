/*
 * Abstract binding type that only forwards construction to FabTextBindingBase, whose constructor
 * receives the fab, the two texts, the list and the refresh layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_purchased_photo layout, as the screens name it; PurchasedPhotoBinding2 binds that layout.
 */
public abstract class FragmentPurchasedPhotoBinding extends FabTextBindingBase {

    /**
     * Arguments go through by position; primaryText and secondaryText share a type, so the caller
     * alone keeps them in the right order, and a swap compiles without complaint.
     */
    public FragmentPurchasedPhotoBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton actionFab, TextView primaryText, TextView secondaryText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount, actionFab, primaryText, secondaryText, recyclerView, swipeRefreshLayout);
    }
}
