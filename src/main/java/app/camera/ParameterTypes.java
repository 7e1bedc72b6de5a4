/*
 * Holds the playlist maker's section codes as plain int constants; values lists them in order and
 * nameOf turns a code into its constant's name.
 */
package app.camera;

/**
 * The sections of the playlist maker's parameters, as raw values 1 to 5 (scope, festival date,
 * stage, tracks per artist, order). The lower-cased name, prefixed with "playlist_maker_", is the
 * name of the section's title string.
 */
public final class ParameterTypes {
    public static final int TARGET = 1;
    public static final int FESTIVAL_DATE = 2;
    public static final int STAGE = 3;
    public static final int TRACK_NUMBER_PER_ARTIST = 4;
    public static final int ORDER = 5;

    private ParameterTypes() {
    }

    public static int[] values() {
        // The array follows the codes 1 to 5 and is built new on each call.
        return new int[]{TARGET, FESTIVAL_DATE, STAGE, TRACK_NUMBER_PER_ARTIST, ORDER};
    }

    public static String nameOf(int type) {
        switch (type) {
            case TARGET:
                return "TARGET";
            case FESTIVAL_DATE:
                return "FESTIVAL_DATE";
            case STAGE:
                return "STAGE";
            case TRACK_NUMBER_PER_ARTIST:
                return "TRACK_NUMBER_PER_ARTIST";
            case ORDER:
                return "ORDER";
            default:
                // Any code outside 1 to 5, including 0, throws rather than returning a name.
                throw new IllegalArgumentException("No parameter type " + type);
        }
    }

    /**
     * stringOf is an alias of nameOf and throws the same exception.
     */
    public static String stringOf(int type) {
        return nameOf(type);
    }
}
