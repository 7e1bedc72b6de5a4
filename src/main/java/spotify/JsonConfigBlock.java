/*
 * Configures the Json instance used for Spotify bodies: defaults are written, unknown keys and
 * lenient input are accepted, NaN and infinities are allowed, and output is pretty-printed.
 */
package spotify;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.modules.SerializersModuleKt;

import kotlin.Unit;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfigBlock extends Lambda implements Function1 {
    public final SerializersModule cache;

    public JsonConfigBlock(SerializersModule serializersModule) {
        super(1);
        this.cache = serializersModule;
    }

    @Override
    public Object invoke(Object obj) {
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        jsonBuilder.setEncodeDefaults(true);
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setPrettyPrint(true);
        jsonBuilder.setLenient(true);
        jsonBuilder.setAllowSpecialFloatingPointValues(true);
        // Merges the serializers from SpotifySerializers.module with the module given to the
        // constructor.
        jsonBuilder.setSerializersModule(SerializersModuleKt.plus(SpotifySerializers.module, this.cache));
        return Unit.INSTANCE;
    }
}
