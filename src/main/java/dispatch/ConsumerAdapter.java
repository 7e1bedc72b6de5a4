/*
 * Parses the resource into PartyDetail and, when that yields a result, stores it and its party on
 * the fragment and redraws the tickets. It then stops the swipe-refresh indicator.
 */
package dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state2.PartyDetail;

import com.solbevia.fespli.api.APIResource;

import io.reactivex.functions.Consumer;

import partydetail.PartyDetailFragment;

/**
 * The party the server sent: the party screen keeps it, redraws its tickets and stops its refresh
 * spinner. A response without a party changes nothing but the spinner.
 */
public final class ConsumerAdapter implements Consumer<APIResource> {
    public final PartyDetailFragment fragment;
    public final int kind;

    public ConsumerAdapter(PartyDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(APIResource resource) {
        PartyDetail detail = PartyDetail.Companion.parse(resource);
        if (detail != null) {
            // Both fields are set before renderTickets, so it draws from the new state.
            fragment.orderState = detail;
            fragment.party = detail.party;
            fragment.renderTickets();
        }
        // Runs whether or not parsing gave a party; a null layout is skipped.
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
