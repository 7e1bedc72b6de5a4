// Stand-in for CameraX's 3A-result waiter (a decompiled internal): the completer it holds.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LineupSection {
    public static final class Holder {
        public CallbackToFutureAdapter.Completer token;
    }
}
