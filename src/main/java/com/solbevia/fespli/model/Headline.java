/*
 * Holds one headline record with an id, an optional title, subtitle, link and image, built either
 * from API data or by kotlinx decoding. $serializer decodes elements into locals and tracks them
 * in a presence mask. It passes both to the masked constructor, which fills in defaults and
 * insists on the id. serialize writes the values back, leaving out null optional elements. The
 * element indices 0 to 4 in the descriptor are also the mask bit positions.
 */
package com.solbevia.fespli.model;

import com.solbevia.fespli.api.HeadlineData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A headline on the home screen, linking to its url.
 */
@Serializable
public final class Headline {
    /**
     * Callers that look up the serializer through the companion get the shared $serializer from
     * its serializer().
     */
    public static final Companion Companion = new Companion(null);
    public int id;
    public String title;
    public String subtitle;
    public String url;
    /**
     * Null when the API record has no image.
     */
    public Image image;

    public Headline(int id, String title, String subtitle, String url, Image image) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.image = image;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Headline(int seen1, int id, String title, String subtitle, String url, Image image) {
        // Only the id (bit value 1) is required. For example, seen1 = 30 (every element but id)
        // gives 30 & 1 = 0, and decoding fails with a missing-field exception.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An absent optional element falls back to null even when a placeholder was passed in.
        this.title = (seen1 & 2) == 0 ? null : title;
        this.subtitle = (seen1 & 4) == 0 ? null : subtitle;
        this.url = (seen1 & 8) == 0 ? null : url;
        this.image = (seen1 & 16) == 0 ? null : image;
    }

    /**
     * The string id must parse as an int, or Integer.parseInt throws NumberFormatException; the
     * image attribute is wrapped in an Image only when it is present.
     */
    public Headline(HeadlineData data) {
        this(Integer.parseInt(data.id), data.attributes.title, data.attributes.subtitle, data.attributes.url,
                data.attributes.image != null ? new Image(data.attributes.image) : null);
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Headline> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Headline> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Five elements, and only id is added as not optional; an element's index here is its
            // bit in seen1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Headline", INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("image", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers by element index; the four reference fields are wrapped as nullable
            // because they are optional.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Headline deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Locals hold their defaults until an element is read, so skipped elements keep them.
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String title = null;
            String subtitle = null;
            String url = null;
            Image image = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                image = input.decodeNullableSerializableElement(desc, 4, Image.$serializer.INSTANCE, null);
                // 31 is 2^5 - 1, which marks all five elements as read.
                seen1 = 31;
            } else {
                while (true) {
                    // Index order is up to the format. Each hit sets the bit 1 << index, a
                    // repeated index overwrites the earlier value, and any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 4;
                    } else if (index == 3) {
                        url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
                        seen1 |= 8;
                    } else if (index == 4) {
                        image = input.decodeNullableSerializableElement(desc, 4, Image.$serializer.INSTANCE, image);
                        seen1 |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built; the masked constructor then
            // rejects any input without an id.
            input.endStructure(desc);
            return new Headline(seen1, id, title, subtitle, url, image);
        }

        @Override
        public void serialize(Encoder encoder, Headline value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is always written. The other elements are written only when non-null or when the
            // format encodes defaults, which matches the null defaults the masked constructor
            // restores.
            output.encodeIntElement(desc, 0, value.id);
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 4, Image.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }
    }
}
