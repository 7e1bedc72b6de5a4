/*
 * Tagged logger that joins its arguments with spaces and writes them to Logcat, with debug and
 * info going to Log.i and warn to Log.w, each gated by isEnabled.
 */
package app.zoom;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class Logger2 {
    public final String tag;

    public Logger2(String tag, DefaultConstructorMarker marker) {
        this.tag = tag;
    }

    public final void debug(Object... parts) {
        String message = format(0, Arrays.copyOf(parts, parts.length));
        if (isEnabled(1)) {
            Log.i(tag, message);
        }
    }

    public final void info(Object... parts) {
        String message = format(1, Arrays.copyOf(parts, parts.length));
        if (isEnabled(1)) {
            Log.i(tag, message);
        }
    }

    public final void warn(Object... parts) {
        String message = format(2, Arrays.copyOf(parts, parts.length));
        if (isEnabled(2)) {
            Log.w(tag, message);
        }
    }

    public final boolean isEnabled(int level) {
        // Only levels 3 and above pass, so format yields an empty string for levels 0 to 2 and
        // those calls write nothing.
        return level >= 3;
    }

    public final String format(int level, Object... parts) {
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return isEnabled(level) ? ArraysKt.joinToString(parts, " ", "", "", -1, "...", null) : "";
    }
}
