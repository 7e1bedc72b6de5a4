/*
 * Entries of a lineup list: a recommended-artists carousel, a section header or a single artist,
 * each with an order and a raw view type. The adapter groups items into sections by order and
 * resolves a sticky header id to the header item with the same order. It chooses row layouts by
 * view type.
 */
package lineup;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solbevia.fespli.model.Artist;

public abstract class LineupItem {
    /**
     * Takes a marker that it ignores; every subclass calls it with null.
     */
    public LineupItem(DefaultConstructorMarker marker) {
    }

    public LineupItem() {
    }

    public abstract int getOrder();

    // Raw view type value: 1 = recommended artists, 2 = header, 3 = artist
    public abstract int getViewType();

    public static final class RecommendedArtistsItem extends LineupItem {
        public final ArrayList<app.state2.LineupItem> artists;
        /**
         * The adapter gives no header to the carousel row, whatever this order is.
         */
        public final int order;

        public RecommendedArtistsItem(int order, ArrayList<app.state2.LineupItem> artists) {
            super(null);
            this.order = order;
            this.artists = artists;
        }

        @Override
        public final int getOrder() {
            return this.order;
        }

        @Override
        public final int getViewType() {
            return 1;
        }
    }

    public static final class HeaderItem extends LineupItem {
        public final String key;
        public final int order;

        public HeaderItem(int order, String str) {
            super(null);
            this.order = order;
            this.key = str;
        }

        @Override
        public final int getOrder() {
            return this.order;
        }

        @Override
        public final int getViewType() {
            return 2;
        }
    }

    public static final class ArtistItem extends LineupItem {
        /**
         * Unlike order, this field is not final, so the artist can be replaced on an existing
         * item.
         */
        public app.state2.LineupItem artist;
        public final int order;

        public ArtistItem(int order, app.state2.LineupItem artist) {
            super(null);
            this.order = order;
            this.artist = artist;
        }

        @Override
        public final int getOrder() {
            return this.order;
        }

        @Override
        public final int getViewType() {
            return 3;
        }
    }
}
