/*
 * Callback receiving the dialog and the orderable the user picked.
 */
package app.merch;

import com.solbevia.fespli.model.MerchOrderable;

/** Told which orderable was picked in the orderables dialog. */
public interface OrderableListener {
    void onOrderableSelected(OrderablesDialog dialog, MerchOrderable orderable);
}
