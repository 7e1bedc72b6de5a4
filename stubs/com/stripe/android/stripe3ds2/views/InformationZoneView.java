// Stand-in for Stripe Android's 3DS2 InformationZoneView (stripe-3ds2): the challenge screen's expandable info texts. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public final class InformationZoneView {
    public static void a(View view) {
    }

    public static void b(InformationZoneView zone, View view) {
    }

    public static void c(InformationZoneView zone, View view) {
    }
}
