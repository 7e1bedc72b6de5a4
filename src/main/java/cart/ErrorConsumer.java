/*
 * Shows a Throwable from a failed fragment request as an error dialog hosted by ShopCartFragment.
 * Index 0 and every other index behave identically, so the index does not change behaviour.
 */
package cart;

import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int index;

    public final ShopCartFragment fragment;

    public ErrorConsumer(ShopCartFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ShopCartFragment fragment = this.fragment;
                Throwable error = (Throwable) obj;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the error arrives, so this must run while the fragment is
                // attached.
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
