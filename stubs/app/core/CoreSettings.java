// Stand-in for Play services measurement's flag settings holder (a supplier of the latest config).
package app.core;

public final class CoreSettings {
    public static final CoreSettings DEFAULT = new CoreSettings();

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public Object getLatest() {
            return 0L;
        }
    }
}
