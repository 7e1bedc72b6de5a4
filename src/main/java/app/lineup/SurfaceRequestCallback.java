/*
 * Clears the view's e field once a future finishes, either way. On failure it also unregisters
 * every capture listener in the shared list from the session and empties the list, undoing the
 * registrations from MultiTaskAction.attachCompleter.
 */
package app.lineup;

import app.callbacks.CameraIdentity;
import app.camera.CameraInfoInternal;
import app.camera.Listener;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

public class SurfaceRequestCallback implements FutureCallback {
    public final androidx.camera.view.a_2 view;
    public final List pendingCaptures;
    public final CameraIdentity session;

    @Override // com.google.common.util.concurrent.FutureCallback
    public void onSuccess(Object obj) {
        Void it = (Void) obj;
        this.view.e = null;
    }

    public SurfaceRequestCallback(androidx.camera.view.a_2 view, List pendingCaptures, CameraIdentity session) {
        this.view = view;
        this.pendingCaptures = pendingCaptures;
        this.session = session;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public void onFailure(Throwable th) {
        this.view.e = null;
        // On success the list is left as it is; those listeners unregister themselves from the
        // session when a result arrives.
        if (!this.pendingCaptures.isEmpty()) {
            for (Listener listener : (List<Listener>) this.pendingCaptures) {
                ((CameraInfoInternal) this.session).removeSessionCaptureCallback(listener);
            }
            this.pendingCaptures.clear();
        }
    }
}
