// Stand-in for the internals of AndroidX concurrent-futures' CallbackToFutureAdapter that CameraX inlines (completer state).
package adapters;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    public static final class Completer<T> {
        public final CallbackToFutureAdapter.Completer<T> completer;
        public final SafeFuture<T> future;
        public boolean attemptedSetting;

        public Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
            this.future = completer == null ? null : new SafeFuture<>(completer);
        }

        public static <T> Completer<T> of(CallbackToFutureAdapter.Completer<T> completer) {
            return completer == null ? null : new Completer<>(completer);
        }

        public boolean set(T value) {
            attemptedSetting = true;
            return completer.set(value);
        }

        public void markCompleted() {
        }
    }

    public static final class SafeFuture<T> {
        public final Delegate delegate;

        public SafeFuture(CallbackToFutureAdapter.Completer<T> completer) {
            this.delegate = new Delegate(completer);
        }
    }

    public static final class Delegate {
        private final CallbackToFutureAdapter.Completer<?> completer;

        public Delegate(CallbackToFutureAdapter.Completer<?> completer) {
            this.completer = completer;
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return completer.setCancelled();
        }
    }
}
