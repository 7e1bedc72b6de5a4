/*
 * Models one line of a placed shop order (id, price, quantity and an optional ShopOrderable) and
 * converts it between API records, kotlinx.serialization and Android Parcels.
 * Companion.parseOrderItems derives the orderables from the same included records it is given. It
 * then pairs each ShopOrderItemData with the first orderable whose id matches the item's orderable
 * relationship, dropping items that have no match. Unlike a cart item, the orderable here may be
 * null throughout: the serializer wraps it as nullable, the parcel writes a presence marker before
 * it, and equals and hashCode accept null. The nested $serializer tracks seen elements in a
 * bitmask that the decoding constructor checks.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderItemAttributes;
import com.solbevia.fespli.api.ShopOrderItemData;
import com.solbevia.fespli.api.ShopOrderItemRelationships;

import java.util.ArrayList;
import java.util.Iterator;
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

@Serializable
public final class ShopOrderItem implements Parcelable {

    /**
     * Single shared instance giving access to the serializer and the order-item parser.
     */
    public static final Companion Companion = new ShopOrderItem.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ShopOrderItem> serializer() {
            return ShopOrderItem.$serializer.INSTANCE;
        }

        /**
         * Returns order items in the order their ShopOrderItemData entries appear in includedData,
         * skipping records of other types and items whose orderable relationship matches none of
         * the derived orderables. An empty includedData gives an empty list.
         */
        public final List<ShopOrderItem> parseOrderItems(List<? extends ReservationIncludedData> includedData) {
            // The candidate orderables come from the same includedData list through
            // ShopOrderable.Companion.fromIncludedData, so the caller supplies no separate
            // orderable list.
            List<ShopOrderable> orderables = ShopOrderable.Companion.fromIncludedData(includedData);
            ArrayList<ShopOrderItem> ret = new ArrayList<>();
            for (ReservationIncludedData data : includedData) {
                ShopOrderItem shopOrderItem = null;
                if (data instanceof ShopOrderItemData) {
                    ShopOrderItemData orderItemData = (ShopOrderItemData) data;
                    // The first orderable whose id matches the item's orderable relationship
                    ShopOrderable orderable = null;
                    // Linear scan per order item; the break below keeps the first match, so with
                    // duplicate orderable ids the earliest one wins.
                    Iterator<ShopOrderable> it = orderables.iterator();
                    while (it.hasNext()) {
                        ShopOrderable candidate = it.next();
                        boolean matches = false;
                        // If the relationship, its resource, its data or its id is null, or the id
                        // is not an int, no candidate matches and the item is dropped.
                        ShopOrderItemRelationships relationships = orderItemData.relationships;
                        if (relationships != null) {
                            APIResource resource = relationships.orderable;
                            if (resource != null) {
                                PartialResourceData resourceData = (PartialResourceData) resource.data;
                                if (resourceData != null) {
                                    String orderableId = resourceData.id;
                                    if (orderableId != null) {
                                        Integer parsedId = StringsKt.toIntOrNull(orderableId);
                                        if (parsedId != null && parsedId.intValue() == candidate.id) {
                                            matches = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (matches) {
                            orderable = candidate;
                            break;
                        }
                    }

                    // An item is built only when an orderable was found, so items produced by this
                    // parser always carry a non-null orderable even though the field allows null.
                    if (orderable != null) {
                        ShopOrderItemAttributes attributes = orderItemData.attributes;
                        // Integer.parseInt throws NumberFormatException on a non-numeric item id,
                        // so such input aborts the whole parse instead of skipping one item.
                        // Arguments go price before quantity, matching this class's constructor
                        // rather than ShopCartItem's.
                        shopOrderItem = new ShopOrderItem(Integer.parseInt(orderItemData.id), attributes.price, attributes.quantity, orderable);
                    }
                }
                if (shopOrderItem != null) {
                    ret.add(shopOrderItem);
                }
            }
            return ret;
        }
    }

    /**
     * Field order here, with price before quantity, also sets the element indices, the parcel
     * layout and the hash order.
     */
    public int id;
    public int price;
    public int quantity;
    /**
     * May be null; every method below handles that case.
     */
    public ShopOrderable orderable;

    /**
     * Hand-written kotlinx.serialization serializer with four required elements at indices 0 to 3:
     * id, price, quantity, orderable.
     */
    public static final class $serializer implements GeneratedSerializer<ShopOrderItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // These names become keys in the encoded form; false marks every element as required,
            // even orderable, which may hold null but must still be present.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopOrderItem", INSTANCE, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("quantity", false);
            generatedDescriptor.addElement("orderable", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wrapping ShopOrderable's serializer with getNullable lets the orderable element
            // carry an explicit null.
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShopOrderable.$serializer.INSTANCE)};
        }

        @Override
        public ShopOrderItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int id = 0;
            ShopOrderable orderable = null;
            // Bits 1, 2, 4 and 8 record id, price, quantity and orderable; 15 means all four were
            // seen.
            int seen = 0;
            int quantity = 0;
            boolean shouldDecode = true;
            int price = 0;

            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                price = input.decodeIntElement(descriptor, 1);
                quantity = input.decodeIntElement(descriptor, 2);
                // The nullable read accepts an encoded null, so orderable may stay null here while
                // the mask still counts it as seen.
                orderable = input.decodeNullableSerializableElement(descriptor, 3, ShopOrderable.$serializer.INSTANCE, null);
                // In-order decoding reads all four elements directly, so the mask is set to 15,
                // every bit, without checking indices.
                seen = 15;
            } else {
                while (shouldDecode) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            shouldDecode = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            price = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            quantity = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            orderable = input.decodeNullableSerializableElement(descriptor, 3, ShopOrderable.$serializer.INSTANCE, orderable);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 aborts with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The validating constructor checks the mask once the structure has been closed.
            return new ShopOrderItem(seen, id, price, quantity, orderable);
        }

        @Override
        public void serialize(Encoder encoder, ShopOrderItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.price);
            output.encodeIntElement(descriptor, 2, value.quantity);
            // A null orderable is written as an explicit null element rather than omitted, so the
            // required orderable key is still present on decode.
            output.encodeNullableSerializableElement(descriptor, 3, ShopOrderable.$serializer.INSTANCE, value.orderable);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // ShopOrderItem has no type parameters, so the array of type-argument serializers is
            // empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; all four fields must have been decoded.
    public ShopOrderItem(int seenMask, int id, int price, int quantity, ShopOrderable orderable) {
        // Example: input with id, price and orderable but no quantity gives seenMask 1+2+8 = 11,
        // 11 is not 15, so throwMissingFieldException names quantity as missing.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.price = price;
        this.quantity = quantity;
        this.orderable = orderable;
    }

    /**
     * No null check on orderable, since the field is allowed to be null.
     */
    public ShopOrderItem(int id, int price, int quantity, ShopOrderable orderable) {
        this.id = id;
        this.price = price;
        this.quantity = quantity;
        this.orderable = orderable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel layout: id, price, quantity, then a 1/0 presence marker and, only when the marker
        // is 1, the orderable's own parcel data.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.price);
        out.writeInt(this.quantity);
        ShopOrderable orderable = this.orderable;
        // Writing 0 with no data after it lets the reader know not to read an orderable.
        if (orderable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            orderable.writeToParcel(out, flags);
        }
    }

    public static final Creator<ShopOrderItem> CREATOR = new Creator<ShopOrderItem>() {
        @Override
        public ShopOrderItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order; a marker
            // of 0 yields null, and any other value reads an orderable from the following data.
            return new ShopOrderItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : ShopOrderable.CREATOR.createFromParcel(parcel));

        }

        @Override
        public ShopOrderItem[] newArray(int size) {

            // Returns an array of nulls of the requested size.
            return new ShopOrderItem[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShopOrderItem(id=").append(this.id).append(", price=").append(this.price).append(", quantity=").append(this.quantity).append(", orderable=").append(this.orderable).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over id, price, quantity and orderable; a null orderable
        // adds 0. Example: id 1, price 200, quantity 2, null orderable gives ((1*31+200)*31+2)*31
        // = 222053.
        int result = this.id;
        result = result * 31 + this.price;
        result = result * 31 + this.quantity;
        result = result * 31 + (this.orderable == null ? 0 : this.orderable.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShopOrderItem)) {
            return false;
        } else {
            ShopOrderItem item = (ShopOrderItem) other;
            if (this.id != item.id) {
                return false;
            } else if (this.price != item.price) {
                return false;
            } else if (this.quantity != item.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderable, item.orderable)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
