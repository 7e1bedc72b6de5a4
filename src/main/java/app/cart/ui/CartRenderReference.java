/*
 * Adapts CartFragment to the store's two-argument subscriber: invoke looks only at the event and
 * ignores the state argument. A CartUpdated event for the cart on screen replaces the fragment's
 * cart and re-renders it, while Selected, SignedIn or Unlocked events reset the payment state.
 */
package app.cart.ui;

import app.state.Event;

import com.solbevia.fespli.model.Cart;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class CartRenderReference extends FunctionReferenceImpl implements Function2 {
    public CartRenderReference(Object p0) {
        super(2, p0, CartFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        var event = (Event) p0;

        var receiver = (CartFragment) this.receiver;
        CartFragment.Companion companion = CartFragment.Companion;
        if (event instanceof Event.CartUpdated) {
            Cart cart = ((Event.CartUpdated) event).cart;
            var id = cart.id;
            var current = receiver.cart;
            // A fragment with no cart ignores every CartUpdated event, since j then stays 0.
            var j = current != null && id == current.id ? 1 : 0;

            if (j != 0) {
                receiver.cart = cart;
                receiver.renderCart();
            }
        } else if (event instanceof Event.Selected || event instanceof Event.SignedIn || event instanceof Event.Unlocked) {
            receiver.resetPaymentState();
        }

        return Unit.INSTANCE;
    }
}
