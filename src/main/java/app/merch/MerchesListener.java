package app.merch;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.GarviDor;

/**
 * Tap callbacks for banners, items and orders; MerchesFragment implements them and hands itself to
 * MerchAdapter.
 */
public interface MerchesListener {
    void onBannerClick(Banner banner);

    void onItemClick(MerchItem merchItem);

    void onOrderClicked(GarviDor garviDor);
}
