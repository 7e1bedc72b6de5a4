package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Names the two request modes by the lowercase strings the code stores for them.
 */
public enum CacheMode {
    CACHE("cache"),
    NORMAL("normal");
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the string form of the constant, either "cache" or "normal", as set by the
     * constructor.
     */
    public final String value;
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    CacheMode(String value) {
        this.value = value;
    }
}
