/*
 * Describes the analytics event for opening an artist's external link. The constructor builds the
 * parameter map once from the lineup item and link, and getUrl hands on the link's URL; the three
 * getters only return stored fields. Equality, hashing and the printed form use just the lineup
 * item and link, because the other fields are derived from them.
 */
package app.analytics.event;

import java.util.Map;

import app.state2.ExternalLink;
import app.state2.LineupItem;
import app.state2.LinkTypes;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ArtistUrlOpenEvent implements AnalyticsEvent {
    public final String eventName = "artist_url_open";
    public final ExternalLink link;
    public final LineupItem lineup;
    public final Map<String, String> parameters;
    public final String url;

    public ArtistUrlOpenEvent(LineupItem lineupItem, ExternalLink externalLink) {
        this.lineup = lineupItem;
        this.link = externalLink;
        // item_id is the artist id as text and item_name the artist name; content_type is the link
        // type's display name from LinkTypes rather than a fixed word.
        Pair pair = new Pair("item_id", String.valueOf(lineupItem.artistId));
        String str = lineupItem.name;
        Pair pair2 = new Pair("item_name", str);
        String linkTypeName = LinkTypes.displayName(externalLink.linkType);
        this.parameters = MapsKt.mapOf(pair, pair2, new Pair("content_type", linkTypeName));
        this.url = externalLink.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistUrlOpenEvent)) {
            return false;
        }

        ArtistUrlOpenEvent artistUrlOpenEvent = (ArtistUrlOpenEvent) other;

        if (!Intrinsics.areEqual(this.lineup, artistUrlOpenEvent.lineup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, artistUrlOpenEvent.link)) {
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
        // Hash is 31 times the lineup hash plus the link hash, so lineup hash 2 and link hash 5
        // give 67.
        return this.link.hashCode() + (this.lineup.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArtistUrlOpenEvent(lineup=" + this.lineup + ", link=" + this.link + ')';
    }
}
