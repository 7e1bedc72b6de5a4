package app.ticketorder;

import internals.FunctionLambda;

import functions.Function1;

import runtime.Intrinsics;

// Matches customer rows
public final class CustomerItemPredicate extends FunctionLambda implements Function1 {
    /**
     * One shared instance. The predicate holds no state.
     */
    public static final CustomerItemPredicate instance = new CustomerItemPredicate();

    public CustomerItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returns true only for CustomerRow. A null row fails the not-null check.
        OrderRow it = (OrderRow) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof OrderRow.CustomerRow;
    }

}
