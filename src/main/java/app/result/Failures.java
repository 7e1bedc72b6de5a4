/*
 * Builds a failed kotlin Result value from Java code; the returned Object is Result's internal
 * failure form.
 */
package app.result;

import kotlin.ResultKt;

public final class Failures {
    /**
     * Wraps the throwable as a failed Result value.
     */
    public static Object create(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }
}
