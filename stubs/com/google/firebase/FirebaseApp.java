// Stand-in for Firebase's FirebaseApp (firebase-common): the default app with its context and component registry, made for the running application on first use.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static FirebaseApp instance;

    /** The application context. */
    public final Context a;
    /** The components registered for this app. */
    public final ComponentRuntime d;

    public FirebaseApp(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new ComponentRuntime();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
            instance.d.register(FirebaseCrashlytics.class, new FirebaseCrashlytics(instance));
        }
        return instance;
    }

    /** getInstance(): the default app, initialized for the running application on first use (as Firebase's start-up provider would). */
    public static synchronized FirebaseApp b() {
        if (instance == null) {
            Context application;
            try {
                application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                application = null;
            }
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            initializeApp(application);
        }
        return instance;
    }

    /** checkNotDeleted(): the default app is never deleted. */
    public void a() {
    }
}
