// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package vectors;

/**
 * A growable array: the first size slots of content hold the items.
 */
public final class ItemVector {
    public Object[] content = new Object[16];
    public int size;
}
