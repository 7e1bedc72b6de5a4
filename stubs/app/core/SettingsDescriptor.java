// Stand-in for a measurement protobuf-lite message (the settings message a builder makes).
package app.core;

public final class SettingsDescriptor {
    private static final SettingsDescriptor DEFAULT_INSTANCE = new SettingsDescriptor();

    public static SettingsDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
