/*
 * Reuses RxJava's shared no-op Action and empty Consumer, so callers pass one stateless instance
 * instead of building new empty lambdas.
 */
package defaults;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * The do-nothing callbacks passed to subscribe for completion and subscription.
 */
public final class FunctionDefaults {
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();

    private FunctionDefaults() {
    }
}
