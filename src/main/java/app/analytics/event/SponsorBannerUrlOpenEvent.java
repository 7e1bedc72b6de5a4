/*
 * Captures a tap on a sponsor banner's link as an analytics event. At construction it derives the
 * parameters and the target URL from a Sponsor. Equality and hashing rest only on the sponsor.
 */
package app.analytics.event;

import com.solbevia.fespli.model.Sponsor;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorBannerUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "sponsor_url_open";
    public Sponsor sponsor;
    public final Map<String, String> parameters;
    public final String url;

    public SponsorBannerUrlOpenEvent(Sponsor sponsor) {
        this.sponsor = sponsor;
        // item_id is the sponsor id with a prefix, so id 7 becomes "sponsor_banner_7". item_name
        // is the sponsor's label, not its id.
        this.parameters = MapsKt.mapOf(new Pair("item_id", Intrinsics.stringPlus("sponsor_banner_", sponsor.id)), new Pair("item_name", this.sponsor.label), new Pair("content_type", "sponsor_banner"));
        // The URL is copied once with no fallback, unlike the social banner event, so a null
        // sponsor URL is returned as null.
        this.url = this.sponsor.url;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        return this.url;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SponsorBannerUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.sponsor, ((SponsorBannerUrlOpenEvent) obj).sponsor);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.sponsor.hashCode();
    }

    @Override
    public String toString() {
        return "SponsorBannerUrlOpenEvent(sponsor=" + this.sponsor + ')';
    }
}
