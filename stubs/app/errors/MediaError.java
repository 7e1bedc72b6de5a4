// Stand-in for ExoPlayer's parser exception (a decompiled internal) made from a message and a cause.
package app.errors;

public class MediaError extends Exception {
    public MediaError(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaError create(String message, Throwable cause) {
        return new MediaError(message, cause);
    }
}
