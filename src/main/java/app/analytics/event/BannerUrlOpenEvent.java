/*
 * Describes the analytics event for opening a banner's URL. The constructor reads the banner's
 * label and URL once, and equality, hashing and the printed form follow the banner alone. The
 * banner field is not final while the parameters and URL are fixed at construction, so assigning
 * another banner later changes equality but not what is reported.
 */
package app.analytics.event;

import com.solbevia.fespli.model.Banner;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BannerUrlOpenEvent implements AnalyticsEvent {
    public Banner banner;
    public final String eventName = "banner_url_open";
    public final Map<String, String> parameters;
    public final String url;

    public BannerUrlOpenEvent(Banner banner) {
        this.banner = banner;
        // Both item_id and item_name are the label prefixed with "banner_", so a label "summer"
        // yields "banner_summer" for each; a null label becomes "banner_null" through stringPlus.
        Pair pair = new Pair("item_id", Intrinsics.stringPlus("banner_", banner.label));
        Pair pair2 = new Pair("item_name", Intrinsics.stringPlus("banner_", this.banner.label));
        Pair pair3 = new Pair("content_type", "banner");
        this.parameters = MapsKt.mapOf(pair, pair2, pair3);
        this.url = this.banner.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerUrlOpenEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, ((BannerUrlOpenEvent) other).banner)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        return this.banner.hashCode();
    }

    @Override
    public final String toString() {
        return "BannerUrlOpenEvent(banner=" + this.banner + ')';
    }
}
