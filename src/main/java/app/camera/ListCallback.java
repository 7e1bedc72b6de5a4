/*
 * Completes a CallbackToFutureAdapter completer from the outcome of a future whose value is a
 * list, then cancels the pending timeout future. On success the completer gets a copy of the list,
 * with nulls removed when ignoreNulls is set. On failure it gets an empty list instead of an
 * exception.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public class ListCallback implements FutureCallback {
    public final boolean ignoreNulls;
    public final CallbackToFutureAdapter.Completer completer;
    public final ScheduledFuture timeoutFuture;

    public ListCallback(boolean ignoreNulls, CallbackToFutureAdapter.Completer completer, ScheduledFuture timeout) {
        this.ignoreNulls = ignoreNulls;
        this.completer = completer;
        this.timeoutFuture = timeout;
    }

    @Override
    public void onSuccess(Object futureResultObj) {
        List futureResult = (List) futureResultObj;
        // The copy means removing nulls leaves the future's own list untouched. For [a, null, b]
        // with ignoreNulls set, the completer gets [a, b].
        List<Object> results = new ArrayList<Object>(futureResult);
        if (ignoreNulls) {
            Set<Object> nullSet = Collections.singleton(null);
            results.removeAll(nullSet);
        }
        completer.set(results);
        // The timeout is cancelled only after the result is set, and cancel(true) may interrupt it
        // if it is already running.
        timeoutFuture.cancel(true);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.set(Collections.unmodifiableList(Collections.emptyList()));
        timeoutFuture.cancel(true);
    }
}
