/*
 * Holds one submenu entry (id, title, url) and converts it with kotlinx.serialization through the
 * nested $serializer. deserialize reads the three elements either in index order or in the order
 * the format reports them, and records each index read as a bit in seen1. It passes that mask to
 * the seen1 constructor, which fails without id and nulls title or url when their bits are clear.
 * serialize always writes id and drops a null title or url unless the encoder is set to write
 * defaults. Companion.serializer() returns the single shared serializer instance.
 */
package com.solbevia.fespli.model;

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
 * An entry of the popup of a home menu item.
 */
@Serializable
public final class SubMenu {
    public static final Companion Companion = new Companion(null);
    /**
     * The only required element; decoding input without it throws from the seen1 constructor.
     */
    public int id;
    /**
     * Optional and nullable, like url: a missing element decodes to null and a null value is
     * omitted on encode.
     */
    public String title;
    public String url;

    public SubMenu(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public SubMenu(int seen1, int id, String title, String url) {
        // Only bit 0 is required: seen1 = 6 (title and url but no id) fails, while seen1 = 1 gives
        // an entry with both strings null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 1 and 2 belong to title and url; a clear bit drops whatever placeholder the
        // deserializer passed.
        this.title = (seen1 & 2) == 0 ? null : title;
        this.url = (seen1 & 4) == 0 ? null : url;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SubMenu> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SubMenu> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Three elements; only id is registered as not optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SubMenu", INSTANCE, 3);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("url", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element index order 0 to 2, with both strings wrapped as
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // SubMenu has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SubMenu deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String title = null;
            String url = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                // 7 is binary 111, marking elements 0, 1 and 2 as present.
                seen1 = 7;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // Passing the earlier title lets a repeated key overwrite it while bit 1
                        // stays set.
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen1 |= 4;
                    } else {
                        // An index outside 0 to 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new SubMenu(seen1, id, title, url);
        }

        @Override
        public void serialize(Encoder encoder, SubMenu value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // shouldEncodeElementDefault lets the encoder configuration force null fields into the
            // output; otherwise only non-null values are written.
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.url);
            }
            output.endStructure(desc);
        }
    }
}
