/*
 * Describes one home-menu button with a required key and an optional title, url and list of
 * submenus. Items come either from a MenuData record of the home response, whose icon name becomes
 * the key, or from kotlinx.serialization. The nested $serializer reads the four elements by index
 * into locals and a seen1 bit mask. The seen1 constructor then applies null defaults and fails
 * when key is missing. On writing, key is always emitted, and the other three are emitted when
 * non-null or when the format asks for defaults.
 */
package com.solbevia.fespli.model;

import com.solbevia.fespli.api.MenuData;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A button of the home menu: it opens its url, or the popup of its submenus.
 */
@Serializable
public final class HomeMenuItem {
    public static final Companion Companion = new Companion(null);
    /**
     * The serializer requires this element and writes it as a non-null string. The MenuData
     * constructor fills it from the icon, or from the id when there is no icon.
     */
    public String key;
    public String title;
    public String url;
    /**
     * Null when decoded without a submenus element; items built from MenuData hold an empty list
     * instead.
     */
    public List<SubMenu> submenus;

    public HomeMenuItem(String key, String title, String url, List<SubMenu> submenus) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.submenus = submenus;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public HomeMenuItem(int seen1, String key, String title, String url, List<SubMenu> submenus) {
        // Bit 0 is key. seen1 = 9 (key and submenus) keeps submenus and sets title and url to
        // null, while seen1 = 6 throws for the missing key.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.title = (seen1 & 2) == 0 ? null : title;
        this.url = (seen1 & 4) == 0 ? null : url;
        this.submenus = (seen1 & 8) == 0 ? null : submenus;
    }

    /**
     * A menu item of the home response; its icon name is its key. It has no submenus.
     */
    public HomeMenuItem(MenuData data) {
        // The key falls back to data.id only when the icon is null, so an empty icon string is
        // kept as the key. The empty submenu list is non-null, so serialize writes it even when
        // defaults are not encoded.
        this(data.attributes.icon != null ? data.attributes.icon : data.id, data.attributes.title, data.attributes.url, new ArrayList<>());
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<HomeMenuItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<HomeMenuItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.HomeMenuItem", INSTANCE, 4);
            serialDesc.addElement("key", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("submenus", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a non-null string, unlike title, url and the submenus list, which are all
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(SubMenu.$serializer.INSTANCE))};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public HomeMenuItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String key = null;
            String title = null;
            String url = null;
            List<SubMenu> submenus = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // The key is read with the non-nullable string serializer, unlike the three
                // nullable elements after it.
                key = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                // The submenus element is decoded as an ArrayList through SubMenu's serializer.
                submenus = (List<SubMenu>) input.decodeNullableSerializableElement(desc, 3, new ArrayListSerializer(SubMenu.$serializer.INSTANCE), null);
                // 15 is binary 1111, which marks all four elements as read.
                seen1 = 15;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        key = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, key);
                        seen1 |= 1;
                    } else if (index == 1) {
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen1 |= 4;
                    } else if (index == 3) {
                        submenus = (List<SubMenu>) input.decodeNullableSerializableElement(desc, 3, new ArrayListSerializer(SubMenu.$serializer.INSTANCE), submenus);
                        seen1 |= 8;
                    } else {
                        // Indexes outside 0 to 3 are not in the descriptor and end decoding with
                        // an error.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new HomeMenuItem(seen1, key, title, url, submenus);
        }

        @Override
        public void serialize(Encoder encoder, HomeMenuItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written unconditionally, because key has no default to omit.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.key);
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.url);
            }
            // An empty list is non-null, so it is always written; only a null list is dropped when
            // defaults are not encoded.
            if (output.shouldEncodeElementDefault(desc, 3) || value.submenus != null) {
                output.encodeNullableSerializableElement(desc, 3, new ArrayListSerializer(SubMenu.$serializer.INSTANCE), value.submenus);
            }
            output.endStructure(desc);
        }
    }
}
