/*
 * A reusable BiFunction for zip-style operators that only pairs its two inputs, keeping their
 * order.
 */
package app.functions;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class Functions {
    /**
     * Combines two values into a Pair (first, second).
     */
    public static final BiFunction<Object, Object, Pair<Object, Object>> PAIR = Pair::new;

    private Functions() {
    }
}
