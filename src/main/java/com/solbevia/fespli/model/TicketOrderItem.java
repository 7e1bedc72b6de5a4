/*
 * Models one entry of a ticket order (an integer id, a price, a fee, an optional reference number
 * and the TicketOrderable it buys) and moves it through three paths: Android parcels,
 * kotlinx.serialization, and the included-resources list of an API response.
 * Companion.createFromIncluded builds items in dependency order. It fills the category, ticket
 * type and orderable lists first, then matches each order-item record to an orderable by numeric
 * id. The $serializer class reads and writes the five fields by fixed element index and passes a
 * bit mask of the fields it saw to the mask-checking constructor. Instances are immutable, and
 * equality, hashing and toString cover all five fields.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.TicketOrderItemData;
import com.solbevia.fespli.api.TicketOrderableCategoryData;
import com.solbevia.fespli.api.TicketOrderableData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeCategoryData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketOrderItem implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Reads fields in the same order writeToParcel writes them: three ints (id, price, fee), the
     * reference string, then the orderable's own parcel data. Java evaluates arguments left to
     * right, so reordering these arguments would mix up the values.
     */
    public static final Parcelable.Creator<TicketOrderItem> CREATOR = new Parcelable.Creator<TicketOrderItem>() {
        @Override
        public final TicketOrderItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TicketOrderItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), TicketOrderable.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final TicketOrderItem[] newArray(int i) {
            return new TicketOrderItem[i];
        }
    };
    public final int fee;
    public final int id;
    /**
     * Never null when built through the five-argument constructor, which checks it; hashCode and
     * writeToParcel use it without a null check.
     */
    public final TicketOrderable orderable;
    public final int price;
    /**
     * May be null; the parcel, the serial form, equals and hashCode all allow a missing reference
     * number.
     */
    public final String refNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    // Used by the generated serializer; the mask tells which of the five fields were read, and all are required.
    public TicketOrderItem(int i, int id, int price, int fee, String refNumber, TicketOrderable orderable) {
        // 31 is binary 11111, one bit per descriptor element. Input without ref_number gives seen
        // = 1|2|4|16 = 23, so the check fails and a missing-field exception is thrown. The element
        // is required even though its value may be null.
        if ((i & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement only tells Java that the
            // path ends, so the final fields need no assignment on it.
            throw null;
        }
        this.id = id;
        this.price = price;
        this.fee = fee;
        this.refNumber = refNumber;
        this.orderable = orderable;
    }

    public TicketOrderItem(int id, int price, int fee, String refNumber, TicketOrderable orderable) {
        // Fails fast on a null orderable, while refNumber is allowed to be null.
        Intrinsics.checkNotNullParameter(orderable, "orderable");
        this.id = id;
        this.price = price;
        this.fee = fee;
        this.refNumber = refNumber;
        this.orderable = orderable;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Resolves categories, ticket types and orderables from the included list, then builds the order items that point at them.
        public final List<TicketOrderItem> createFromIncluded(List<? extends TicketOrderableIncludedData> list) {
            Objects.requireNonNull(TicketOrderable.Companion);
            // First pass keeps only category records, which depend on nothing else in the list.
            ArrayList arrayList = new ArrayList();
            Iterator<? extends TicketOrderableIncludedData> it = list.iterator();
            while (it.hasNext()) {
                TicketOrderableIncludedData ticketOrderableIncludedData = it.next();
                TicketOrderableCategory ticketOrderableCategory = null;
                if (ticketOrderableIncludedData instanceof TicketOrderableCategoryData) {
                    ticketOrderableCategory = new TicketOrderableCategory((TicketOrderableCategoryData) ticketOrderableIncludedData);
                }
                if (ticketOrderableCategory != null) {
                    arrayList.add(ticketOrderableCategory);
                }
            }
            // Ticket type categories must be complete before the ticket-type pass, because that
            // pass receives this list.
            ArrayList arrayList2 = new ArrayList();
            for (TicketOrderableIncludedData ticketOrderableIncludedData : list) {
                TicketTypeCategory ticketTypeCategory = null;
                if (ticketOrderableIncludedData instanceof TicketOrderableTicketTypeCategoryData) {
                    ticketTypeCategory = TicketTypeCategory.Companion.fromData((TicketOrderableTicketTypeCategoryData) ticketOrderableIncludedData);
                }
                if (ticketTypeCategory != null) {
                    arrayList2.add(ticketTypeCategory);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (TicketOrderableIncludedData ticketOrderableIncludedData : list) {
                TicketType ticketType = null;
                if (ticketOrderableIncludedData instanceof TicketOrderableTicketTypeData) {
                    // Each ticket type gets the full category list so it can be linked; a null
                    // result drops the record.
                    ticketType = TicketType.Companion.fromOrderableData((TicketOrderableTicketTypeData) ticketOrderableIncludedData, arrayList2);
                }
                if (ticketType != null) {
                    arrayList3.add(ticketType);
                }
            }
            // Orderables come after categories and ticket types because create receives both
            // lists. Order items below can only point at orderables built in this pass.
            ArrayList arrayList4 = new ArrayList();
            for (Object obj : list) {
                TicketOrderable ticketOrderable = null;
                if (obj instanceof TicketOrderableData) {
                    ticketOrderable = TicketOrderable.Companion.create((TicketOrderableData) obj, arrayList, arrayList3);
                }
                if (ticketOrderable != null) {
                    arrayList4.add(ticketOrderable);
                }
            }
            // Final pass keeps input order. Records of other kinds yield null and are skipped, and
            // an empty input returns an empty list.
            ArrayList arrayList5 = new ArrayList();
            for (TicketOrderableIncludedData ticketOrderableIncludedData : list) {
                TicketOrderItem ticketOrderItem = null;
                if (ticketOrderableIncludedData instanceof TicketOrderItemData) {
                    // Linear search for the first orderable whose id equals the relationship id
                    // parsed as an int. For relationship id "12", an orderable with id 12 matches;
                    // a non-numeric id parses to null and matches nothing.
                    Iterator it2 = arrayList4.iterator();
                    Object found = null;
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            TicketOrderable ticketOrderable2 = (TicketOrderable) next;
                            int i = ticketOrderable2.id;
                            Integer parseIntOrNull = StringsKt.toIntOrNull(((TicketOrderItemData) ticketOrderableIncludedData).relationships.orderable.data.id);
                            if (parseIntOrNull != null && i == parseIntOrNull.intValue()) {
                                found = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    TicketOrderable ticketOrderable3 = (TicketOrderable) found;
                    // An item whose orderable was not found is dropped rather than built with a
                    // null orderable.
                    if (ticketOrderable3 != null) {
                        TicketOrderItem.Companion companion2 = TicketOrderItem.Companion;
                        TicketOrderItemData data = (TicketOrderItemData) ticketOrderableIncludedData;
                        Objects.requireNonNull(companion2);
                        Intrinsics.checkNotNullParameter(data, "data");
                        Integer parseIntOrNull2 = StringsKt.toIntOrNull(data.id);
                        // A non-numeric item id also drops the item, since the id is stored as an
                        // int.
                        if (parseIntOrNull2 == null) {
                            ticketOrderItem = null;
                        } else {
                            int intValue = parseIntOrNull2.intValue();
                            ticketOrderItem = new TicketOrderItem(intValue, data.attributes.price, data.attributes.fee, data.attributes.refNumber, ticketOrderable3);
                        }
                    } else {
                        ticketOrderItem = null;
                    }
                }
                if (ticketOrderItem != null) {
                    arrayList5.add(ticketOrderItem);
                }
            }
            return arrayList5;
        }

        public final KSerializer<TicketOrderItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices 0 to 4 fixed here are the ones deserialize, serialize and
            // childSerializers use, and the bits of the constructor mask. ref_number is the serial
            // name of refNumber, and every element is non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketOrderItem", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("fee", false);
            pluginGeneratedSerialDescriptor.addElement("ref_number", false);
            pluginGeneratedSerialDescriptor.addElement("orderable", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order matches descriptor indices. Only the reference string is wrapped as nullable,
            // so an explicit null is accepted for it alone.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TicketOrderable.$serializer.INSTANCE};
        }

        @Override
        public TicketOrderItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object refNumber = null;
            Object orderable = null;
            int id = 0;
            int price = 0;
            int fee = 0;
            int seen = 0;
            // When the decoder supplies elements in index order, all five are read directly and
            // the mask is set to 31 at once.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                price = compositeDecoder.decodeIntElement(descriptor, 1);
                fee = compositeDecoder.decodeIntElement(descriptor, 2);
                refNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                orderable = compositeDecoder.decodeSerializableElement(descriptor, 4, TicketOrderable.$serializer.INSTANCE, null);
                seen = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise elements may come in any order: each index sets its own bit, and
                    // DECODE_DONE ends the loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            price = compositeDecoder.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fee = compositeDecoder.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The current value is passed as the previous one, which matters if
                            // the element appears more than once.
                            refNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, refNumber);
                            seen |= 8;
                            break;
                        case 4:
                            orderable = compositeDecoder.decodeSerializableElement(descriptor, 4, TicketOrderable.$serializer.INSTANCE, orderable);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 is rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing field is reported only
            // after the whole object has been read.
            compositeDecoder.endStructure(descriptor);
            return new TicketOrderItem(seen, id, price, fee, (String) refNumber, (TicketOrderable) orderable);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All five elements are always written in index order, including a null refNumber.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.price);
            output.encodeIntElement(descriptor, 2, value.fee);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.refNumber);
            output.encodeSerializableElement(descriptor, 4, TicketOrderable.$serializer.INSTANCE, value.orderable);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // TicketOrderItem has no type parameters, so the result is an empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderItem)) {
            return false;
        }
        TicketOrderItem ticketOrderItem = (TicketOrderItem) obj;
        // Compares all five fields; areEqual treats two null reference numbers as equal.
        return this.id == ticketOrderItem.id && this.price == ticketOrderItem.price && this.fee == ticketOrderItem.fee && Intrinsics.areEqual(this.refNumber, ticketOrderItem.refNumber) && Intrinsics.areEqual(this.orderable, ticketOrderItem.orderable);
    }

    public final int hashCode() {
        // Combines fields in order with multiplier 31, and a null refNumber adds 0. For id=1,
        // price=2, fee=3 the prefix is ((1*31+2)*31+3)*31 = 1026*31 = 31806.
        int i = ((((this.id * 31) + this.price) * 31) + this.fee) * 31;
        String str = this.refNumber;
        return ((i + (str == null ? 0 : str.hashCode())) * 31) + this.orderable.hashCode();
    }

    public final String toString() {
        // Produces the form TicketOrderItem(id=..., price=..., fee=..., refNumber=...,
        // orderable=...), and a null reference prints as null.
        StringBuilder stringBuffer = StringBuilders.newStringBuilder("TicketOrderItem(id=");
        stringBuffer.append(this.id);
        stringBuffer.append(", price=");
        stringBuffer.append(this.price);
        stringBuffer.append(", fee=");
        stringBuffer.append(this.fee);
        stringBuffer.append(", refNumber=");
        stringBuffer.append(this.refNumber);
        stringBuffer.append(", orderable=");
        stringBuffer.append(this.orderable);
        stringBuffer.append(')');
        return stringBuffer.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.price);
        out.writeInt(this.fee);
        out.writeString(this.refNumber);
        // The orderable writes itself last with the same flags, so CREATOR can hand the remaining
        // parcel data to TicketOrderable.CREATOR.
        this.orderable.writeToParcel(out, i);
    }
}
