/*
 * Models a stage with its ordering numbers, display strings, optional category and image, and its
 * list of TimetableItem objects. It reaches that form in three ways: from a StageEntity, through
 * kotlinx.serialization, or through an Android Parcel. On the serialization path $serializer
 * declares ten elements, of which id and items are required. deserialize gathers them into locals
 * with one seen1 bit per element index, and the eleven-argument constructor checks the required
 * bits and fills defaults. The Parcel path writes and reads the fields in constructor order, and
 * copy() yields a stage whose item list can change independently.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import entity.StageEntity;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A stage with its timetable items; colorKey names its colors, sortOrder its place in the line-up.
 */
@Serializable
public final class Stage implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Stage> CREATOR = new Creator();
    public int id;
    public int priority;
    public int sortOrder;
    public String name;
    public String colorKey;
    public String group;
    public String url;
    /**
     * The plain constructor stores the passed list itself, not a copy, so a caller that keeps that
     * reference shares the list with this stage.
     */
    public ArrayList<TimetableItem> items;
    public StageCategory category;
    public Image image;

    public Stage(int id, int priority, int sortOrder, String name, String colorKey, String group, String url, ArrayList<TimetableItem> items, StageCategory category, Image image) {
        this.id = id;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.name = name;
        this.colorKey = colorKey;
        this.group = group;
        this.url = url;
        this.items = items;
        this.category = category;
        this.image = image;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Stage(int seen1, int id, int priority, int sortOrder, String name, String colorKey, String group, String url, ArrayList<TimetableItem> items, StageCategory category, Image image) {
        // 129 is 1 + 128, the bits of element 0 (id) and element 7 (items), the two added as
        // non-optional. For example seen1 = 137 (id, name, items) gives 137 & 129 = 129 and
        // passes. seen1 = 1 gives 1, so the call throws.
        if (129 != (seen1 & 129)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 129, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Unread ints fall back to 0, and unread strings and objects fall back to null.
        this.priority = (seen1 & 2) == 0 ? 0 : priority;
        this.sortOrder = (seen1 & 4) == 0 ? 0 : sortOrder;
        this.name = (seen1 & 8) == 0 ? null : name;
        this.colorKey = (seen1 & 16) == 0 ? null : colorKey;
        this.group = (seen1 & 32) == 0 ? null : group;
        this.url = (seen1 & 64) == 0 ? null : url;
        // items needs no bit test because bit 128 is guaranteed by the check at the top.
        this.items = items;
        this.category = (seen1 & 256) == 0 ? null : category;
        this.image = (seen1 & 512) == 0 ? null : image;
    }

    public Stage(StageEntity entity) {
        // Entity fields are mapped under new names: lineupPriority becomes sortOrder and colorName
        // becomes colorKey. items starts as a new empty list and category is taken as is. A logo
        // becomes an Image only when present, and ImageType.valueOf throws
        // IllegalArgumentException when the stored type string matches no constant.
        this(entity.id, entity.priority, entity.lineupPriority, entity.name, entity.colorName, entity.group, entity.url, new ArrayList<>(), entity.category,
                entity.logoImage == null ? null : new Image(ImageType.valueOf(entity.logoImage.type), entity.logoImage.value, entity.logoImage.width, entity.logoImage.height));
    }

    /**
     * A copy with its own item list.
     */
    public final Stage copy() {
        // new ArrayList copies only the references. Adding or removing items in the copy leaves
        // this list unchanged, but the TimetableItem objects, category and image are shared, so
        // changes made to them show in both stages. items must be non-null, because the ArrayList
        // copy constructor throws NullPointerException on null.
        return new Stage(this.id, this.priority, this.sortOrder, this.name, this.colorKey, this.group, this.url, new ArrayList<>(this.items), this.category, this.image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must equal the read order in Creator.createFromParcel: three ints, four
        // strings, the typed list, then category and image.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.name);
        parcel.writeString(this.colorKey);
        parcel.writeString(this.group);
        parcel.writeString(this.url);
        // writeTypedList writes each TimetableItem through its own writeToParcel.
        // createTypedArrayList rebuilds them with TimetableItem.CREATOR.
        parcel.writeTypedList(this.items);
        // writeParcelable records the object's class name ahead of its contents. That is why the
        // reader passes a class loader able to find StageCategory and Image.
        parcel.writeParcelable(this.category, flags);
        parcel.writeParcelable(this.image, flags);
    }

    public static final class Creator implements Parcelable.Creator<Stage> {
        @Override
        public Stage createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each read consumes the value written in
            // the same position. A null list written by writeTypedList comes back as null, not as
            // an empty list.
            return new Stage(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createTypedArrayList(TimetableItem.CREATOR), parcel.readParcelable(StageCategory.class.getClassLoader()), parcel.readParcelable(Image.class.getClassLoader()));
        }

        @Override
        public Stage[] newArray(int size) {
            return new Stage[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Stage> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Stage> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Ten elements are added. The position of each addElement call is the index used in
            // deserialize, serialize, childSerializers and the seen1 bits, so inserting a field
            // shifts all of them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Stage", INSTANCE, 10);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("sortOrder", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("colorKey", true);
            serialDesc.addElement("group", true);
            serialDesc.addElement("url", true);
            // items is the second required element alongside id, and together they make the
            // constructor's mask 129.
            serialDesc.addElement("items", false);
            serialDesc.addElement("category", true);
            serialDesc.addElement("image", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Same index order: three plain ints, four nullable strings, a non-null list of
            // TimetableItem, then nullable category and image. Each one delegates to that type's
            // own serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TimetableItem.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StageCategory.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Stage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            int sortOrder = 0;
            String name = null;
            String colorKey = null;
            String group = null;
            String url = null;
            ArrayList<TimetableItem> items = null;
            StageCategory category = null;
            Image image = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                sortOrder = input.decodeIntElement(desc, 2);
                name = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                colorKey = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                group = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                items = (ArrayList<TimetableItem>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(TimetableItem.$serializer.INSTANCE), null);
                category = input.decodeNullableSerializableElement(desc, 8, StageCategory.$serializer.INSTANCE, null);
                image = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, null);
                // 1023 is 2^10 - 1, which sets the bits of all ten elements.
                seen1 = 1023;
            } else {
                while (true) {
                    // Keys may arrive in any order. For input holding only id, name and items, the
                    // loop sets 1 | 8 | 128 = 137, which passes the 129 check and leaves priority
                    // and sortOrder at 0 and the other fields null.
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
                        sortOrder = input.decodeIntElement(desc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        name = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, name);
                        seen1 |= 8;
                    } else if (index == 4) {
                        colorKey = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, colorKey);
                        seen1 |= 16;
                    } else if (index == 5) {
                        group = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, group);
                        seen1 |= 32;
                    } else if (index == 6) {
                        url = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, url);
                        seen1 |= 64;
                    } else if (index == 7) {
                        // The cast holds because ArrayListSerializer produces an ArrayList. If the
                        // key repeats, the newly decoded result is assigned over the earlier one.
                        items = (ArrayList<TimetableItem>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(TimetableItem.$serializer.INSTANCE), items);
                        seen1 |= 128;
                    } else if (index == 8) {
                        category = input.decodeNullableSerializableElement(desc, 8, StageCategory.$serializer.INSTANCE, category);
                        seen1 |= 256;
                    } else if (index == 9) {
                        image = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, image);
                        seen1 |= 512;
                    } else {
                        // An index outside 0 to 9 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing before construction means a missing id or items is reported only after the
            // full object was read.
            input.endStructure(desc);
            return new Stage(seen1, id, priority, sortOrder, name, colorKey, group, url, items, category, image);
        }

        @Override
        public void serialize(Encoder encoder, Stage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // priority and sortOrder are optional on input but written every time, since no
            // shouldEncodeElementDefault check guards the int elements. Only the nullable fields
            // are skipped when null and the format does not encode defaults.
            output.encodeIntElement(desc, 1, value.priority);
            output.encodeIntElement(desc, 2, value.sortOrder);
            if (output.shouldEncodeElementDefault(desc, 3) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.colorKey != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.colorKey);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.url);
            }
            // items is written unconditionally, which matches its role as a required element on
            // the decoding side.
            output.encodeSerializableElement(desc, 7, new ArrayListSerializer(TimetableItem.$serializer.INSTANCE), value.items);
            if (output.shouldEncodeElementDefault(desc, 8) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 8, StageCategory.$serializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }
    }
}
