/*
 * Adds a shop-tap callback to ShopListListener's banner and order callbacks.
 */
package app.shoplist;

import androidx.annotation.NonNull;

import com.solbevia.fespli.model.Shop;

public interface ShopClickListener extends ShopListListener {
  void onShopClick(@NonNull Shop shop);
}
