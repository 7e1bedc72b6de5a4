package app.api;

/**
 * Each constant carries the string form kept in value.
 */
public enum CacheMode {
    CACHE("cache"),
    NORMAL("normal");
    public static final Companion Companion = new Companion(null);
    public final String value;
    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(fk.e_2 marker) {}
    }

    CacheMode(String value) {
        this.value = value;
    }
}
