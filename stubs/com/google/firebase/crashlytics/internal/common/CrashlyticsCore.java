// Stand-in for Firebase Crashlytics' CrashlyticsCore: holds the data-collection setting.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.FirebaseApp;

public class CrashlyticsCore {
    /** The data-collection arbiter. */
    public final DataCollectionArbiter b;

    public CrashlyticsCore(FirebaseApp app) {
        this.b = new DataCollectionArbiter(app);
    }
}
