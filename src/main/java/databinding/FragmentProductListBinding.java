/*
 * Abstract binding type with no members of its own; the recycler and swipe-refresh references are
 * passed to SwipeRefreshColorsBinding2.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_product_list layout, as the screens name it; ProductListBinding binds that layout.
 */
public abstract class FragmentProductListBinding extends SwipeRefreshColorsBinding2 {

    /**
     * Passes all five arguments straight through, in the order the superclass constructor declares
     * them.
     */
    public FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView scrollHintView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, scrollHintView, swipeRefreshLayout);
    }
}
