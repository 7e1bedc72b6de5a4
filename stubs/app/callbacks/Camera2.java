// Stand-in for CameraX's camera2 camera implementation (a decompiled internal): its state and scheduled retry.
package app.callbacks;

import java.util.concurrent.Executor;

import app.async.FutureAdapter;

public class Camera2 {
    public Object state;

    public void schedule(Executor executor, long token, Object state, FutureAdapter.Completion callback) {
    }
}
