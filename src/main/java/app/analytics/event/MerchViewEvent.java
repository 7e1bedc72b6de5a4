/*
 * Builds the analytics event sent when a merch item is viewed. The constructor reads the item's id
 * and title into a fixed three-entry parameter map under the name merch_view. Equality and hashing
 * use only the item.
 */
package app.analytics.event;

import com.solbevia.fespli.model.MerchItem;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MerchViewEvent implements AnalyticsEvent {
    public final String eventName = "merch_view";
    public MerchItem item;
    public final Map<String, String> parameters;

    /**
     * Reading item.id dereferences the argument, so a null item fails here with a
     * NullPointerException.
     */
    public MerchViewEvent(MerchItem item) {
        this.item = item;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("item_id", String.valueOf(item.id));
        String title = this.item.primaryTitle;
        // With no primary title, item_name falls back to an empty string rather than null.
        if (title == null) {
            title = "";
        }
        pairs[1] = new Pair("item_name", title);
        pairs[2] = new Pair("content_type", "merch");
        this.parameters = MapsKt.mapOf(pairs);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // View events carry no link, so getUrl yields null.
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
        if (!(obj instanceof MerchViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((MerchViewEvent) obj).item);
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
        return "MerchViewEvent(item=" + this.item + ')';
    }
}
