/*
 * Callback interface that tells a listener which customer address was chosen.
 */
package app.address;

import com.solbevia.fespli.model.CustomerAddress;

public interface AddressCallback {

    void onAddressSelected(final CustomerAddress address);
}
