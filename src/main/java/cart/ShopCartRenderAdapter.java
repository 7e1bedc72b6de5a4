/*
 * Forwards each store notification to ShopCartFragment as an (event, state) pair; it is what
 * onViewCreated passes to store.subscribe. An updated-cart event replaces the fragment's cart and
 * re-renders, but only when the ids match. Sign-in, unlock and selection events reset the payment
 * state. All other events are ignored, and the state argument is not read.
 */
package cart;

import com.solbevia.fespli.model.ShopCart;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShopCartRenderAdapter extends FunctionReferenceImpl implements Function2 {
    public ShopCartRenderAdapter(Object receiver) {
        super(2, receiver, ShopCartFragment.class,
                "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V",
                0);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        invoke((Event) o1, (AppState) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(Event event, AppState state) {
        final ShopCartFragment receiver = (ShopCartFragment) this.receiver;

        ShopCart shopCart2;
        final ShopCartFragment.ShopCartCompanion companion = ShopCartFragment.Companion;

        if (event instanceof Event.ShopCartUpdated) {
            final ShopCart updatedCart = ((Event.ShopCartUpdated) event).cart;
            final int cartId = updatedCart.id;
            shopCart2 = receiver.cart;
            // Updates for other carts, or arriving before this fragment has a cart, leave it
            // unchanged.
            if (shopCart2 != null && cartId == shopCart2.id) {
                receiver.cart = updatedCart;
                receiver.renderCart();
            }
        } else {
            if ((event instanceof Event.SignedIn || event instanceof Event.Unlocked
                    || event instanceof Event.Selected)) {
                receiver.resetPaymentState();
            }
        }
    }
}
