/*
 * Holds only the tenant prefix for JsonFileStore and adds no reading or writing of its own.
 */
package app.store;

/** Names the tenant's shop files (shops.json, shop_banners.json); their readers and writers live with the shop updater. */
public final class ShopStore extends JsonFileStore {
    public ShopStore(String prefix) {
        super(prefix);
    }
}
