/*
 * Holds one selectable variation of an item together with the theme it belongs to, and moves it
 * through two separate formats: kotlinx.serialization for received data and an Android Parcel for
 * passing between components. The serializer reads elements into locals and records each one in a
 * bit mask. It then passes the mask to the seen1 constructor, which applies defaults and rejects
 * input that lacks id or theme. Writing and reading the Parcel are two hand-kept sequences that
 * must list the same fields in the same order. The thumbnail and theme use their own serializers
 * and creators.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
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
 * A variation of a merch orderable (a size or a color) in its theme.
 */
@Serializable
public final class Variation implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds a Variation from a Parcel through this object, which hands the work to
     * Creator.
     */
    public static final Parcelable.Creator<Variation> CREATOR = new Creator();
    public int id;
    public int priority;
    public String name;
    public String title;
    public String subtitle;
    public Image thumbnail;
    public VariationTheme theme;

    public Variation(int id, int priority, String name, String title, String subtitle, Image thumbnail, VariationTheme theme) {
        this.id = id;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.theme = theme;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Variation(int seen1, int id, int priority, String name, String title, String subtitle, Image thumbnail, VariationTheme theme) {
        // 65 is bit 0 (id) plus bit 6 (theme), the two elements declared without a default. Input
        // with only id and theme gives seen1 = 1 | 64 = 65 and passes. Input without theme gives
        // seen1 = 1, and since 65 & 1 = 1 is not 65, the missing-field exception is thrown.
        if (65 != (seen1 & 65)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 65, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field is taken only if its bit is set, so a local left over from a skipped
        // element is never used. priority falls back to 0, and the strings and thumbnail fall back
        // to null.
        this.priority = (seen1 & 2) == 0 ? 0 : priority;
        this.name = (seen1 & 4) == 0 ? null : name;
        this.title = (seen1 & 8) == 0 ? null : title;
        this.subtitle = (seen1 & 16) == 0 ? null : subtitle;
        this.thumbnail = (seen1 & 32) == 0 ? null : thumbnail;
        // theme is assigned without a bit test because the check above already guarantees that bit
        // 64 is set.
        this.theme = theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This field order is the read order in Creator.createFromParcel: two ints, three strings,
        // then the thumbnail and the theme. Adding or moving a field means changing both places
        // together.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.thumbnail, flags);
        parcel.writeParcelable(this.theme, flags);
    }

    public static final class Creator implements Parcelable.Creator<Variation> {
        @Override
        public Variation createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which keeps these reads lined up with
            // writeToParcel. Each nested parcelable is read with its own class's loader so the
            // Parcel can find its creator. A null thumbnail or theme written by writeParcelable
            // comes back as null.
            return new Variation(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable(Image.class.getClassLoader()), parcel.readParcelable(VariationTheme.class.getClassLoader()));
        }

        @Override
        public Variation[] newArray(int size) {
            return new Variation[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        /**
         * Gives callers and the runtime the single shared serializer instance.
         */
        public final KSerializer<Variation> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Variation> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The element indices 0 to 6 set here are shared by the bit mask, childSerializers,
            // deserialize and serialize. The boolean marks an element as optional, and only id and
            // theme are required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Variation", INSTANCE, 7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("thumbnail", true);
            serialDesc.addElement("theme", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. The three strings and the thumbnail are
            // wrapped as nullable, while theme uses the plain serializer because it is required.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), VariationTheme.$serializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Variation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            String name = null;
            String title = null;
            String subtitle = null;
            Image thumbnail = null;
            VariationTheme theme = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(desc, 5, Image.$serializer.INSTANCE, null);
                theme = input.decodeSerializableElement(desc, 6, VariationTheme.$serializer.INSTANCE, null);
                // 127 is 2^7 - 1, which sets bits 0 through 6.
                seen1 = 127;
            } else {
                while (true) {
                    // The decoder reports elements in the order they appear in the input and
                    // returns DECODE_DONE when the structure ends. Elements it never reports keep
                    // the locals' starting values and leave their bits clear.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        priority = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // The current value is passed in as the old one, which the decoder may use
                        // if the same element appears more than once. The bit is set in either
                        // case.
                        name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                    } else if (index == 3) {
                        title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, title);
                        seen1 |= 8;
                    } else if (index == 4) {
                        subtitle = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 16;
                    } else if (index == 5) {
                        thumbnail = input.decodeNullableSerializableElement(desc, 5, Image.$serializer.INSTANCE, thumbnail);
                        seen1 |= 32;
                    } else if (index == 6) {
                        theme = input.decodeSerializableElement(desc, 6, VariationTheme.$serializer.INSTANCE, theme);
                        seen1 |= 64;
                    } else {
                        // Any index other than 0 to 6 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the missing-field check in
            // the constructor runs only after the decoder has finished reading.
            input.endStructure(desc);
            return new Variation(seen1, id, priority, name, title, subtitle, thumbnail, theme);
        }

        @Override
        public void serialize(Encoder encoder, Variation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and priority are always written, even when priority is 0.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            // A null optional element is left out unless the encoder asks for defaults, while a
            // non-null value is always written. The same rule applies to title, subtitle and
            // thumbnail below.
            if (output.shouldEncodeElementDefault(desc, 2) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 5, Image.$serializer.INSTANCE, value.thumbnail);
            }
            // theme is written unconditionally, matching its required status in the descriptor.
            output.encodeSerializableElement(desc, 6, VariationTheme.$serializer.INSTANCE, value.theme);
            output.endStructure(desc);
        }
    }
}
