/*
 * Holds one stage grouping (id, sort order, display name, color name, optional tag id, featured
 * flag and image) and moves it two ways: through an Android Parcel and through
 * kotlinx.serialization. The Parcel path writes and reads the seven fields in one fixed order, so
 * writeToParcel and Creator.createFromParcel must change together. The serialization path runs
 * through $serializer, whose descriptor numbers the elements 0 to 6. deserialize records which
 * indexes it read in a bit mask and hands that mask to the seen1 constructor, which applies
 * defaults and rejects input without id. Companion.serializer() returns that single serializer
 * instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A group of stages in the timetable.
 */
@Serializable
public final class StageCategory implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<StageCategory> CREATOR = new Creator();
    /**
     * Element 0 and the only field the serial form requires; a payload without it fails in the
     * seen1 constructor.
     */
    public int id;
    /**
     * Defaults to 0 when absent from the serial form, yet serialize always writes it, so after a
     * round trip a decoded 0 and a missing value cannot be told apart.
     */
    public int sortOrder;
    public String name;
    public String colorName;
    public Integer tagId;
    public Boolean featured;
    public Image image;

    public StageCategory(int id, int sortOrder, String name, String colorName, Integer tagId, Boolean featured, Image image) {
        this.id = id;
        this.sortOrder = sortOrder;
        this.name = name;
        this.colorName = colorName;
        this.tagId = tagId;
        this.featured = featured;
        this.image = image;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public StageCategory(int seen1, int id, int sortOrder, String name, String colorName, Integer tagId, Boolean featured, Image image) {
        // Only bit 0 (id) is checked, so any mask with it set passes: seen1 = 5 (id and name read)
        // keeps name, leaves sortOrder 0 and the other fields null.
        if (1 != (seen1 & 1)) {
            // The library call throws MissingFieldException naming the absent elements, so
            // construction stops here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A cleared bit means the element was not in the input, so the parameter holds only the
        // deserializer's placeholder and is replaced by the field's default.
        this.sortOrder = (seen1 & 2) == 0 ? 0 : sortOrder;
        this.name = (seen1 & 4) == 0 ? null : name;
        this.colorName = (seen1 & 8) == 0 ? null : colorName;
        this.tagId = (seen1 & 16) == 0 ? null : tagId;
        this.featured = (seen1 & 32) == 0 ? null : featured;
        this.image = (seen1 & 64) == 0 ? null : image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in createFromParcel; reordering one side only
        // would hand values to the wrong fields.
        parcel.writeInt(this.id);
        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.name);
        parcel.writeString(this.colorName);
        // writeValue rather than writeInt keeps a null tagId or featured; createFromParcel casts
        // the readValue result back to Integer and Boolean.
        parcel.writeValue(this.tagId);
        parcel.writeValue(this.featured);
        // Paired with readParcelable using Image's class loader on the read side, which is what
        // restores the nested image object.
        parcel.writeParcelable(this.image, flags);
    }

    public static final class Creator implements Parcelable.Creator<StageCategory> {
        @Override
        public StageCategory createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, which keeps the reads in the same
            // sequence as the writes in writeToParcel.
            return new StageCategory(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Boolean) parcel.readValue(Object.class.getClassLoader()), parcel.readParcelable(Image.class.getClassLoader()));
        }

        @Override
        public StageCategory[] newArray(int size) {
            return new StageCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        /**
         * Returns the one shared $serializer, which callers pass to a format's encode or decode
         * calls.
         */
        public final KSerializer<StageCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<StageCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Seven elements; the boolean in each addElement marks the element optional, so only
            // id (false) must be present when decoding.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.StageCategory", INSTANCE, 7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("sortOrder", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("colorName", true);
            serialDesc.addElement("tagId", true);
            serialDesc.addElement("featured", true);
            serialDesc.addElement("image", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order; every nullable field is
            // wrapped with getNullable so a null value is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // StageCategory has no type parameters, so the result is always the empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public StageCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int sortOrder = 0;
            String name = null;
            String colorName = null;
            Integer tagId = null;
            Boolean featured = null;
            Image image = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                sortOrder = input.decodeIntElement(desc, 1);
                name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                colorName = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                tagId = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
                featured = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, null);
                image = input.decodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, null);
                // 127 is binary 1111111, one bit for each of elements 0 to 6, so the constructor
                // keeps every value read on this path.
                seen1 = 127;
            } else {
                // Elements arrive in whatever order the format reports until DECODE_DONE, each
                // setting its own bit: reading only id and image gives seen1 = 1 | 64 = 65.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        sortOrder = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // The value read so far is passed as the previous value, so a repeated key
                        // replaces the earlier one and sets the same bit again.
                        name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                    } else if (index == 3) {
                        colorName = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, colorName);
                        seen1 |= 8;
                    } else if (index == 4) {
                        tagId = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, tagId);
                        seen1 |= 16;
                    } else if (index == 5) {
                        featured = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, featured);
                        seen1 |= 32;
                    } else if (index == 6) {
                        image = input.decodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, image);
                        seen1 |= 64;
                    } else {
                        // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The mask, not the local initial values, decides which fields keep what was read; see
            // the seen1 constructor.
            return new StageCategory(seen1, id, sortOrder, name, colorName, tagId, featured, image);
        }

        @Override
        public void serialize(Encoder encoder, StageCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and sortOrder are written unconditionally, including a sortOrder of 0.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.sortOrder);
            // A null optional field is left out unless the encoder is set to write defaults;
            // decoding then leaves its bit clear and restores null, so the round trip keeps the
            // value.
            if (output.shouldEncodeElementDefault(desc, 2) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.colorName != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.colorName);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.tagId != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.tagId);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.featured != null) {
                output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, value.featured);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }
    }
}
