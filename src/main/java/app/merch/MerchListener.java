/*
 * Callback from a merch detail screen, giving the screen and item.
 */
package app.merch;

import com.solbevia.fespli.model.MerchOrderable;

/** A parent screen told when a merch item was added to the cart. */
public interface MerchListener {
    void onAddedToCart(MerchDetailFragment fragment, MerchOrderable item);
}
