/*
 * Models the analytics event for opening a news article's link. The constructor copies the
 * article's id, title and URL into the parameter map and the url field, tagged as news content.
 * Equality, hashing and toString rely only on the wrapped article.
 */
package app.analytics.event;

import com.solbevia.fespli.model.News;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NewsUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "news_url_open";
    public News news;
    public final Map<String, String> parameters;
    public final String url;

    public NewsUrlOpenEvent(News news) {
        this.news = news;
        // Unlike the merch events, the title is passed through with no fallback. String.valueOf
        // gives the id's string form.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(news.id)), new Pair("item_name", this.news.title), new Pair("content_type", "news"));
        // The URL is copied once, so getUrl keeps returning it even if news is later reassigned.
        this.url = this.news.url;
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
        if (!(obj instanceof NewsUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.news, ((NewsUrlOpenEvent) obj).news);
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
        return "NewsUrlOpenEvent(news=" + this.news + ')';
    }
}
