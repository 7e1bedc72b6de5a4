/*
 * Describes the analytics event for viewing an artist, named "artist_view". Its item_id, item_name
 * and fixed content_type of "artist" come from the lineup item when it is constructed. It carries
 * no URL, and equality and hashing follow only the lineup item.
 */
package app.analytics.event;

import java.util.Map;

import app.state2.LineupItem;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ArtistViewEvent implements AnalyticsEvent {
    public final String eventName;
    public final LineupItem lineup;
    public final Map<String, String> parameters;

    public ArtistViewEvent(LineupItem lineup) {
        this.lineup = lineup;
        this.eventName = "artist_view";
        // Kotlin's mapOf keeps insertion order, so the entries iterate as item_id, item_name,
        // content_type.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(lineup.artistId)), new Pair("item_name", lineup.name), new Pair("content_type", "artist"));
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getEventName() {
        return this.eventName;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // Always null, since viewing an artist involves no link, so callers of getUrl must handle
        // null.
        return null;
    }

    public int hashCode() {
        return this.lineup.hashCode();
    }

    public String toString() {
        return "ArtistViewEvent(lineup=" + this.lineup + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ArtistViewEvent) && Intrinsics.areEqual(this.lineup, ((ArtistViewEvent) obj).lineup);
    }
}
