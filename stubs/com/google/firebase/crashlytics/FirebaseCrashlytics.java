// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: the app's crash-report component, holding its core.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    /** The crash-report core. */
    public final CrashlyticsCore a;

    public FirebaseCrashlytics(FirebaseApp app) {
        this.a = new CrashlyticsCore(app);
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.b().d.e(FirebaseCrashlytics.class);
    }
}
