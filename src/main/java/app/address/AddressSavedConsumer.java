/*
 * The success callback for saving a customer address. The API response is wrapped in a
 * CustomerAddress and passed up to the parent fragment before the sheet closes. A parent that does
 * not implement AddressCallback never receives the address, yet the sheet still dismisses.
 */
package app.address;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;

import io.reactivex.functions.Consumer;

/**
 * Handles the saved address: closes the progress dialog, hands the address to the parent screen
 * and closes the customer info sheet.
 */
public final class AddressSavedConsumer implements Consumer<Object> {
    public final CustomerInfoFragment fragment;
    public final int kind;

    public AddressSavedConsumer(CustomerInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object result) {
        AlertDialog dialog = this.fragment.getProgressDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The result must be an APIResource whose data is an APIResourceData, or these casts throw
        // before the sheet is dismissed.
        CustomerAddress address = new CustomerAddress((APIResourceData) ((APIResource) result).data);
        Fragment parent = this.fragment.getParentFragment();
        if (parent instanceof AddressCallback) {
            ((AddressCallback) parent).onAddressSelected(address);
        }
        this.fragment.dismiss();
    }
}
