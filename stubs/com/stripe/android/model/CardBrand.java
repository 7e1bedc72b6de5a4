// Stand-in for Stripe Android's CardBrand (stripe-android): a card's brand and the name Stripe shows for it.
package com.stripe.android.model;

public enum CardBrand {
    /**
     * Only Visa, unlike the library.
     */
    Visa("Visa");

    private final String displayName;

    CardBrand(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
