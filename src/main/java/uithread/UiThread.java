/*
 * Gives access to RxJava's main-thread scheduler; the private constructor keeps the class from
 * being instantiated.
 */
package uithread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiThread {
    private UiThread() {
    }

    /**
     * The scheduler of the main (UI) thread.
     */
    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
