// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

/**
 * An immutable map.
 */
public abstract class LookupMap {
    public abstract Object get(Object key);
}
