/*
 * Callback taking the orderable row that was clicked.
 */
package app.merch;

import com.solbevia.fespli.model.MerchOrderable;

public interface MerchOrderableListener {
    void onOrderableClick(MerchOrderable orderable);
}
