/*
 * Kotlin predicate that returns true only for CheckoutState.Customer rows; a null input yields
 * false, and a non-CheckoutState input fails the cast.
 */
package cart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerFilter extends Lambda implements Function1 {

    public static final CustomerFilter INSTANCE = new CustomerFilter();

    public CustomerFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CheckoutState state = (CheckoutState) obj;
        return Boolean.valueOf(state instanceof CheckoutState.Customer);
    }
}
