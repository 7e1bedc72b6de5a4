/*
 * Wraps ShopDetailFragment's reaction to store events as a two-argument function bound to that
 * fragment, and the fragment passes it to the store's subscribe. Only the first argument, the
 * event, is read. A RetrieveRemoteResource event for the SHOP resource stops the pull-to-refresh
 * spinner. A Confirmed, ShopOrderUpdated or ShopCartUpdated event rebuilds the list. Any other
 * event changes nothing, and Unit is always returned.
 */
package app.shoplist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.state.Event;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    public RenderFunction(Object obj) {
        super(2, obj, ShopDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Event event = (Event) p0;
        ShopDetailFragment fragment = (ShopDetailFragment) this.receiver;
        if (event instanceof Event.RetrieveRemoteResource) {
            if (((Event.RetrieveRemoteResource) event).resourceType == RemoteResourceType.SHOP) {
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (event instanceof Event.Confirmed || event instanceof Event.ShopOrderUpdated || event instanceof Event.ShopCartUpdated) {
            fragment.reloadItems();
        }
        return Unit.INSTANCE;
    }
}
