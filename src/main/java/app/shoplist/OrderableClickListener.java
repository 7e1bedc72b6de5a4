/*
 * Callback for a tap on one orderable, extending the shop list listener contract.
 */
package app.shoplist;

import com.solbevia.fespli.model.ShopOrderable;

public interface OrderableClickListener extends ShopListListener {
    void onOrderableClick(ShopOrderable shopOrderable);
}
