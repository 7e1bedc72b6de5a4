/*
 * Adapts the fragment to the store's two-argument subscriber. On each event it either stops the
 * pull-to-refresh spinner once the merch resource has been retrieved, or reloads the fragment's
 * lists when merch items, orders or banners change. Other events are ignored.
 */
package app.merch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.Event;
import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Bound reference to the fragment's render step, called by the store for each event. */
public final class RenderHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 matches the event and state arguments of invoke, and the receiver is the fragment
     * that invoke casts back.
     */
    public RenderHandler(Object receiver) {
        super(2, receiver, MerchesFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The state argument is never read; reloadItems reads the state from the store again.
        Event event = (Event) o;
        MerchesFragment merchesFragment = (MerchesFragment) this.receiver;
        if (event instanceof Event.RetrievedRemoteResource) {
            // Only a retrieval of the MERCH type ends the spinner, so a refresh that starts three
            // retrievals stops spinning when that one reports back.
            if (((Event.RetrievedRemoteResource) event).resourceType == RemoteResourceType.MERCH) {
                SwipeRefreshLayout swipeRefreshLayout = merchesFragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (event instanceof Event.MerchesLoaded || event instanceof Event.MerchOrdersLoaded
                || event instanceof Event.BannersUpdated) {
            merchesFragment.reloadItems();
        }
        return Unit.INSTANCE;
    }
}
