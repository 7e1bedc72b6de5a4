/*
 * Reads and writes JSON files named with a tenant prefix, using kotlinx.serialization. Callers
 * pass a KType, so generic types such as List of a model class decode through the right
 * serializer. Subclasses fix their own file names and fallbacks on top of read and write.
 */
package app.store;

import android.content.Context;

import app.api.ApiSerializers;
import app.questionnaire.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * A tenant's store of JSON files in the app's files directory; each file name starts with the
 * tenant prefix, so tenants never share a file.
 */
public class JsonFileStore {
    public final String prefix;

    public JsonFileStore(String prefix) {
        this.prefix = prefix;
    }

    /** With prefix "a", "home.json" becomes "a_home.json"; a null prefix leaves the name unchanged. */
    public final String fileName(String name) {
        // The prefix and name are joined by an underscore.
        return this.prefix == null ? name : this.prefix + "_" + name;
    }

    /**
     * Same result as fileName, for callers that use this name.
     */
    public final String withPrefix(String name) {
        return fileName(name);
    }

    public final String filePath(String name) {
        return fileName(name);
    }

    /** Seeds the store at first start; the app bundles no data, so there is nothing to copy. */
    public void initialize(Context context) {
    }

    public static KType listOf(Class<?> elementClass) {
        // Builds the KType for List of elementClass, for example List of Help, so the serializer
        // knows the element type.
        return Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(elementClass)));
    }

    /** The decoded file, or the fallback when the file is missing or does not decode. */
    @SuppressWarnings("unchecked")
    public final <T> T read(Context context, String name, KType type, T fallback) {
        // A new Json instance is made on every call.
        try {
            Json json = ApiSerializers.createJson(null, 1);
            return (T) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), type), ViewUtils.readTextFile(context, fileName(name)));
        } catch (Throwable e) {
            return fallback;
        }
    }

    /**
     * Unlike read, this catches nothing: encoding or file errors reach the caller.
     */
    public final void write(Context context, String name, KType type, Object value) {
        Json json = ApiSerializers.createJson(null, 1);
        ViewUtils.writeTextToFile(context, fileName(name), json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), type), value));
    }
}
