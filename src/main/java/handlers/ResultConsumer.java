/*
 * The success handler paired with ErrorConsumer. It turns each APIResourceData into a
 * CoinTransaction, replaces the fragment's transaction list with them, stops the refresh spinner
 * and redraws the view.
 */
package handlers;

import app.coin.CoinTransactionFragment;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;

import java.util.List;

import io.reactivex.functions.Consumer;

import unnamed.CoinTransaction;

/** Fetched coin transactions: they replace the fragment's list, which is then redrawn. */
public final class ResultConsumer implements Consumer<Object> {
    public final CoinTransactionFragment fragment;
    public final int kind;

    public ResultConsumer(CoinTransactionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // The result must be an APIResource whose data is a list of APIResourceData. Any other
        // shape throws ClassCastException before the list is touched.
        List<APIResourceData> data = (List<APIResourceData>) ((APIResource) result).data;
        // Clearing first makes this a replacement, not an append: an empty response leaves an
        // empty list.
        fragment.transactions.clear();
        for (APIResourceData item : data) {
            fragment.transactions.add(new CoinTransaction(item));
        }
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // The view is redrawn only after the list is complete and the spinner is off.
        fragment.updateView();
    }
}
