/*
 * Models one order line (id, price, quantity and an optional linked orderable) that can be built
 * from API included data, passed through an Android Parcel, or encoded and decoded with
 * kotlinx.serialization. Companion.fromIncluded resolves the orderables once from the whole
 * included list, then the data constructor parses each item's id and links the item to the
 * orderable whose numeric id equals the item's orderable relationship id. The item keeps a null
 * orderable when nothing matches. writeToParcel and CREATOR must agree on one field order: three
 * ints, a 0/1 presence flag, then the orderable only when the flag is 1. The serializer records
 * which fields it decoded in a bitmask, and the five-argument constructor checks that mask.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.GarviDorItemAttributes;
import com.solbevia.fespli.api.GarviDorItemData;
import com.solbevia.fespli.api.GarviDorItemRelationships;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.text.StringsKt;

@Serializable
public final class GarviDorItem implements Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel writes them, so changing one side
     * without the other misaligns every later read.
     */
    public static final Parcelable.Creator<GarviDorItem> CREATOR = new Parcelable.Creator<GarviDorItem>() {

        public GarviDorItem createFromParcel(Parcel parcel) {
            MerchOrderable merchOrderable;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            // A 0 flag means writeToParcel wrote nothing after the three ints, so no orderable is
            // read.
            if (parcel.readInt() == 0) {
                merchOrderable = null;
            } else {
                merchOrderable = MerchOrderable.CREATOR.createFromParcel(parcel);
            }
            return new GarviDorItem(readInt, readInt2, readInt3, merchOrderable);
        }

        public GarviDorItem[] newArray(int i) {
            return new GarviDorItem[i];
        }
    };
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final MerchOrderable orderable;
    public final int price;
    public final int quantity;

    /**
     * Returns 0 to report that the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Integer.parseInt throws NumberFormatException when data.id is not a decimal integer, while
     * the relationship id uses toIntOrNull and only fails to match. The list must be non-null
     * because it is iterated directly. The first match wins: with relationship id "12" and
     * orderables whose ids are 7, 12 and 12, the first 12 is kept.
     */
    public GarviDorItem(GarviDorItemData garviDorItemData, List<MerchOrderable> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(garviDorItemData, "data");
        int parseInt = Integer.parseInt(garviDorItemData.id);
        GarviDorItemAttributes attributes = garviDorItemData.attributes;
        int price = attributes.price;
        int quantity = attributes.quantity;
        Iterator<MerchOrderable> it = list.iterator();
        // Pick the orderable whose id matches the one the relationship points to
        while (true) {
            // Resetting obj to null when the list is exhausted makes a failed search store null
            // instead of the last element examined.
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            MerchOrderable merchOrderable = (MerchOrderable) obj;
            GarviDorItemRelationships relationships = garviDorItemData.relationships;
            boolean matches = false;
            // A null relationships, orderable resource, data or id, or an id that is not numeric,
            // makes every candidate fail, so orderable ends up null.
            if (relationships != null) {
                APIResource orderableResource = relationships.orderable;
                if (orderableResource != null) {
                    PartialResourceData partialResourceData = (PartialResourceData) orderableResource.data;
                    if (partialResourceData != null) {
                        String orderableId = partialResourceData.id;
                        if (orderableId != null) {
                            Integer parseIntOrNull = StringsKt.toIntOrNull(orderableId);
                            if (parseIntOrNull != null && parseIntOrNull.intValue() == merchOrderable.id) {
                                matches = true;
                            }
                        }
                    }
                }
            }
            if (matches) {
                break;
            }
        }
        this.id = parseInt;
        this.price = price;
        this.quantity = quantity;
        this.orderable = (MerchOrderable) obj;
    }

    /**
     * Describes four elements whose indices 0 to 3 (id, price, quantity, orderable) are shared by
     * decode, encode and the bit positions of seenMask.
     */
    public static final class $serializer implements GeneratedSerializer<GarviDorItem> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.GarviDorItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            // The true flag marks orderable as optional, so input may leave it out; the other
            // three elements are required.
            pluginGeneratedSerialDescriptor.addElement("orderable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The orderable serializer is made nullable, so an explicit null in the input decodes
            // instead of failing.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(MerchOrderable.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the result is always an empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public GarviDorItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object obj;
            int id;
            int price;
            int quantity;
            int seenMask;
            // In sequential mode the decoder supplies every element in index order, so all four
            // are read and the mask is set to 15 (bits 0 to 3).
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDescriptor, 0);
                price = input.decodeIntElement(serialDescriptor, 1);
                quantity = input.decodeIntElement(serialDescriptor, 2);
                obj = input.decodeNullableSerializableElement(serialDescriptor, 3, MerchOrderable.$serializer.INSTANCE, null);
                seenMask = 15;
            } else {
                obj = null;
                id = 0;
                price = 0;
                quantity = 0;
                seenMask = 0;
                boolean decoding = true;
                // Elements may arrive in any order until DECODE_DONE, and each sets its own bit.
                // Input with id, quantity and orderable but no price gives a mask of 1|4|8 = 13,
                // which the constructor rejects because 13 & 7 = 5.
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        id = input.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        price = input.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        quantity = input.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        // The value decoded so far is passed as the old value in case the element
                        // appears again.
                        obj = input.decodeNullableSerializableElement(serialDescriptor, 3, MerchOrderable.$serializer.INSTANCE, obj);
                        seenMask |= 8;
                    } else {
                        // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new GarviDorItem(seenMask, id, price, quantity, (MerchOrderable) obj);
        }

        @Override
        public void serialize(Encoder encoder, GarviDorItem garviDorItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(garviDorItem, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeIntElement(serialDescriptor, 0, garviDorItem.id);
            output.encodeIntElement(serialDescriptor, 1, garviDorItem.price);
            output.encodeIntElement(serialDescriptor, 2, garviDorItem.quantity);
            // A null orderable is left out unless the format asks for defaults to be encoded,
            // which matches decoding, where an absent orderable becomes null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || garviDorItem.orderable != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, MerchOrderable.$serializer.INSTANCE, garviDorItem.orderable);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Resolves orderables once from the whole included list, then builds one item per
         * GarviDorItemData in list order. Other entry types are skipped, and an empty list gives
         * an empty result.
         */
        public final List<GarviDorItem> fromIncluded(List<? extends ReservationIncludedData> list) {
            List<MerchOrderable> orderables = MerchOrderable.Companion.toOrderables(list);
            ArrayList<GarviDorItem> arrayList = new ArrayList<>();
            for (Object next : list) {
                GarviDorItem garviDorItem = null;
                // The instanceof test skips entries of other types and null entries alike.
                if (next instanceof GarviDorItemData) {
                    garviDorItem = new GarviDorItem((GarviDorItemData) next, orderables);
                }
                if (garviDorItem != null) {
                    arrayList.add(garviDorItem);
                }
            }
            return arrayList;
        }

        public final KSerializer<GarviDorItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the values as given, with no checks; CREATOR uses this constructor.
     */
    public GarviDorItem(int id, int price, int quantity, MerchOrderable merchOrderable) {
        this.id = id;
        this.price = price;
        this.quantity = quantity;
        this.orderable = merchOrderable;
    }

    public final MerchOrderable getOrderable() {
        return orderable;
    }

    public final int getPrice() {
        return price;
    }
    /**
     * Produces the localized text looked up by the resource name "merch_order_quantity", followed
     * by ": " and the quantity. For example, quantity 3 ends in ": 3".
     */
    public final String quantityLabel(Context context) {
        return ViewUtils.getStringByName(context, "merch_order_quantity") + ": " + this.quantity;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeInt(this.price);
        parcel.writeInt(this.quantity);
        MerchOrderable merchOrderable = this.orderable;
        // Writes the 0 flag and returns, so nothing follows the three ints for a missing
        // orderable.
        if (merchOrderable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The orderable's own fields follow the 1 flag, and CREATOR reads them back through
        // MerchOrderable.CREATOR.
        merchOrderable.writeToParcel(parcel, i);
    }

    // Used by the serializer; bits 0-2 of seenMask (id, price, quantity) are required, bit 3 marks a decoded orderable
    public GarviDorItem(int seenMask, int id, int price, int quantity, MerchOrderable merchOrderable) {
        // Bits 0 to 2 must all be set. A mask of 11 (id, price and orderable seen) gives 11 & 7 =
        // 3, so the missing quantity is reported.
        if ((seenMask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, GarviDorItem.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.price = price;
        this.quantity = quantity;
        // When bit 3 is clear, the orderable argument is ignored and null is stored.
        if ((seenMask & 8) == 0) {
            this.orderable = null;
        } else {
            this.orderable = merchOrderable;
        }
    }

    /**
     * Two items are equal when all four fields match; orderable is compared with a null-aware
     * equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarviDorItem)) {
            return false;
        }
        GarviDorItem garviDorItem = (GarviDorItem) obj;
        if (this.id != garviDorItem.id) {
            return false;
        }
        if (this.price != garviDorItem.price) {
            return false;
        }
        if (this.quantity != garviDorItem.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderable, garviDorItem.orderable)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fields as equals, with multiplier 31, wrapping on overflow. With id 1,
        // price 2, quantity 3 and no orderable: ((1*31+2)*31+3)*31 = 31806.
        int i = ((((this.id * 31) + this.price) * 31) + this.quantity) * 31;
        MerchOrderable merchOrderable = this.orderable;
        return i + (merchOrderable == null ? 0 : merchOrderable.hashCode());
    }

    /**
     * For example, id 5, price 100, quantity 2 and no orderable print as GarviDorItem(id=5,
     * price=100, quantity=2, orderable=null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GarviDorItem(id=");
        sb.append(this.id);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", orderable=");
        sb.append(this.orderable);
        sb.append(')');
        return sb.toString();
    }
}
