package app.cart.ui;

import com.solbevia.fespli.model.CartItem;

/**
 * Actions the cart screen raises; the three item callbacks receive the affected CartItem.
 */
public interface CartListener {
	void navigateSignIn();

	void onBack();

	void onCartItemClick(CartItem cartItem);

	void onCartItemQuantityChanged(CartItem cartItem);

	void onCartItemRemoved(CartItem cartItem);

	void onCheckoutRequested();

	void onPaymentMethodClicked();

	void onDismiss();

	void onRefresh();

	/** A listener that takes one value (the shared dispatchers implement it). */
	interface Listener {
		void accept(Object value);
	}
}
