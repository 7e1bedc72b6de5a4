// Stand-in for Firebase Crashlytics CrashlyticsNativeComponentDeferredProxy: holds the native component once it is available.
package vb;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
