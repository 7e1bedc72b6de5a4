/*
 * Pairs the results it was built with and the downloads it receives, as a Kotlin Pair with the
 * results first.
 */
package app.sync;

/**
 * Kind 1: once every answer image of the questionnaire answers was downloaded, the results built
 * from those answers are passed on, paired with the (answer, image) pairs.
 */
public final class ResultMergeHandler implements io.reactivex.functions.Function {
    public final Object results;
    public final int kind;

    public ResultMergeHandler(Object results, int kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object apply(Object downloads) {
        // The downloads are passed on as they came, without inspection.
        return new kotlin.Pair<>(results, downloads);
    }
}
