/*
 * Base of filter identifiers; each subclass supplies its identifying value.
 */
package app.camera;

/**
 * Identifies a camera filter; filters with equal identifiers select the same cameras.
 */
public abstract class FilterIdentifier {
    public abstract Object getValue();
}
