// Stand-in for Stripe Android's PaymentMethod (stripe-android): a saved payment method of the customer.
package com.stripe.android.model;

public final class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
