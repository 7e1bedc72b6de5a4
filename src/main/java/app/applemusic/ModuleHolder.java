/*
 * Holds one empty SerializersModule in a static field, built once when the class loads, for the
 * Apple Music JSON setup to share.
 */
package app.applemusic;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * The serializers module shared by the Apple Music API's JSON; its models carry their own
 * serializers, so it holds no extra entries.
 */
public final class ModuleHolder {
    public static final SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();

    private ModuleHolder() {
    }
}
