// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

/**
 * A collection that copies its elements into an array, returning the index after the last one.
 */
public interface CopyableCollection {
    int copyIntoArray(Object[] dest, int offset);
}
