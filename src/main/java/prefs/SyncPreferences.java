/*
 * Each setter builds its key from the type's enum name and stores a long with apply. Lower-casing
 * with Locale.ROOT keeps the key the same under every device locale; under a Turkish locale, for
 * example, "I" would otherwise become a dotless ı.
 */
package prefs;

import android.content.SharedPreferences;

import com.solbevia.fespli.service.RemoteResourceType;

import java.util.Locale;

/**
 * Writes the sync times that RemoteResourceSync reads, under "<type>_last_updated_at" and
 * "<type>_last_modified_at" with the type name lower-cased in Locale.ROOT.
 */
public final class SyncPreferences {
    private SyncPreferences() {
    }

    public static void setLastUpdatedAt(SharedPreferences preferences, RemoteResourceType type, long time) {
        // A constant named FOO_BAR gives the key foo_bar_last_updated_at, and the setter below
        // gives foo_bar_last_modified_at.
        preferences.edit().putLong(type.name().toLowerCase(Locale.ROOT) + "_last_updated_at", time).apply();
    }

    public static void setLastModifiedAt(SharedPreferences preferences, RemoteResourceType type, long time) {
        preferences.edit().putLong(type.name().toLowerCase(Locale.ROOT) + "_last_modified_at", time).apply();
    }
}
