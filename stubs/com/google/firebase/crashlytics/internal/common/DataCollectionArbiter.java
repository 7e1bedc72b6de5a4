// Stand-in for Firebase Crashlytics' DataCollectionArbiter: whether crash data collection is on, kept in shared preferences.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class DataCollectionArbiter {
    /** The Crashlytics preferences. */
    public final SharedPreferences a;
    /** The app. */
    public final FirebaseApp b;
    /** Lock for the pending data-collection signal. */
    public final Object c = new Object();
    /** Completed once collection is on. */
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    /** Whether d has been completed. */
    public boolean e;
    /** Whether the setting came from the manifest. */
    public boolean f;
    /** The explicit setting, or null. */
    public Boolean g;

    public DataCollectionArbiter(FirebaseApp app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains("firebase_crashlytics_collection_enabled")) {
            g = a.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    /** The app's default when nothing is set explicitly: on. */
    public boolean a(Context context) {
        return true;
    }

    /** isAutomaticDataCollectionEnabled(). */
    public synchronized boolean b() {
        return g != null ? g : a(b.a);
    }
}
