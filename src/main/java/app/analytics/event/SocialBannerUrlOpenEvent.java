/*
 * Represents opening a social media banner's link. From a SocialMediaAccount, the constructor
 * builds parameters keyed on the account label and captures the account URL. Equality, hashing and
 * toString depend only on the account object.
 */
package app.analytics.event;

import com.solbevia.fespli.model.SocialMediaAccount;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SocialBannerUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "sns_url_open";
    /**
     * This field is non-final, but reassigning it leaves the parameters and url as computed from
     * the original account.
     */
    public SocialMediaAccount socialMediaAccount;
    public final Map<String, String> parameters;
    public final String url;

    public SocialBannerUrlOpenEvent(SocialMediaAccount socialMediaAccount) {
        this.socialMediaAccount = socialMediaAccount;
        // Both item_id and item_name come from the label. A label of "main" gives item_id
        // "social_banner_main" and item_name "main".
        this.parameters = MapsKt.mapOf(new Pair("item_id", Intrinsics.stringPlus("social_banner_", socialMediaAccount.label)), new Pair("item_name", this.socialMediaAccount.label), new Pair("content_type", "social_banner"));
        String accountUrl = this.socialMediaAccount.url;
        // A null account URL becomes an empty string, so getUrl never returns null for this event.
        this.url = accountUrl == null ? "" : accountUrl;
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
        if (!(obj instanceof SocialBannerUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.socialMediaAccount, ((SocialBannerUrlOpenEvent) obj).socialMediaAccount);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.socialMediaAccount.hashCode();
    }

    @Override
    public String toString() {
        return "SocialBannerUrlOpenEvent(banner=" + this.socialMediaAccount + ')';
    }
}
