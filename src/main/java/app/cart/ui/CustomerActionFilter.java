package app.cart.ui;

import ek.Function1;

import fk.FunctionLambda;

import o8.Intrinsics;

/**
 * Predicate over checkout rows that keeps only customer rows; the shared INSTANCE means no state
 * is held.
 */
public final class CustomerActionFilter extends FunctionLambda implements Function1 {
	public static final CustomerActionFilter INSTANCE = new CustomerActionFilter();

	public CustomerActionFilter() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		CheckoutItem checkoutItem = (CheckoutItem)obj;
		Intrinsics.J(checkoutItem, "it");
		return Boolean.valueOf(checkoutItem instanceof CheckoutItem.CustomerCell);
	}
}
