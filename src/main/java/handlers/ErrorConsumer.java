/*
 * Handles a failed coin transaction request by turning off the fragment's refresh spinner, leaving
 * fragment.transactions unchanged. It is the error side paired with ResultConsumer on the same
 * fragment.
 */
package handlers;

import app.coin.CoinTransactionFragment;

import io.reactivex.functions.Consumer;

/** A failed coin transaction fetch: stops the refresh indicator; the list keeps what it had. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final CoinTransactionFragment fragment;
    public final int kind;

    public ErrorConsumer(CoinTransactionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The refresh layout field can be null, so the spinner is stopped only when it is present.
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
