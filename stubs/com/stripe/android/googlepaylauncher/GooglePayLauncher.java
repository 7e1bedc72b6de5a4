// Stand-in for Stripe Android's GooglePayLauncher (payments-core): passes the Google Pay result to the app's callback.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncher {
    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        public static final class Completed extends Result {
        }

        public static final class Canceled extends Result {
        }

        public static final class Failed extends Result {
            public final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }
        }
    }
}
