package serialization;

/**
 * A node of a serialized document; its runtime class names its kind.
 */
public interface Element {
}
