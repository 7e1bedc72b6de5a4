/*
 * Writes one boolean with apply, which updates the in-memory value at once and saves to disk in
 * the background.
 */
package prefs;

import android.content.SharedPreferences;

public final class Prefs {
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
