/*
 * Models a merch pickup slot and builds it from the included resources of an API response.
 * fromIncluded first collects every category and every "slot" entry, then turns each
 * PickupDateData into a PickupDate linked to those by relationship id. Android components pass the
 * object through writeToParcel and Creator, whose field orders must match. It is stored or sent
 * with kotlinx.serialization through $serializer and the seen1 constructor. Only id is required
 * when decoding; every other element falls back to 0 or null.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.utils.DateFormatter;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.PickupDateData;
import com.solbevia.fespli.api.ReservationIncludedData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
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
 * A time slot to pick up merch: its category, its pass record (the slot with its times) and how full it is.
 */
@Serializable
public final class PickupDate implements Parcelable {
    /**
     * Single shared holder of serializer() and the builders that read API data.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this static field by name when it rebuilds instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<PickupDate> CREATOR = new Creator();
    public int id;
    public int priority;
    public String title;
    public String subtitle;
    public String section;
    /**
     * Null when the API sends no capacity; decoding also falls back to null when the element is
     * absent.
     */
    public Integer capacity;
    public Availability availability;
    /**
     * Null when create finds no category with the related id, or when the relationship is missing.
     */
    public PickupDateCategory category;
    /**
     * Null when create finds no slot with the related id, or when the relationship is missing.
     */
    public PassRecord passRecord;

    /**
     * Used by create and by Creator; stores every value exactly as given, with no checks.
     */
    public PickupDate(int id, int priority, String title, String subtitle, String section, Integer capacity, Availability availability, PickupDateCategory category, PassRecord passRecord) {
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
        this.capacity = capacity;
        this.availability = availability;
        this.category = category;
        this.passRecord = passRecord;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public PickupDate(int seen1, int id, int priority, String title, String subtitle, String section, Integer capacity, Availability availability, PickupDateCategory category, PassRecord passRecord) {
        // Bit 0 is id, the only element declared required. Without it, throwMissingFieldException
        // reports the missing element and throws, so the throw null line only closes the branch
        // for Java's flow rules.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: seen1 = 5 sets bits 0 and 2, so id and title are kept, priority becomes 0 and
        // the other fields become null.
        this.priority = (seen1 & 2) == 0 ? 0 : priority;
        this.title = (seen1 & 4) == 0 ? null : title;
        this.subtitle = (seen1 & 8) == 0 ? null : subtitle;
        this.section = (seen1 & 16) == 0 ? null : section;
        this.capacity = (seen1 & 32) == 0 ? null : capacity;
        this.availability = (seen1 & 64) == 0 ? null : availability;
        this.category = (seen1 & 128) == 0 ? null : category;
        this.passRecord = (seen1 & 256) == 0 ? null : passRecord;
    }

    public final PassRecord getPassRecord() {
        return this.passRecord;
    }

    /**
     * Title and subtitle on one line, for lists that show the chosen date.
     */
    public final String getDisplayText() {
        // Example: title "Day 1" with subtitle "10:00" gives "Day 1 10:00". Title alone or
        // subtitle alone is returned unchanged, and both null gives null.
        if (this.title == null) {
            return this.subtitle;
        }
        return this.subtitle == null ? this.title : this.title + " " + this.subtitle;
    }

    /**
     * Returns the same text as getDisplayText.
     */
    public final String format() {
        return getDisplayText();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout, and createFromParcel reads in exactly the same order.
        // Adding, removing or moving a field here must be matched there, or every later field is
        // read from the wrong position.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.section);
        // writeValue is used for capacity and availability because they may be null, which
        // writeInt cannot carry; readValue brings null back as null.
        parcel.writeValue(this.capacity);
        parcel.writeValue(this.availability);
        // Nested objects are written through their own writeToParcel with the same flags, and a
        // null reference is read back as null.
        parcel.writeParcelable(this.category, flags);
        parcel.writeParcelable(this.passRecord, flags);
    }

    public static final class Creator implements Parcelable.Creator<PickupDate> {
        @Override
        public PickupDate createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, matching the write order. Each readParcelable
            // gets the class loader of its type so the nested class can be found, and the Integer
            // cast relies on capacity having been written with writeValue.
            return new PickupDate(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Availability) parcel.readValue(Availability.class.getClassLoader()), parcel.readParcelable(PickupDateCategory.class.getClassLoader()), parcel.readParcelable(PassRecord.class.getClassLoader()));
        }

