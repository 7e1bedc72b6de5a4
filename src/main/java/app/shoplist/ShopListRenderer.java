/*
 * Adapts the store's event-and-state callback to ShopListFragment: invoke casts both arguments and
 * reacts on the fragment. A SHOP remote-resource event stops the swipe-refresh spinner. Reset,
 * Confirmed and ShopOrderUpdated events rebuild the lists from store state. Other events are
 * ignored, and the result is always Unit.
 */
package app.shoplist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.Event;
import app.state.AppState;

import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShopListRenderer extends FunctionReferenceImpl implements Function2 {

  public ShopListRenderer(Object receiver) {
    super(2, receiver, ShopListFragment.class, "render",
      "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Event event = (Event) p1;
    AppState state = (AppState) p2;
    // The receiver is the ShopListFragment passed to the constructor.
    ShopListFragment fragment = (ShopListFragment) this.receiver;

    SwipeRefreshLayout swipeRefreshLayout;
    if (event instanceof Event.RetrieveRemoteResource) {
      if (((Event.RetrieveRemoteResource) event).resourceType == RemoteResourceType.SHOP) {
        swipeRefreshLayout = fragment.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(false);
      }
    } else if (event instanceof Event.Reset || event instanceof Event.Confirmed ||
      event instanceof Event.ShopOrderUpdated) {
      fragment.reloadLists();
    }

    return Unit.INSTANCE;
  }
}
