// Stand-in for Stripe Android's PaymentMethod (stripe-android): a saved payment method of the customer.
package com.stripe.android.model;

public final class PaymentMethod implements StripeModel {
    public final String id;
    /** The card's details; null for a method of another type. */
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    /** Stand-in for PaymentMethod.Card: the card's brand and its last four digits. */
    public static final class Card {
        public final CardBrand brand;
        public final String last4;

        public Card(CardBrand brand, String last4) {
            this.brand = brand;
            this.last4 = last4;
        }
    }
}
