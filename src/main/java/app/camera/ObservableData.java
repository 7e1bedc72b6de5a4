/*
 * Keeps the latest value or error in a LiveData as a Result. Each registered observer is tracked
 * by a wrapper that forwards LiveData changes to it on that observer's own executor. The observers
 * map is keyed by the observer, so each observer has one wrapper entry.
 */
package app.camera;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An {@link Observable} whose results are held in a lifecycle data holder.
 */
public final class ObservableData<T> implements Observable<T> {
    public final androidx.lifecycle.MutableLiveData<Result<T>> liveData = new androidx.lifecycle.MutableLiveData<>();
    public final Map<Observable.Observer<? super T>, ObserverWrapper<T>> observers = new HashMap<>();

    /**
     * Wrapper class which stores the observer and tracks the active state.
     */
    public static final class ObserverWrapper<T> implements androidx.lifecycle.Observer {

        /**
         * Starts true when the wrapper is created.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Observable.Observer<? super T> observer;
        public final Executor executor;

        public ObserverWrapper(Executor executor, Observable.Observer<? super T> observer) {
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public void onChanged(Object o) {
            Result result = (Result) o;
            // Delivery runs on the observer's executor rather than on the LiveData thread. The
            // runnable receives both this wrapper and the result.
            executor.execute(new runnables.RunnableAction(this, result, 5));
        }
    }

    /**
     * Holds a value or an error.
     */
    public static final class Result<T> {
        public final T value;
        public final Throwable error;

        public Result(T value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Success depends only on error, so a Result with a null value and a null error still
         * counts as a success.
         */
        public boolean isSuccess() {
            return error == null;
        }

        @Override
        public String toString() {
            // A value of 3 prints [Result: <Value: 3>], and a failure prints the error in place of
            // the value.
            return "[Result: <" + (isSuccess() ? ("Value: " + value) : ("Error: " + error)) + ">]";
        }
    }
}