        @Override
        public PickupDate[] newArray(int size) {
            return new PickupDate[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<PickupDate> serializer() {
            // Always the same $serializer singleton.
            return $serializer.INSTANCE;
        }
        /**
         * Links the date to its category and its slot by the ids of its relationships.
         */
        public final PickupDate create(PickupDateData data, List<PickupDateCategory> categories, List<PassRecord> records) {
            PickupDateCategory category = null;
            // Any missing level of the relationship chain leaves category null instead of
            // throwing.
            if (data.relationships != null && data.relationships.category != null && data.relationships.category.data != null) {
                for (PickupDateCategory candidate : categories) {
                    // Ids are compared as text: a candidate id of 12 becomes "12" and matches a
                    // relationship id of "12", but not "012". The loop does not stop at a match,
                    // so if two categories share an id the last one in the list wins.
                    if (String.valueOf(candidate.id).equals(data.relationships.category.data.id)) {
                        category = candidate;
                    }
                }
            }
            PassRecord record = null;
            // The same lookup as for the category, using the slot relationship against the
            // PassRecord list.
            if (data.relationships != null && data.relationships.slot != null && data.relationships.slot.data != null) {
                for (PassRecord candidate : records) {
                    if (String.valueOf(candidate.id).equals(data.relationships.slot.data.id)) {
                        record = candidate;
                    }
                }
            }
            // Integer.parseInt throws NumberFormatException when data.id is not a decimal integer,
            // and data.attributes is read without a null check, so the data must carry attributes.
            return new PickupDate(Integer.parseInt(data.id), data.attributes.priority, data.attributes.title, data.attributes.subtitle,
                    data.attributes.section, data.attributes.capacity, data.attributes.availability, category, record);
        }
        /**
         * The pickup dates among the included resources, with their categories and slots.
         */
        public final List<PickupDate> fromIncluded(List<? extends ReservationIncludedData> included) {
            // Categories and slots are gathered from the whole list before any date is built, so a
            // date may come before or after the entries it refers to.
            List<PickupDateCategory> categories = PickupDateCategory.Companion.parseAll(included);
            ArrayList<PassRecord> records = new ArrayList<>();
            for (ReservationIncludedData data : included) {
                // Only entries whose type name is "slot" become PassRecords. fromReservation may
                // return null, and such entries are dropped so create never sees null candidates.
                if ("slot".equals(data.getTypeName())) {
                    PassRecord record = PassRecord.Companion.fromReservation(data);
                    if (record != null) {
                        records.add(record);
                    }
                }
            }
            ArrayList<PickupDate> dates = new ArrayList<>();
            for (ReservationIncludedData data : included) {
                // Entries of other types are ignored. Dates keep their order in the input, and an
                // empty input gives an empty list.
                if (data instanceof PickupDateData) {
                    dates.add(create((PickupDateData) data, categories, records));
                }
            }
            return dates;
        }
        /**
         * Same result as fromIncluded; toPickupDates below does the same.
         */
        public final List<PickupDate> parseIncluded(List<? extends ReservationIncludedData> included) {
            return fromIncluded(included);
        }
        public final List<PickupDate> toPickupDates(List<? extends ReservationIncludedData> included) {
            return fromIncluded(included);
        }
    }
    public static final class $serializer implements GeneratedSerializer<PickupDate> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The element order here fixes each element's index, its bit in seen1 and its place in
            // childSerializers. The flag marks an element optional: only id is false, so it is the
            // only required one.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.PickupDate", INSTANCE, 9);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("section", true);
            serialDesc.addElement("capacity", true);
            serialDesc.addElement("availability", true);
            serialDesc.addElement("category", true);
            serialDesc.addElement("passRecord", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Each position must match the descriptor index. The nullable wrappers let the
            // optional objects be written and read as null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PickupDateCategory.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PassRecord.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // PickupDate has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public PickupDate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Every read happens between beginStructure and endStructure on this same descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            String title = null;
            String subtitle = null;
            String section = null;
            Integer capacity = null;
            Availability availability = null;
            PickupDateCategory category = null;
            PassRecord passRecord = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                section = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                capacity = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
                availability = input.decodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, null);
                category = input.decodeNullableSerializableElement(desc, 7, PickupDateCategory.$serializer.INSTANCE, null);
                passRecord = input.decodeNullableSerializableElement(desc, 8, PassRecord.$serializer.INSTANCE, null);
                // 511 is 2^9 − 1, which sets all nine bits, so the seen1 constructor keeps every
                // decoded value.
                seen1 = 511;
            } else {
                while (true) {
                    // decodeElementIndex returns elements in the order the input holds them, until
                    // DECODE_DONE. Only elements actually present set their bit. Example: input
                    // holding only id and capacity gives seen1 = 1 | 32 = 33.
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
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one at hand.
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen1 |= 4;
                    } else if (index == 3) {
                        subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 8;
                    } else if (index == 4) {
                        section = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, section);
                        seen1 |= 16;
                    } else if (index == 5) {
                        capacity = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, capacity);
                        seen1 |= 32;
                    } else if (index == 6) {
                        availability = input.decodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, availability);
                        seen1 |= 64;
                    } else if (index == 7) {
                        category = input.decodeNullableSerializableElement(desc, 7, PickupDateCategory.$serializer.INSTANCE, category);
                        seen1 |= 128;
                    } else if (index == 8) {
                        passRecord = input.decodeNullableSerializableElement(desc, 8, PassRecord.$serializer.INSTANCE, passRecord);
                        seen1 |= 256;
                    } else {
                        // An index outside 0 to 8 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The check for a missing id happens inside this constructor, after the structure is
            // closed.
            return new PickupDate(seen1, id, priority, title, subtitle, section, capacity, availability, category, passRecord);
        }

        @Override
        public void serialize(Encoder encoder, PickupDate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and priority are always written. The nullable elements below are written only
            // when they are non-null or the encoder asks for defaults, so a null title is usually
            // left out and decodes back to null through the seen1 defaults.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.section != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.section);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.capacity != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.capacity);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.availability != null) {
                output.encodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, value.availability);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 7, PickupDateCategory.$serializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.passRecord != null) {
                output.encodeNullableSerializableElement(desc, 8, PassRecord.$serializer.INSTANCE, value.passRecord);
            }
            output.endStructure(desc);
        }
    }
}
