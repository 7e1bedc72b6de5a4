// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Futures' callback runner.
package app.futureutil;

import app.listenable.PendingResult;

public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    /** Hands a finished result to its callback. */
    public static final class CallbackRunner implements Runnable {
        public final PendingResult<?> future;
        public final Object callback;

        public CallbackRunner(PendingResult<?> future, Object callback) {
            this.future = future;
            this.callback = callback;
        }

        /**
         * Does nothing here, unlike CameraX, which passes the future's value or failure to the
         * callback.
         */
        @Override
        public void run() {
        }
    }
}
