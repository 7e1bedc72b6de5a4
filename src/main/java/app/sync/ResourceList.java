/*
 * Lets code read the items of any list-shaped API response without knowing its concrete type.
 */
package app.sync;

import java.util.List;

/**
 * An API response holding a list of items.
 */
public interface ResourceList<T> {
    List<T> getItems();
}
