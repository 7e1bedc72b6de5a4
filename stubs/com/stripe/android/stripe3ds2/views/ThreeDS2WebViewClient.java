// Stand-in for Stripe Android's 3DS2 ThreeDS2WebViewClient (stripe-3ds2): the challenge page's form-submit listener type.
package com.stripe.android.stripe3ds2.views;

public final class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
