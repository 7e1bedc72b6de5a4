/*
 * Handles results of a cart load for ShopCartFragment. Index 0 takes a loaded ShopCart, closes the
 * progress dialog, stores the cart and re-renders. Every other index treats the value as a
 * Throwable and shows an error dialog. One class serves several subscriber roles, so the index
 * chosen at construction must match what the stream emits.
 */
package cart;

import android.app.Dialog;
import android.content.Context;

import com.solbevia.fespli.model.ShopCart;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

public final class CartConsumer implements Consumer {

    /**
     * Selects the branch in accept, and the incoming value is cast to match that branch, so a
     * mismatch throws ClassCastException.
     */
    public final int index;

    public final ShopCartFragment fragment;

    public CartConsumer(ShopCartFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ShopCartFragment fragment = this.fragment;
                ShopCart cart = (ShopCart) obj;
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                fragment.cart = cart;
                fragment.renderCart();
                return;
            }
            case 1: {
                ShopCartFragment fragment = this.fragment;
                Throwable error = (Throwable) obj;
                Context context = fragment.requireContext();
                DialogHost.DefaultImpls.showError(fragment, context, null, error);
                return;
            }
            default: {
                ShopCartFragment fragment = this.fragment;
                Throwable error = (Throwable) obj;
                Context context = fragment.requireContext();
                DialogHost.DefaultImpls.showError(fragment, context, null, error);
                return;
            }
        }
    }
}
