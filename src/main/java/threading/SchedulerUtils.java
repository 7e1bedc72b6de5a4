/*
 * Hands an Observable to ViewUtils.applySchedulers and returns that call's result, adding nothing
 * of its own.
 */
package threading;

import app.questionnaire.ViewUtils;

import io.reactivex.Observable;

/** Runs a request on the io scheduler and delivers it on the main thread. */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return ViewUtils.applySchedulers(observable);
    }
}
