/*
 * Holds a name-to-Color map and turns a color name into an Android color int. The map is filled
 * either from an API list response, where each resource id becomes a key, or by
 * kotlinx.serialization through the nested $serializer. A lookup runs findColor, then
 * resolveColor, then getColor, and get and c delegate to getColor; each step adds one fallback, so
 * an API color always wins over a color resource with the same name. The class also implements the
 * data-binding Observable interface by keeping registered callbacks in its own
 * PropertyChangeRegistry.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ColorAttributes;
import com.solbevia.fespli.api.Nothing;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app colors keyed by name; a name missing here falls back to the color resource of that name.
 */
@Serializable
public final class Colors implements Observable {
    public static final Companion Companion = new Companion(null);
    /**
     * Keyed by color name; the lookups read it without a null check, so it must be set before
     * findColor runs.
     */
    public HashMap<String, Color> values;

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Colors(int seen1, HashMap<String, Color> values) {
        // Element 0 (values) is required, so bit 1 must be set; for example seen1 = 0 fails here
        // with a missing-field exception that names this descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = values;
    }

    /**
     * Holds the callbacks registered through the two Observable methods below; the code in this
     * class only adds and removes them.
     */
    public final PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public Colors(HashMap<String, Color> values) {
        this.values = values;
    }

    /**
     * Each resource becomes one entry keyed by its id, so an empty data list gives an empty map
     * and a repeated id keeps the last Color built for it.
     */
    public Colors(APIResource<List<APIResourceData<ColorAttributes, Nothing>>, Nothing, APIResourceMeta> response) {
        this.values = new HashMap<>();
        for (APIResourceData<ColorAttributes, Nothing> data : response.data) {
            this.values.put(data.id, new Color(data));
        }
    }

    /**
     * The color of that name from the API, or null when there is none.
     */
    public final Integer findColor(String name) {
        Color color = this.values.get(name);
        // The null result is what lets resolveColor fall back; a 0 here could not be told apart
        // from a color whose int value is 0.
        return color != null ? Integer.valueOf(color.toColorInt()) : null;
    }

    /**
     * The API color of that name, else the color resource of that name, else null.
     */
    public final Integer resolveColor(String name, Context context) {
        Integer color = findColor(name);
        // ViewUtils.findColorResource is consulted only when the map has no entry, so a server
        // color overrides a resource with the same name.
        return color != null ? color : ViewUtils.findColorResource(context, name);
    }

    /**
     * As resolveColor, with 0 (transparent) when neither exists.
     */
    public final int getColor(String name, Context context) {
        Integer color = resolveColor(name, context);
        return color != null ? color.intValue() : 0;
    }

    /**
     * Alias of getColor with the same two fallbacks and the same 0 result.
     */
    public final int get(String name, Context context) {
        return getColor(name, context);
    }

    /**
     * Alias of getColor with the same two fallbacks and the same 0 result.
     */
    public final int c(String name, Context context) {
        return getColor(name, context);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.remove(callback);
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Colors> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Describes Colors to kotlinx.serialization as a structure with one required element, values,
     * written as a map from String to Color.
     */
    public static final class $serializer implements GeneratedSerializer<Colors> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Colors", INSTANCE, 1);
            serialDesc.addElement("values", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order of this array must match the element indices in the descriptor; index 0 is
            // the map.
            return new KSerializer[]{new HashMapSerializer(StringSerializer.INSTANCE, Color.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Colors deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            HashMap<String, Color> values = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                values = (HashMap<String, Color>) input.decodeSerializableElement(desc, 0, new HashMapSerializer(StringSerializer.INSTANCE, Color.$serializer.INSTANCE), null);
                seen1 = 1;
            } else {
                // Indexed path: the decoder returns element indices until DECODE_DONE, and any
                // index other than 0 throws UnknownFieldException.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // The current map is passed in as the previous value, and bit 1 is set so
                        // that the required check in the constructor passes.
                        values = (HashMap<String, Color>) input.decodeSerializableElement(desc, 0, new HashMapSerializer(StringSerializer.INSTANCE, Color.$serializer.INSTANCE), values);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // If the input never held values, seen1 is still 0 and the constructor throws instead
            // of returning a Colors with a null map.
            return new Colors(seen1, values);
        }

        @Override
        public void serialize(Encoder encoder, Colors value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The map is always written because the element is required and has no default to
            // skip.
            output.encodeSerializableElement(desc, 0, new HashMapSerializer(StringSerializer.INSTANCE, Color.$serializer.INSTANCE), value.values);
            output.endStructure(desc);
        }
    }
}
