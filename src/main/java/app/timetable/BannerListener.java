/*
 * Receives the banner whose carousel item the user tapped.
 */
package app.timetable;

import com.solbevia.fespli.model.Banner;

public interface BannerListener {
    void onBannerClick(Banner banner);
}
