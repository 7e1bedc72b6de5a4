package app.codec;

/**
 * Destination that rule encoders write into.
 */
public interface EncodeTarget {
}
