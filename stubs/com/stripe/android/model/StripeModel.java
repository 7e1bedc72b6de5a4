// Stand-in for Stripe Android's StripeModel (stripe-android): marker for Stripe API objects.
package com.stripe.android.model;

public interface StripeModel {
}
