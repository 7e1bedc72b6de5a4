// Stand-in for a Play services measurement flag supplier (library internal); the registry does not serve it.
package app.core;

public final class SettingsSupplier {
    public static final SettingsSupplier instance = new SettingsSupplier();

    public SettingsSupplier get() {
        return this;
    }

    public Object readValue() {
        return Long.valueOf(0L);
    }
}
