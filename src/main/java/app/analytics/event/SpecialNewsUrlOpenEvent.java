/*
 * Turns the opening of a special news link into an analytics event. At construction it copies the
 * item's id, title and URL and tags the content as special_news. Two events are equal exactly when
 * their SpecialNews values are equal.
 */
package app.analytics.event;

import com.solbevia.fespli.model.SpecialNews;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialNewsUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "special_news_url_open";
    /**
     * This field is public and mutable. Changing it later affects equality but not the stored
     * parameters or url.
     */
    public SpecialNews specialNews;
    public final Map<String, String> parameters;
    public final String url;

    public SpecialNewsUrlOpenEvent(SpecialNews specialNews) {
        this.specialNews = specialNews;
        // The title goes in unchanged, with no empty-string or placeholder fallback.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(specialNews.id)), new Pair("item_name", this.specialNews.title), new Pair("content_type", "special_news"));
        // The URL is taken as is, so getUrl returns whatever specialNews.url held at construction,
        // null included.
        this.url = this.specialNews.url;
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
        if (!(obj instanceof SpecialNewsUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.specialNews, ((SpecialNewsUrlOpenEvent) obj).specialNews);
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
        return "SpecialNewsUrlOpenEvent(news=" + this.specialNews + ')';
    }
}
