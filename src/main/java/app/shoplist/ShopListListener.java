/*
 * Callbacks for taps on banners and shop orders, implemented by ShopListFragment.
 */
package app.shoplist;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.ShopOrder;

public interface ShopListListener {
  void onBannerClick(Banner banner);

  void onOrderClick(ShopOrder order);
}
