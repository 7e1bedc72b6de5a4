// Stand-in for a measurement protobuf-lite message (a nested settings message).
package app.core;

public final class ProtoSettings {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
