/*
 * Adapts several small callbacks into one class, and only accept behaves differently per instance,
 * through the integer kind fixed at construction. As an Rx Function it turns an APIResource into a
 * CustomerAddress built from the resource's data. As an Rx Consumer of a Throwable it either logs
 * the failure or dispatches a failure action to the shared store. As a Play services Task
 * completion listener it hands a successful string result to a TaskRunnable on the main thread.
 * apply and onComplete never read kind, so every constant behaves the same there.
 */
package app.reservation2;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunnable;
import app.lifecycle.Store;
import app.state.Action;
import app.sync.SessionHolder;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnCompleteListener, io.reactivex.functions.Function {
    /**
     * The constants differ only in kind, and accept's switch decides what each one does; kinds 3,
     * 6 and 7 have no case of their own and all reach the default branch.
     */
    public static final CallbackDispatcher RELOAD_DATA = new CallbackDispatcher(0);
    public static final CallbackDispatcher GROUND_OVERLAY = new CallbackDispatcher(1);
    public static final CallbackDispatcher RECOMMENDED_ARTISTS = new CallbackDispatcher(2);
    public static final CallbackDispatcher PARTY_DETAILS = new CallbackDispatcher(3);
    public static final CallbackDispatcher AVAILABILITY = new CallbackDispatcher(4);
    public static final CallbackDispatcher DISCLOSURE = new CallbackDispatcher(5);
    public static final CallbackDispatcher PRICING = new CallbackDispatcher(6);
    public static final CallbackDispatcher SEATING = new CallbackDispatcher(7);
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException if the upstream emits anything other than an
        // APIResource.
        APIResource resource = (APIResource) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        return new CustomerAddress((APIResourceData) resource.data);
    }

    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        // Kinds 0, 1 and 2 only log. Kinds 4 and 5 turn the error into a store action. Any other
        // kind logs the throwable's message under the party-details text.
        switch (this.kind) {
            case 0:
                Logger2.logVerbose("Failed to reloadData");
                return;
            case 1:
                Logger2.logVerbose("Failed to load default ground overlay");
                return;
            case 2:
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to retrieve recommended artists ", t));
                return;
            case 4: {
                // The store is read from a static holder at call time; while it is null the error
                // is dropped without being logged.
                Store store = SessionHolder.store;
                if (store != null) {
                    Intrinsics.checkNotNullExpressionValue(t, "it");
                    store.dispatch(new Action.FailToRetrieveTwitterToken(t));
                }
                return;
            }
            case 5: {
                Store store = SessionHolder.store;
                if (store != null) {
                    Intrinsics.checkNotNullExpressionValue(t, "it");
                    store.dispatch(new Action.FailToConnectTwitterToken(t));
                }
                return;
            }
            default:
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch party details: ", t.getMessage()));
                return;
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null result is ignored, so the runnable is only scheduled for a real
        // string.
        if (task.isSuccessful()) {
            String sessionId = (String) task.getResult();
            if (sessionId != null) {
                // A zero delay still goes through the main looper's queue, so the runnable runs on
                // the main thread after the work already queued there, whatever thread delivered
                // the completion.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(sessionId, 14), 0L);
            }
        }
    }
}
