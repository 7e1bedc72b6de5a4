/*
 * Static readers and writers of a few fixed preference keys. Each writer uses apply, so the change
 * is visible in memory at once and is saved to disk in the background.
 */
package app.reservation;

import android.content.SharedPreferences;

/** Session values the store keeps in the tenant's shared preferences. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static long getNotificationLastCheckedAt(SharedPreferences preferences) {
        // Gives 0 when the key was never stored.
        return preferences.getLong("notification_last_checked_at", 0L);
    }

    public static void setUserSyncedAt(SharedPreferences preferences, long time) {
        preferences.edit().putLong("user_synced_at", time).apply();
    }

    /** Forgets the last user sync, so the next account starts a fresh session. */
    public static void resetSession(SharedPreferences preferences) {
        // Only the sync time is removed; the prompt flag and the notification check time survive a
        // reset.
        preferences.edit().remove("user_synced_at").apply();
    }

    public static boolean isPromptShown(SharedPreferences preferences) {
        return preferences.getBoolean("prompt_shown", false);
    }

    public static void setPromptShown(SharedPreferences preferences, boolean shown) {
        preferences.edit().putBoolean("prompt_shown", shown).apply();
    }
}
