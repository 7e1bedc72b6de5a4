package app.analytics.event;

import com.solbevia.fespli.model.Headline;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Headline link-open event; parameters carry headline id, title and the fixed type "headline".
 */
public final class HeadlineUrlOpenEvent implements AnalyticsEvent {
    public Headline headline;
    public final String eventName = "headline_url_open";
    public final Map<String, String> parameters;
    public final String url;

    public HeadlineUrlOpenEvent(Headline headline) {
        this.headline = headline;
        Pair pair = new Pair("item_id", String.valueOf(headline.id));
        String str = this.headline.title;
        // An untitled headline falls back to "headline_" plus its id, so id 42 gives
        // "headline_42".
        if (str == null) {
            str = Intrinsics.stringPlus("headline_", Integer.valueOf(this.headline.id));
        }
        Pair pair2 = new Pair("item_name", str);
        Pair pair3 = new Pair("content_type", "headline");
        this.parameters = MapsKt.mapOf(pair, pair2, pair3);
        // The URL is copied once; it may be null if the headline has none.
        this.url = this.headline.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadlineUrlOpenEvent)) {
            return false;
        }
        // Equality and hashCode depend on the headline alone.
        if (!Intrinsics.areEqual(this.headline, ((HeadlineUrlOpenEvent) other).headline)) {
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
        return this.headline.hashCode();
    }

    @Override
    public final String toString() {
        return "HeadlineUrlOpenEvent(headline=" + this.headline + ')';
    }
}
