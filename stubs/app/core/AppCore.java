// Stand-in for Play services measurement's flag holder (a singleton whose registry answers the measurement flag; default on).
package app.core;

public final class AppCore {
    public static final AppCore instance = new AppCore();
    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    public static final class Registry {
        public boolean getFlagValue() {
            return true;
        }
    }
}
