// Stand-in for Stripe Android's 3DS2 ChallengeFragment (stripe-3ds2): the challenge screen's button handlers. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public final class ChallengeFragment {
    public static void b4(ChallengeFragment fragment, View view) {
    }

    public static void f4(ChallengeFragment fragment, View view) {
    }

    public static void g4(ChallengeFragment fragment, View view) {
    }
}
