// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

import java.util.AbstractSet;

/**
 * An immutable set; its list view is built once and kept.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public transient ImmutableListBase cachedList;

    public abstract int copyIntoArray(Object[] dest, int offset);
}
