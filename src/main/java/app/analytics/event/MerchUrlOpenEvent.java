/*
 * Describes the analytics event for opening a merch item's link. The constructor turns a
 * MerchItemDetail into the fixed name merch_url_open and a three-entry parameter map built once.
 * Equality, hashing and the text form depend only on the wrapped item.
 */
package app.analytics.event;

import com.solbevia.fespli.model.MerchItemDetail;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MerchUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "merch_url_open";
    /**
     * This field is public and non-final, but the parameters were built from the original item.
     * Reassigning it changes equals, hashCode and toString, but not the reported parameters.
     */
    public MerchItemDetail item;
    public final Map<String, String> parameters;

    public MerchUrlOpenEvent(MerchItemDetail item) {
        this.item = item;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("item_id", String.valueOf(item.id));
        String title = this.item.primaryTitle;
        // A missing title is reported as an empty string, so item_name never holds null.
        if (title == null) {
            title = "";
        }
        pairs[1] = new Pair("item_name", title);
        pairs[2] = new Pair("content_type", "merch");
        this.parameters = MapsKt.mapOf(pairs);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // This event carries no link, so callers receive null.
        return null;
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
        if (!(obj instanceof MerchUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((MerchUrlOpenEvent) obj).item);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "MerchUrlOpenEvent(item=" + this.item + ')';
    }
}
