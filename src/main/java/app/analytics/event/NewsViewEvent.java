/*
 * Represents the news_view analytics event. It wraps a News item and precomputes its id, title and
 * content type as parameters. Two instances are equal when their news items are equal, and hashing
 * follows the same item.
 */
package app.analytics.event;

import com.solbevia.fespli.model.News;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NewsViewEvent implements AnalyticsEvent {
    public final String eventName = "news_view";
    public News news;
    public final Map<String, String> parameters;

    public NewsViewEvent(News news) {
        this.news = news;
        // Parameters are fixed at construction; assigning a different news object afterwards does
        // not rebuild them.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(news.id)), new Pair("item_name", this.news.title), new Pair("content_type", "news"));
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // Viewing an article opens no link, so there is no URL to report.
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
        if (!(obj instanceof NewsViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.news, ((NewsViewEvent) obj).news);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.news.hashCode();
    }

    @Override
    public String toString() {
        return "NewsViewEvent(item=" + this.news + ')';
    }
}
