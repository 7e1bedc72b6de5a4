/*
 * Callback interface with one method that receives a selected Banner.
 */
package ui.home;

import com.solbevia.fespli.model.Banner;

public interface BannerListener {
    void onBannerSelected(Banner banner);
}
