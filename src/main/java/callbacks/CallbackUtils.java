/*
 * Appends an id and then a suffix to a caller's builder and returns all of the builder's text.
 */
package callbacks;

/**
 * Ends a file name: the id, then the suffix.
 */
public final class CallbackUtils {
    private CallbackUtils() {
    }

    /**
     * The builder is not cleared first, so text already in it leads the result: a builder holding
     * "img_", id 7 and suffix ".jpg" give "img_7.jpg".
     */
    public static String buildName(StringBuilder builder, Object id, String suffix) {
        builder.append(id);
        builder.append(suffix);
        return builder.toString();
    }
}
