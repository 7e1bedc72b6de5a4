package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the shop_detail_shop_orders layout, as the screens name it; OrdersListBinding binds that layout.
 */
public abstract class ShopDetailShopOrdersBinding extends AbstractRecyclerColorBinding {

    public ShopDetailShopOrdersBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, recyclerView);
    }
}
