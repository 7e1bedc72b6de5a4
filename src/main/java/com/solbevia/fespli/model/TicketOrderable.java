/*
 * Models an orderable ticket item (numeric id, priority, display texts, price, link, its category
 * and its ticket type) that moves three ways: built from an API record by Companion.create,
 * encoded and decoded with kotlinx.serialization through $serializer, and passed between Android
 * components as a Parcelable through CREATOR and writeToParcel. create resolves the record's
 * category and ticket-type relationships against lists the caller supplies, and gives null when an
 * id fails to parse or match. The serializer and the parcel code each walk the eight fields in one
 * fixed order, shared by the descriptor indexes, childSerializers and both constructors. Instances
 * are immutable, and equals, hashCode and toString cover all eight fields.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketOrderableAttributes;
import com.solbevia.fespli.api.TicketOrderableData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Marks the class for kotlinx.serialization; Companion.serializer() hands out the $serializer
 * singleton declared below.
 */
@Serializable
public final class TicketOrderable implements Parcelable {
    public final int id;

    public final int priority;
    /**
     * title, subtitle and url may be null: the public constructor does not check them, and the
     * serializer encodes them as nullable strings.
     */
    public final String title;

    public final String subtitle;

    public final int price;

    public final String url;
    /**
     * category and ticketType are non-null whenever the public constructor built the object,
     * because it checks both.
     */
    public final TicketOrderableCategory category;

