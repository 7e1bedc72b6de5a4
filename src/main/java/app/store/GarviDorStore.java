/*
 * Stores the tenant's GarviDor list in the prefixed file merch_orders.json.
 */
package app.store;

import com.solbevia.fespli.model.GarviDor;

/** The tenant's GarviDor list, kept as merch_orders.json. */
public final class GarviDorStore extends ListStore<GarviDor> {
    public GarviDorStore(String prefix) {
        super(prefix, "merch_orders.json", GarviDor.class);
    }
}
