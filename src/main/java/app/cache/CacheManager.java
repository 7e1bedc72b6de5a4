/*
 * Captures the context's cache directory once at construction. The static instance starts null and
 * has to be assigned before other code reads it.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache directory; one process-wide instance set at start-up.
 */
public final class CacheManager {
    public static final Companion Companion = new Companion();
    public static CacheManager instance;

    public final File directory;

    public CacheManager(Context context) {
        this.directory = context.getCacheDir();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
