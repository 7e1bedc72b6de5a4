/*
 * Contract for a fetched payload that exposes its list of items.
 */
package app.sync;

import java.util.List;

public interface MyResource<ResourceItem> {
    List<ResourceItem> getItems();
}
