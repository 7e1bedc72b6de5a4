/*
 * Wraps a SpecialNews item as the special_news_view analytics event, precomputing its id, title
 * and content type in the constructor. Equality and hashing defer to the wrapped item, and
 * toString labels it item.
 */
package app.analytics.event;

import com.solbevia.fespli.model.SpecialNews;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialNewsViewEvent implements AnalyticsEvent {
    public final String eventName = "special_news_view";
    /**
     * Parameters are not recomputed if this public field is reassigned.
     */
    public SpecialNews specialNews;
    public final Map<String, String> parameters;

    public SpecialNewsViewEvent(SpecialNews specialNews) {
        this.specialNews = specialNews;
        // Reading specialNews.id dereferences the argument, so a null item fails here with a
        // NullPointerException.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(specialNews.id)), new Pair("item_name", this.specialNews.title), new Pair("content_type", "special_news"));
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // A view event opens no link, so this always yields null.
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
        if (!(obj instanceof SpecialNewsViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.specialNews, ((SpecialNewsViewEvent) obj).specialNews);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.specialNews.hashCode();
    }

    @Override
    public String toString() {
        return "SpecialNewsViewEvent(item=" + this.specialNews + ')';
    }
}
