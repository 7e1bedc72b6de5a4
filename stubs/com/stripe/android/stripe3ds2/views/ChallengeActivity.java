// Stand-in for Stripe Android's 3DS2 ChallengeActivity (stripe-3ds2): the challenge screen's cancel handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public final class ChallengeActivity {
    public static void h0(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }
}
