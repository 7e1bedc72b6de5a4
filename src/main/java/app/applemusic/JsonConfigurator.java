/*
 * Supplies the settings block for the Json instance that AppleMusicClient hands to its Retrofit
 * converter. Json calls invoke once with a builder copied from Json.Default, and the options set
 * there decide how request and response bodies are encoded and decoded.
 */
package app.applemusic;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.modules.SerializersModuleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfigurator extends Lambda implements Function1 {

    public final SerializersModule $module;

    public JsonConfigurator(SerializersModule serializersModule) {
        super(1);
        this.$module = serializersModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        JsonBuilder buildJson = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(buildJson, "$this$Json");
        buildJson.setEncodeDefaults(true);
        buildJson.setIgnoreUnknownKeys(true);
        buildJson.setPrettyPrint(true);
        buildJson.setLenient(true);
        buildJson.setAllowSpecialFloatingPointValues(true);
        // Serializers from ModuleHolder.module are combined with the module passed to the
        // constructor, which AppleMusicClient builds from empty maps.
        buildJson.setSerializersModule(SerializersModuleKt.plus(ModuleHolder.module, this.$module));
        return Unit.INSTANCE;
    }
}
