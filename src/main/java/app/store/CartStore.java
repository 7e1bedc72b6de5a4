/*
 * Stores the tenant's Cart list in its prefixed carts.json.
 */
package app.store;

import com.solbevia.fespli.model.Cart;

/** The tenant's Cart list, kept as carts.json. */
public final class CartStore extends ListStore<Cart> {
    public CartStore(String prefix) {
        super(prefix, "carts.json", Cart.class);
    }
}
