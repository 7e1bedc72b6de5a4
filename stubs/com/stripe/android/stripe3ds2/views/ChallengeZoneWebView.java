// Stand-in for Stripe Android's 3DS2 ChallengeZoneWebView (stripe-3ds2): receives the challenge page's submitted form. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.stripe3ds2.views;

public final class ChallengeZoneWebView {
    public static void a(ChallengeZoneWebView view, String html) {
    }
}
