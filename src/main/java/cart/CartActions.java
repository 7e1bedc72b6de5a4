/*
 * Callbacks a cart screen implements for back navigation, checkout, payment and retry, and for
 * per-item quantity, removal and selection events.
 */
package cart;

import com.solbevia.fespli.model.ShopCartItem;

public interface CartActions {
    void onBack();

    void onCheckout();

    void onItemQuantityChanged(ShopCartItem shopCartItem);

    void onItemRemoved(ShopCartItem shopCartItem);

    void onItemSelected(ShopCartItem shopCartItem);

    void onPay();

    void onRetry();
}
