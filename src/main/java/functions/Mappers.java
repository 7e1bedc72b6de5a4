/*
 * Holds a shared RxJava mapping function that turns any emission into Unit.INSTANCE, for streams
 * where only the arrival matters.
 */
package functions;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Shared mapping functions.
 */
public final class Mappers {
    /**
     * Drops the value, keeping only the fact that one arrived.
     */
    public static final Function<Object, Unit> TO_UNIT = value -> Unit.INSTANCE;

    private Mappers() {
    }
}
