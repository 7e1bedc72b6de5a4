/*
 * Abstract type whose subclasses supply a count, title and enabled flag.
 */
package app.model;

public abstract class Metadata {
    public abstract int getCount();
    public abstract String getTitle();
    public abstract boolean isEnabled();
}
