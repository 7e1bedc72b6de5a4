/*
 * Abstract binding type with no members of its own; only a recycler and a swipe-refresh layout
 * reach SwipeRecyclerBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_shop_detail layout, as the screens name it; ShopDetailBinding binds that layout.
 */
public abstract class FragmentShopDetailBinding extends SwipeRecyclerBinding {

    /**
     * Passes its five arguments through unchanged; the view types are written fully qualified, so
     * they need no imports.
     */
    public FragmentShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, swipeRefreshLayout);
    }
}
