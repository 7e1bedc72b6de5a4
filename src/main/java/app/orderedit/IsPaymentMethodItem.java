/*
 * Predicate passed to indexOfFirst over the order rows: it returns true only for a
 * PaymentMethodChanged row and false for every other row type.
 */
package app.orderedit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPaymentMethodItem extends Lambda implements Function1 {
    public static final IsPaymentMethodItem INSTANCE = new IsPaymentMethodItem();

    public IsPaymentMethodItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OrderEditEvent orderEditEvent = (OrderEditEvent) obj;
        return orderEditEvent instanceof OrderEditEvent.PaymentMethodChanged;
    }
}
