/*
 * Completion handler for a string Task that forwards a successful, non-null result to the store as
 * a ReceiveFcmToken action.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solbevia.fespli.FespliApplication;

import app.state.Action;

/**
 * Receives the push token asked for at start-up and hands it to the application's store; a
 * failed request is dropped. kind is kept for the caller that passes it.
 */
public final class AppCallback implements OnCompleteListener<String> {
    public final FespliApplication application;
    public final int kind;

    public AppCallback(FespliApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Returns early on failure, a null result or a missing store. getResult is reached only
        // after isSuccessful is true, because it throws on a failed task.
        if (!task.isSuccessful() || task.getResult() == null || this.application.getStore() == null) {
            return;
        }
        this.application.getStore().dispatch(new Action.ReceiveFcmToken(task.getResult()));
    }
}
