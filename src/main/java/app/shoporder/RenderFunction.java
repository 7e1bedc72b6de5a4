/*
 * Adapts the fragment's render method into a two-argument function that the store calls with each
 * event and the current app state. Only two events matter: an order update and an open-URL
 * request; everything else is ignored, and the function always returns Unit.
 */
package app.shoporder;

import android.content.Context;

import com.solbevia.fespli.model.ShopOrder;

import app.state2.DeepLink;
import app.state2.NavigationTarget;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    public RenderFunction(Object obj) {
        // Arity 2 and the bound receiver: invoke casts this.receiver back to the fragment passed
        // in here.
        super(2, obj, ShopOrderFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState appState = (AppState) o1;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        ShopOrderFragment fragment = (ShopOrderFragment) this.receiver;
        if (event instanceof Event.ShopOrderUpdated) {
            ShopOrder shopOrder = fragment.shopOrder;
            // A matching id swaps in the new order. An update for another order still rebuilds the
            // list from the unchanged one, and with no order held updateList returns at once.
            if (shopOrder != null && shopOrder.id == ((Event.ShopOrderUpdated) event).order.id) {
                fragment.shopOrder = ((Event.ShopOrderUpdated) event).order;
            }
            fragment.updateList();
        } else if (event instanceof Event.OpenUrl) {
            DeepLink deepLink = ((Event.OpenUrl) event).url;
            Context context = fragment.getContext();
            // Closes the sheet only when the link resolves to an in-app target and the fragment
            // still has a context.
            if (context != null && deepLink.resolve(context) instanceof NavigationTarget.InternalApp) {
                fragment.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }
}
