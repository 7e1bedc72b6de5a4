/*
 * Fixes Android's LruCache to Object keys and values; by default every entry counts as size one.
 */
package app.bridge;

/** An in-memory cache of at most maxSize entries; the least recently used entry goes first. */
public final class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
