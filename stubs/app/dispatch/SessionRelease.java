// Stand-in for CameraX's capture session release state (a decompiled internal): its lock and completer.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SessionRelease {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer completer;
}
