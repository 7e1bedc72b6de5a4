/*
 * Reads and writes lists of Pass as JSON text in files whose names may carry an optional prefix.
 * The store is itself serializable, with that prefix as its only element. prefixFileName builds
 * the file name for every load and save here, so stores with different prefixes use different
 * files. savePasses and save write passes.json, load reads it back, and loadUsedPasses reads
 * used_passes.json instead. Both loaders turn any failure into an empty list, from reading the
 * file to decoding it, so a caller cannot tell a missing file from an unreadable one.
 */
package com.solbevia.fespli.data;

import android.content.Context;

import app.api.ApiSerializers;
import app.callbacks.BitmapUtils;
import app.callbacks.TextUtils;
import app.questionnaire.ViewUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.SerializersKt;

import com.solbevia.fespli.model.Pass;

import unnamed.StringBuilders;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

@Serializable
public final class PassStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable, and null means file names are used without a prefix. It is also the only value
     * that equals, hashCode and toString look at.
     */
    public final String prefix;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PassStore> serializer() {
            return PassStoreSerializer.INSTANCE;
        }
    }

    /**
     * AnnotationSerializer-built instances come through here after decoding, with seen1 as the bit
     * mask of decoded elements. Input that lacks the prefix element fails here even though null is
     * an allowed value. Input that carries an explicit null prefix yields a store with no prefix.
     */
    public PassStore(int seen1, String prefix) {
        // bit 0 of seen1 marks the required "prefix" element
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PassStoreSerializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws MissingFieldException. This throw only marks
            // the path as ending for the compiler.
            throw null;
        }
        this.prefix = prefix;
    }

    public PassStore(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Decodes used_passes.json, a different file from the one savePasses writes, as a list of
     * Pass. Any Throwable, including an unreadable file or malformed JSON, is logged through
     * BitmapUtils.logError and replaced by an empty list.
     */
    public final List<Pass> loadUsedPasses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Json json = ApiSerializers.createJson(null, 1);
            String text = ViewUtils.readText(context, prefixFileName("used_passes.json"));
            // The serializer is looked up at run time from a List<Pass> type built by reflection.
            // A lookup or decode failure lands in the catch below like any read error.
            return (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Pass.class)))), text);
        } catch (Throwable e) {
            BitmapUtils.logError(e);
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Encodes the whole list as one JSON array and passes the text to ViewUtils.writeText under
     * the prefixed passes.json name. Unlike the loaders it catches nothing, so an encoding or
     * write error reaches the caller.
     */
    public final void savePasses(Context context, List<Pass> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Json json = ApiSerializers.createJson(null, 1);
        String text = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Pass.class)))), data);
        ViewUtils.writeText(context, prefixFileName("passes.json"), text);
    }

    /** The passes savePasses wrote; empty when there are none or they do not decode. */
    public final List<Pass> load(Context context) {
        // Same decode as loadUsedPasses but for passes.json. Here a failure returns the empty list
        // with no log call.
        try {
            Json json = ApiSerializers.createJson(null, 1);
            return (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Pass.class)))), ViewUtils.readText(context, prefixFileName("passes.json")));
        } catch (Throwable e) {
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Delegates to savePasses, so it writes the same file and lets the same exceptions through.
     */
    public final void save(Context context, List<Pass> data) {
        savePasses(context, data);
    }

    /**
     * With prefix "a" and fileName "passes.json", the pieces passed to TextUtils.join are "a", '_'
     * and "passes.json". A null prefix returns fileName unchanged.
     */
    public final String prefixFileName(String fileName) {
        String prefix = this.prefix;
        return prefix == null ? fileName : TextUtils.join(prefix, '_', fileName);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassStore)) {
            return false;
        }
        // Two stores are equal exactly when their prefixes match, two nulls included. They then
        // also build identical file names.
        return Intrinsics.areEqual(this.prefix, ((PassStore) other).prefix);
    }

    public int hashCode() {
        String str = this.prefix;
        // A null prefix hashes to 0, which keeps hashCode consistent with equals treating two null
        // prefixes as equal.
        int hashCode = str == null ? 0 : str.hashCode();
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("PassStore(prefix=");
        sb.append((Object) this.prefix);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Serializer for PassStore with a single element, prefix, at index 0.
     */
    public static final class PassStoreSerializer implements GeneratedSerializer<PassStore> {
        public static final PassStoreSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private PassStoreSerializer() {
        }

        static {
            PassStoreSerializer serializer = new PassStoreSerializer();
            INSTANCE = serializer;
            // The element count 1 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.data.PassStore", serializer, 1);
            String str = "prefix";
            // false makes prefix non-optional, so an absent prefix is reported as missing instead
            // of defaulting to null.
            pluginGeneratedSerialDescriptor.addElement(str, false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public PassStore deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential decoding reads elements by position without keys, so prefix is taken as
            // present and seen1 stays 1.
            boolean sequential = input.decodeSequentially();
            int seen1 = 1;
            Object prefix = null;
            if (sequential) {
                prefix = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            } else {
                int seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        // Prefix is the only element, so any index other than 0 or DECODE_DONE is
                        // rejected.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        prefix = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, prefix);
                        seenMask |= 1;
                        continue;
                    }
                    decoding = false;
                }
                // Stays 0 when the input had no prefix element, which makes the constructor throw.
                seen1 = seenMask;
            }
            input.endStructure(serialDesc);
            return new PassStore(seen1, (String) prefix);
        }

        public void serialize(Encoder encoder, PassStore value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Prefix is written every time, null included, with no shouldEncodeElementDefault
            // check, because the element has no default.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.prefix);
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] childSerializers() {
            // Index 0 pairs with a nullable string serializer, matching the single descriptor
            // element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
