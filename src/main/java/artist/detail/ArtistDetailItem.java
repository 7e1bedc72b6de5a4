/*
 * A sealed hierarchy of immutable row models for the artist detail list. The permits clause limits
 * subclasses to the seven nested classes, matching the seven ArtistDetailAdapterType constants, so
 * a switch over the subtypes can be exhaustive. Each row stores its constructor arguments in final
 * fields. To change a row, for instance to expand the description, a new instance replaces the old
 * one.
 */
package artist.detail;

import java.util.List;

import app.state2.ArtistDetail;
import app.state2.ExternalLink;
import app.state2.LineupItem;
import app.state2.LineupTimetableItem;
import app.state2.MusicVideo;

/**
 * One row of the artist detail list; the adapter picks its view type from the subtype.
 */
public abstract sealed class ArtistDetailItem permits ArtistDetailItem.Header, ArtistDetailItem.Timetable,
        ArtistDetailItem.Description, ArtistDetailItem.SectionHeader, ArtistDetailItem.Link,
        ArtistDetailItem.Videos, ArtistDetailItem.RelatedArtists {

    public static final class Header extends ArtistDetailItem {
        public final ArtistDetail detail;
        public final LineupItem lineupItem;

        public Header(ArtistDetail detail, LineupItem lineupItem) {
            this.detail = detail;
            this.lineupItem = lineupItem;
        }
    }

    public static final class Timetable extends ArtistDetailItem {
        public final LineupTimetableItem timetableItem;

        public Timetable(LineupTimetableItem timetableItem) {
            this.timetableItem = timetableItem;
        }
    }

    /**
     * The description text; expanded is true once "see all" was tapped.
     */
    public static final class Description extends ArtistDetailItem {
        public final String description;
        public final boolean expanded;

        public Description(String description, boolean expanded) {
            this.description = description;
            this.expanded = expanded;
        }

        /**
         * getText and getExpanded return these fields, so Kotlin callers can read them as the text
         * and expanded properties.
         */
        public String getText() {
            return description;
        }

        public boolean getExpanded() {
            return expanded;
        }
    }

    public static final class SectionHeader extends ArtistDetailItem {
        public final String title;

        public SectionHeader(String title) {
            this.title = title;
        }
    }

    public static final class Link extends ArtistDetailItem {
        public final ExternalLink link;

        public Link(ExternalLink link) {
            this.link = link;
        }
    }

    public static final class Videos extends ArtistDetailItem {
        /**
         * The whole list forms one row, not one row per video, and the list reference passed in is
         * stored as it is.
         */
        public final List<MusicVideo> videos;

        public Videos(List<MusicVideo> videos) {
            this.videos = videos;
        }
    }

    public static final class RelatedArtists extends ArtistDetailItem {
        /**
         * Likewise, all related artists share a single row.
         */
        public final List<LineupItem> lineupItems;

        public RelatedArtists(List<LineupItem> lineupItems) {
            this.lineupItems = lineupItems;
        }
    }
}
