/*
 * Supplies one shared empty kotlinx.serialization module for the API's JSON, so the format knows
 * no contextual or polymorphic serializers beyond the models' own.
 */
package spotify;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * The serializers module shared by the Spotify API's JSON; its models carry their own serializers,
 * so it holds no extra entries.
 */
public final class SpotifySerializers {
    public static final SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();

    private SpotifySerializers() {
    }
}
