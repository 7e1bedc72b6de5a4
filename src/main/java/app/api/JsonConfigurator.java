/*
 * Configures a kotlinx JsonBuilder when invoked as a one-argument function. It turns on writing
 * default values, skipping unknown keys, pretty printing, lenient parsing and NaN or Infinity
 * values. It also installs a serializers module that combines ApiSerializers' shared module with
 * the one given at construction.
 */
package app.api;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JsonConfigurator extends Lambda implements Function1 {
    public final kotlinx.serialization.modules.SerializersModule serializersModule;

    public JsonConfigurator(kotlinx.serialization.modules.SerializersModule serializersModule) {
        super(1);
        this.serializersModule = serializersModule;
    }

    @Override
    public final Object invoke(Object receiver) {
        kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder) receiver;
        $this$Json.setEncodeDefaults(true);
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setPrettyPrint(true);
        $this$Json.setLenient(true);
        $this$Json.setAllowSpecialFloatingPointValues(true);

        // plus throws if both modules register a serializer for the same class, so the extra
        // module may only add new ones.
        $this$Json.setSerializersModule(kotlinx.serialization.modules.SerializersModuleKt.plus(ApiSerializers.serializersModule, this.serializersModule));

        return Unit.INSTANCE;
    }
}
