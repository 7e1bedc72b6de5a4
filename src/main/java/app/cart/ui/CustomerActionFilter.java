/*
 * A Kotlin one-argument function that answers whether a checkout row is a CustomerCell. It holds
 * no state, so the single INSTANCE can serve every caller.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerActionFilter extends Lambda implements Function1 {
	public static final CustomerActionFilter INSTANCE = new CustomerActionFilter();

	public CustomerActionFilter() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		CheckoutItem checkoutItem = (CheckoutItem)obj;
		// A null row throws before the type test.
		Intrinsics.checkNotNullParameter(checkoutItem, "it");
		return Boolean.valueOf(checkoutItem instanceof CheckoutItem.CustomerCell);
	}
}
