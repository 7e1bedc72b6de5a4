package app.cart.ui;

import ek.Function1;

import fk.FunctionLambda;

import o8.Intrinsics;

/**
 * Predicate over checkout rows that keeps only payment rows; it holds no state, so the single
 * INSTANCE is shared.
 */
public final class PaymentActionFilter extends FunctionLambda implements Function1 {
	public static final PaymentActionFilter INSTANCE = new PaymentActionFilter();

	public PaymentActionFilter() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		CheckoutItem checkoutItem = (CheckoutItem)obj;
		Intrinsics.J(checkoutItem, "it");
		return Boolean.valueOf(checkoutItem instanceof CheckoutItem.PaymentCell);
	}
}
