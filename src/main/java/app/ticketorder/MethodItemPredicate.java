/*
 * A single shared Kotlin function object that casts its argument to OrderRow and returns a
 * Boolean, true only for OrderRow.Payment. A non-OrderRow argument fails the cast, and a null
 * argument fails the not-null check.
 */
package app.ticketorder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Matches payment method rows
public final class MethodItemPredicate extends Lambda implements Function1 {
    public static final MethodItemPredicate instance = new MethodItemPredicate();

    public MethodItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        OrderRow it = (OrderRow) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof OrderRow.Payment;
    }

}