    public final TicketType ticketType;
    public static final Companion Companion = new Companion(null);
    /**
     * Android reads this static field to rebuild instances from a Parcel; its reads must mirror
     * writeToParcel.
     */
    public static final Creator<TicketOrderable> CREATOR = new TicketOrderableCreator();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketOrderable> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Gives null in three cases: data.id is not an integer, no category matches the record's
         * category relationship, or no ticket type matches its ticketType relationship. Example:
         * id "7", category relationship "3", categories with ids 1 and 3, no ticketType
         * relationship: the id parses to 7 and category 3 is found, but the type scan matches
         * nothing, so the result is null.
         */
        public final TicketOrderable create(TicketOrderableData data, List<TicketOrderableCategory> categories, List<TicketType> types) {
            Object obj;
            Intrinsics.checkNotNullParameter(data, "data");
            // toIntOrNull gives null for text such as "abc" and for numbers outside the int range,
            // so such records are dropped rather than throwing.
            Integer id = StringsKt.toIntOrNull(data.id);
            if (id == null) {
                return null;
            }
            int intValue = id.intValue();
            Iterator<TicketOrderableCategory> it = categories.iterator();
            // Linear scan in list order; the first category with an equal id wins, so later
            // duplicates are ignored. The relationship id is parsed again on each pass; if it is
            // not numeric, no element matches and the loop ends with obj null.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                int categoryIdValue = ((TicketOrderableCategory) obj).id;
                Integer categoryId = StringsKt.toIntOrNull(data.relationships.category.data.id);
                if (categoryId != null) {
                    if (categoryIdValue == categoryId.intValue()) {
                        break;
                    }
                }
                // Clearing obj after a miss keeps an unmatched last element from being taken as
                // the result when the iterator runs out.
                obj = null;
            }
            TicketOrderableCategory findCategory = (TicketOrderableCategory) obj;
            if (findCategory == null) {
                return null;
            }
            // Unlike the category relationship, read directly, the ticketType relationship is
            // treated as optional: each link is null-checked before use.
            Iterator<TicketType> it2 = types.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                int i = ((TicketType) obj).ticketTypeId;
                APIResource<PartialResourceData, ?, ?> relationship = data.relationships.ticketType;
                PartialResourceData resourceData;
                String str;
                Integer typeId;
                // The chain short-circuits, so a missing relationship, missing data, missing id or
                // non-numeric id makes matches false for every element, and create then returns
                // null.
                boolean matches = relationship != null && (resourceData = relationship.data) != null
                        && (str = resourceData.id) != null && (typeId = StringsKt.toIntOrNull(str)) != null
                        && i == typeId.intValue();
                if (matches) {
                    break;
                }
            }
            TicketType findType = (TicketType) obj;
            if (findType == null) {
                return null;
            }
            TicketOrderableAttributes attributes = data.attributes;
            // Attribute values are copied as they are; category and type are non-null here, so the
            // constructor's null checks pass.
            return new TicketOrderable(intValue, attributes.priority, attributes.title, attributes.subtitle, attributes.price, attributes.url, findCategory, findType);
        }
    }

    /**
     * Singleton serializer; its descriptor is built once, in the static block, and shared by
     * serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderable> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Eight elements; the order of addElement calls fixes the index of each name used
            // below. The false flag marks an element as not optional, so all eight must be present
            // when decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketOrderable", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", false);
            serialDescriptor.addElement("price", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("category", false);
            serialDescriptor.addElement("ticketType", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position equals element index; positions 2, 3 and 5 (title, subtitle, url)
            // wrap the string serializer so null is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TicketOrderableCategory.$serializer.INSTANCE, TicketType.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderable value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Every element is written between beginStructure and endStructure, and endStructure
            // must come after the last one.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeIntElement(serialDesc, 1, value.priority);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable variant lets a null title be written instead of failing.
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.title);
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.subtitle);
            output.encodeIntElement(serialDesc, 4, value.price);
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.url);
            output.encodeSerializableElement(serialDesc, 6, TicketOrderableCategory.$serializer.INSTANCE, value.category);
            output.encodeSerializableElement(serialDesc, 7, TicketType.$serializer.INSTANCE, value.ticketType);
            output.endStructure(serialDesc);
        }

        @Override
        public TicketOrderable deserialize(Decoder decoder) {
            int seen;
            int id;
            int priority;
            String title;
            String subtitle;
            int price;
            String url;
            Object category;
            Object ticketType;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // When the format promises all elements in declared order, each is read once by index,
            // and seen is set straight to the all-present mask.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                priority = input.decodeIntElement(descriptor2, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                price = input.decodeIntElement(descriptor2, 4);
                url = input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                category = input.decodeSerializableElement(descriptor2, 6, TicketOrderableCategory.$serializer.INSTANCE, null);
                ticketType = input.decodeSerializableElement(descriptor2, 7, TicketType.$serializer.INSTANCE, null);
                // 255 is binary 11111111, one bit for each of the eight element indexes.
                seen = 255;
            } else {
                ticketType = null;
                category = null;
                url = null;
                title = null;
                subtitle = null;
                id = 0;
                price = 0;
                priority = 0;
                // The zero and null values are only placeholders; seen records which elements
                // actually arrived.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element found in the input, in whatever order
                    // the input holds them, or DECODE_DONE once the structure ends.
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor2, 0);
                            // The bit for index i is 1 shifted left by i; for example price at
                            // index 4 sets 16 and ticketType at index 7 sets 128.
                            seen |= 1;
                            break;
                        case 1:
                            priority = input.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // Passing the current value as the previous one lets the decoder
                            // combine a repeated key; a repeat just ORs in a bit that is already
                            // set.
                            title = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            price = input.decodeIntElement(descriptor2, 4);
                            seen |= 16;
                            break;
                        case 5:
                            url = input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, url);
                            seen |= 32;
                            break;
                        case 6:
                            category = input.decodeSerializableElement(descriptor2, 6, TicketOrderableCategory.$serializer.INSTANCE, category);
                            seen |= 64;
                            break;
                        case 7:
                            ticketType = input.decodeSerializableElement(descriptor2, 7, TicketType.$serializer.INSTANCE, ticketType);
                            seen |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // The mask-checking constructor turns any unset bit into a missing-field error.
            return new TicketOrderable(seen, id, priority, title, subtitle, price, url, (TicketOrderableCategory) category, (TicketType) ticketType);
        }

        private $serializer() {
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, string, string, int, string,
     * category, ticket type.
     */
    private static final class TicketOrderableCreator implements Creator<TicketOrderable> {
        @Override
        public TicketOrderable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in field order, and the
            // nested creators then consume their own data from the same parcel.
            return new TicketOrderable(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), TicketOrderableCategory.CREATOR.createFromParcel(parcel), TicketType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public TicketOrderable[] newArray(int i) {
            // The array comes back with every slot null.
            return new TicketOrderable[i];
        }
    }

    // Used by the deserializer; every one of the eight fields must have been read.
    public TicketOrderable(int seen, int id, int priority, String title, String subtitle, int price, String url, TicketOrderableCategory category, TicketType ticketType) {
        // Example: if url never arrived, seen is 255 minus 32, which is 223; 223 differs from 255,
        // so the helper raises a missing-field error using the descriptor.
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.url = url;
        this.category = category;
        this.ticketType = ticketType;
    }

    /**
     * category and ticketType must be non-null or the checks throw; the three strings may be null.
     */
    public TicketOrderable(int id, int priority, String title, String subtitle, int price, String url, TicketOrderableCategory category, TicketType ticketType) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(ticketType, "ticketType");
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.url = url;
        this.category = category;
        this.ticketType = ticketType;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field comparisons when both references are the same object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderable)) {
            return false;
        }
        TicketOrderable ticketOrderable = (TicketOrderable) obj;
        if (!(this.id == ticketOrderable.id)) {
            return false;
        }
        if (!(this.priority == ticketOrderable.priority)) {
            return false;
        }
        // areEqual is null-safe, so two null titles count as equal, and a null never equals a
        // non-null.
        if (!Intrinsics.areEqual(this.title, ticketOrderable.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, ticketOrderable.subtitle)) {
            return false;
        }
        if (!(this.price == ticketOrderable.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ticketOrderable.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, ticketOrderable.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketType, ticketOrderable.ticketType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order; for example id 1 and priority 2 give
        // (31 + 2) * 31 = 1023 before the title is added.
        int i = (this.id * 31 + this.priority) * 31;
        String title = this.title;
        // Null strings contribute 0, so equal objects with null titles still share a hash.
        int i2 = (i + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int i3 = ((i2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31 + this.price) * 31;
        String url = this.url;
        int i4 = (i3 + (url == null ? 0 : url.hashCode())) * 31;
        // category and ticketType are hashed without a null check, relying on them being non-null.
        int i5 = (this.category.hashCode() + i4) * 31;
        return this.ticketType.hashCode() + i5;
    }

    @Override
    public String toString() {
        // Nested category and ticket type appear through their own toString output.
        StringBuilder sb = new StringBuilder();
        sb.append("TicketOrderable(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", ticketType=");
        sb.append(this.ticketType);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order must match createFromParcel exactly; adding or reordering a field means
        // changing both sides.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.price);
        parcel.writeString(this.url);
        // The nested objects write their fields inline into the same parcel, with the flags passed
        // through unchanged.
        this.category.writeToParcel(parcel, flags);
        this.ticketType.writeToParcel(parcel, flags);
    }
}
