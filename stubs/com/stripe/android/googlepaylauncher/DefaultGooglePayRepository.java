// Stand-in for Stripe Android's DefaultGooglePayRepository (payments-core): the is-Google-Pay-ready check's completion handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

public final class DefaultGooglePayRepository {
    public static void a(DefaultGooglePayRepository repository, Object continuation, Task<?> task) {
    }
}
