// Stand-in for Stripe Android's 3DS2 ThreeDS2Button (stripe-3ds2): a challenge-screen button.
package com.stripe.android.stripe3ds2.views;

public final class ThreeDS2Button {
}
