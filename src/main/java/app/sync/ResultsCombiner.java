/*
 * A stateless shared combiner that ignores the values it gets and returns TRUE, so its output only
 * marks that every source has emitted.
 */
package app.sync;

import io.reactivex.functions.Function;

/**
 * Combines the latest values of the questionnaire submissions into a single TRUE once each has
 * emitted.
 */
public final class ResultsCombiner implements Function<Object[], Boolean> {
    public static final ResultsCombiner INSTANCE = new ResultsCombiner();

    private ResultsCombiner() {
    }

    @Override
    public Boolean apply(Object[] results) {
        return Boolean.TRUE;
    }
}
