/*
 * Names the three raw view-type ints as constants starting at 1, and values() lists them in
 * declaration order.
 */
package viewtype;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raw view types of the lineup list rows: the recommended artists carousel, a section header and
 * a row of artists. ItemTypeHelper.ordinal maps each raw value to its ordinal (0, 1, 2).
 */
public final class LineupViewType {
    public static final Companion Companion = new Companion(null);
    public static final int RECOMMENDED_ARTISTS = 1;
    public static final int HEADER = 2;
    public static final int ARTIST = 3;

    private LineupViewType() {
    }

    public static int[] values() {
        // Builds a new array on each call, so a caller that changes it can't alter what later
        // calls return.
        return new int[]{RECOMMENDED_ARTISTS, HEADER, ARTIST};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
