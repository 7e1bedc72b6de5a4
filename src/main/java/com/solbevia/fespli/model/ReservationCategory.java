/*
 * Holds one reservation or pass category as ten public mutable fields and moves it between three
 * forms. Companion.create and fromIncludedData build it from an API category resource.
 * writeToParcel and Creator carry it across Android Parcels, and their read and write orders must
 * match. The nested $serializer reads and writes it with kotlinx.serialization. Element indices 0
 * to 9 tie together the descriptor, childSerializers, deserialize, serialize and the bit positions
 * of the seen1 constructor, so any change to one of them must be made in all of them.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.api.DateSerializer;
import com.solbevia.fespli.api.ReservationCategoryData;
import com.solbevia.fespli.api.ReservationIncludedData;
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
 * The category of a reservation or pass (a space, a ticket kind ...): how it is grouped, sorted and shown.
 */
@Serializable
public final class ReservationCategory implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ReservationCategory> CREATOR = new Creator();
    /**
     * Element 0 and the only required element when deserializing; a payload without it fails in
     * the seen1 constructor.
     */
    public int categoryId;
    public String group;
    public int priority;
    public PassType passType;
    public String passIcon;
    public String section;
    public String title;
    public String label;
    public String name;
    /**
     * Never set when built from ReservationCategoryData, so it is always null on that path.
     */
    public Date date;

    public ReservationCategory(int categoryId, String group, int priority, PassType passType, String passIcon, String section, String title, String label, String name, Date date) {
        this.categoryId = categoryId;
        this.group = group;
        this.priority = priority;
        this.passType = passType;
        this.passIcon = passIcon;
        this.section = section;
        this.title = title;
        this.label = label;
        this.name = name;
        this.date = date;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public ReservationCategory(int seen1, int categoryId, String group, int priority, PassType passType, String passIcon, String section, String title, String label, String name, Date date) {
        // Bit 0 (categoryId) is required. For example, seen1 = 1022 has every bit but bit 0 set,
        // so the helper throws a MissingFieldException. The following throw null only ends the
        // branch.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        this.group = (seen1 & 2) == 0 ? null : group;
        // An absent priority becomes 0 and every absent nullable field becomes null. For example,
        // seen1 = 1 yields only categoryId, with all other fields at their defaults.
        this.priority = (seen1 & 4) == 0 ? 0 : priority;
        this.passType = (seen1 & 8) == 0 ? null : passType;
        this.passIcon = (seen1 & 16) == 0 ? null : passIcon;
        this.section = (seen1 & 32) == 0 ? null : section;
        this.title = (seen1 & 64) == 0 ? null : title;
        this.label = (seen1 & 128) == 0 ? null : label;
        this.name = (seen1 & 256) == 0 ? null : name;
        this.date = (seen1 & 512) == 0 ? null : date;
    }

    public ReservationCategory(ReservationCategoryData data) {
        // Integer.parseInt throws NumberFormatException if the resource id is not a decimal
        // integer. The attributes' title fills both title and name, subtitle becomes label, and
        // date is left null.
        this(Integer.parseInt(data.id), data.attributes.group, data.attributes.priority, data.attributes.passType, data.attributes.passIcon,
                data.attributes.section, data.attributes.title, data.attributes.subtitle, data.attributes.title, null);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must equal the argument order read in Creator.createFromParcel.
        // writeValue is used for passType and date because it records the value's type and allows
        // null, which readValue needs to rebuild them.
        parcel.writeInt(this.categoryId);
        parcel.writeString(this.group);
        parcel.writeInt(this.priority);
        parcel.writeValue(this.passType);
        parcel.writeString(this.passIcon);
        parcel.writeString(this.section);
        parcel.writeString(this.title);
        parcel.writeString(this.label);
        parcel.writeString(this.name);
        parcel.writeValue(this.date);
    }

    public static final class Creator implements Parcelable.Creator<ReservationCategory> {
        @Override
        public ReservationCategory createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them. The class loaders let readValue resolve the stored types.
            return new ReservationCategory(parcel.readInt(), parcel.readString(), parcel.readInt(), (PassType) parcel.readValue(PassType.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readValue(Date.class.getClassLoader()));
        }

        @Override
        public ReservationCategory[] newArray(int size) {
            // The returned array holds only nulls; the Parcel machinery fills it.
            return new ReservationCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<ReservationCategory> serializer() {
            // Returns the single shared serializer instance, so every caller uses the same
            // descriptor.
            return $serializer.INSTANCE;
        }
        public final ReservationCategory create(ReservationCategoryData data) {
            return new ReservationCategory(data);
        }
        /**
         * Null unless the included resource is a reservation category.
         */
        public final ReservationCategory fromIncludedData(ReservationIncludedData data) {
            // A null argument also fails the instanceof test and yields null, so callers must
            // handle null either way.
            return data instanceof ReservationCategoryData ? new ReservationCategory((ReservationCategoryData) data) : null;
        }
    }
    public static final class $serializer implements GeneratedSerializer<ReservationCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The order of the addElement calls fixes each element's index, and with it the bit
            // that element sets in seen1 (bit n = 1 << n).
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ReservationCategory", INSTANCE, 10);
            // false marks categoryId as not optional. The nine true elements may be missing from
            // input and then fall back to their defaults.
            serialDesc.addElement("categoryId", false);
            serialDesc.addElement("group", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("passType", true);
            serialDesc.addElement("passIcon", true);
            serialDesc.addElement("section", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("label", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("date", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order. The two int elements are
            // non-nullable; every other element is wrapped to accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PassType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public ReservationCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int categoryId = 0;
            String group = null;
            int priority = 0;
            PassType passType = null;
            String passIcon = null;
            String section = null;
            String title = null;
            String label = null;
            String name = null;
            Date date = null;
            // Bitmask of the elements actually read, later checked by the seen1 constructor.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                categoryId = input.decodeIntElement(desc, 0);
                group = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 2);
                passType = input.decodeNullableSerializableElement(desc, 3, PassType.$serializer.INSTANCE, null);
                passIcon = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                section = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                label = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                date = input.decodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, null);
                // 1023 = 2^10 − 1, with bits 0 to 9 set, because the sequential path reads all ten
                // elements.
                seen1 = 1023;
            } else {
                while (true) {
                    // In the non-sequential path, the format reports elements in any order and may
                    // skip some. The loop runs until DECODE_DONE. Passing the current value as the
                    // previous value means a repeated key simply replaces the earlier value, and
                    // its bit is already set.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        categoryId = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        group = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, group);
                        seen1 |= 2;
                    } else if (index == 2) {
                        priority = input.decodeIntElement(desc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        passType = input.decodeNullableSerializableElement(desc, 3, PassType.$serializer.INSTANCE, passType);
                        seen1 |= 8;
                    } else if (index == 4) {
                        passIcon = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, passIcon);
                        seen1 |= 16;
                    } else if (index == 5) {
                        section = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, section);
                        seen1 |= 32;
                    } else if (index == 6) {
                        title = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, title);
                        seen1 |= 64;
                    } else if (index == 7) {
                        label = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, label);
                        seen1 |= 128;
                    } else if (index == 8) {
                        name = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, name);
                        seen1 |= 256;
                    } else if (index == 9) {
                        date = input.decodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, date);
                        seen1 |= 512;
                    } else {
                        // Any index outside 0 to 9 has no matching field and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder can finish
            // consuming input first.
            input.endStructure(desc);
            // Example: input with only categoryId = 5 and title "X" gives seen1 = 1 | 64 = 65. The
            // result keeps 5 and "X", with priority 0 and the other fields null.
            return new ReservationCategory(seen1, categoryId, group, priority, passType, passIcon, section, title, label, name, date);
        }

        @Override
        public void serialize(Encoder encoder, ReservationCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // categoryId and priority are always written, even when priority is 0.
            output.encodeIntElement(desc, 0, value.categoryId);
            // A nullable element is written only when it is non-null or the format asks for
            // defaults to be encoded. An omitted null decodes back to null because missing
            // optional elements default to null, so the value survives the round trip.
            if (output.shouldEncodeElementDefault(desc, 1) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.group);
            }
            output.encodeIntElement(desc, 2, value.priority);
            if (output.shouldEncodeElementDefault(desc, 3) || value.passType != null) {
                output.encodeNullableSerializableElement(desc, 3, PassType.$serializer.INSTANCE, value.passType);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.passIcon != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.passIcon);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.section != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.section);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.date != null) {
                output.encodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, value.date);
            }
            // Closes the structure once all elements are written; ending it before the last
            // element would leave the later elements out of the structure.
            output.endStructure(desc);
        }
    }
}
