/*
 * Wraps the app's default shared preferences file, opened in private mode from the given Context.
 * A static field holds one instance for the process.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences; one process-wide instance set at start-up.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion();
    public static AppPreferences instance;

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // The file is named after the package, so package "a.b" opens "a.b_preferences".
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
