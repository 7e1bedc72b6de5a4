/*
 * Represents one line of a merch cart: its id, its MerchOrderable, the quantity, the price and
 * whether the quantity may be raised. Companion.toCartItems picks the cart-item entries out of an
 * API response's included resources and pairs each with an orderable already built from the same
 * response. Cart then keeps those its relationships name. Instances travel inside a Cart's Parcel
 * through writeToParcel and Creator in a fixed field order, and through the $serializer, where id
 * and orderable are required.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CartItemData;
import com.solbevia.fespli.api.PartialResourceData;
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

/**
 * An orderable in the merch cart with its quantity and price.
 */
@Serializable
public final class CartItem implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CartItem> CREATOR = new Creator();
    public int id;
    public MerchOrderable orderable;
    public int quantity;
    public int price;
    /**
     * Filled from the API attribute canIncrement.
     */
    public boolean canIncrease;

    public CartItem(int id, MerchOrderable orderable, int quantity, int price, boolean canIncrease) {
        this.id = id;
        this.orderable = orderable;
        this.quantity = quantity;
        this.price = price;
        this.canIncrease = canIncrease;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public CartItem(int seen1, int id, MerchOrderable orderable, int quantity, int price, boolean canIncrease) {
        // 3 covers bits 0 and 1, id and orderable; for example seen1 = 29 (1 + 4 + 8 + 16) lacks
        // bit 1, so 29 & 3 = 1 and the decode fails.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.orderable = orderable;
        // An absent quantity or price becomes 0 and an absent canIncrease becomes false.
        this.quantity = (seen1 & 4) == 0 ? 0 : quantity;
        this.price = (seen1 & 8) == 0 ? 0 : price;
        this.canIncrease = (seen1 & 16) == 0 ? false : canIncrease;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the reads in Creator.createFromParcel.
        parcel.writeInt(this.id);
        // The orderable writes itself as a Parcelable; Creator reads it back with MerchOrderable's
        // class loader.
        parcel.writeParcelable(this.orderable, flags);
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.price);
        parcel.writeInt(this.canIncrease ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CartItem> {
        @Override
        public CartItem createFromParcel(Parcel parcel) {
            // The arguments are read left to right, in the order writeToParcel wrote them.
            return new CartItem(parcel.readInt(), parcel.readParcelable(MerchOrderable.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<CartItem> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The cart items among the included resources; an item whose orderable is not among the
         * orderables is left out.
         */
        public final List<CartItem> toCartItems(List<? extends ReservationIncludedData> included, List<MerchOrderable> orderables) {
            ArrayList<CartItem> items = new ArrayList<>();
            for (ReservationIncludedData data : included) {
                // The included list mixes resource kinds; only cart-item entries are used.
                if (!(data instanceof CartItemData)) {
                    continue;
                }
                CartItemData item = (CartItemData) data;
                // toIntOrNull gives null for a non-numeric id, so such an entry is skipped instead
                // of throwing.
                Integer id = StringsKt.toIntOrNull(item.id);
                // An entry with no orderable link cannot be paired and is skipped.
                if (id == null || item.relationships == null || item.relationships.orderable == null || item.relationships.orderable.data == null) {
                    continue;
                }
                // The first orderable whose id, as a string, equals the reference wins, and break
                // stops the search. If nothing matches, the item is dropped. For reference "12"
                // and orderables with ids 5 and 12, the item is paired with 12.
                for (MerchOrderable orderable : orderables) {
                    if (String.valueOf(orderable.id).equals(item.relationships.orderable.data.id)) {
                        items.add(new CartItem(id, orderable, item.attributes.quantity, item.attributes.price, item.attributes.canIncrement));
                        break;
                    }
                }
            }
            return items;
        }
    }
    public static final class $serializer implements GeneratedSerializer<CartItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Five elements; indices 0 to 4 are the seen1 bit positions.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.CartItem", INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("orderable", false);
            serialDesc.addElement("quantity", true);
            serialDesc.addElement("price", true);
            serialDesc.addElement("canIncrease", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in element order; every element is non-null.
            return new KSerializer[]{IntSerializer.INSTANCE, MerchOrderable.$serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public CartItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            MerchOrderable orderable = null;
            int quantity = 0;
            int price = 0;
            boolean canIncrease = false;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                orderable = input.decodeSerializableElement(desc, 1, MerchOrderable.$serializer.INSTANCE, null);
                quantity = input.decodeIntElement(desc, 2);
                price = input.decodeIntElement(desc, 3);
                canIncrease = input.decodeBooleanElement(desc, 4);
                // 31 sets bits 0 to 4, so every element counts as read.
                seen1 = 31;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The current orderable is passed in, so a repeated element is decoded on
                        // top of the earlier one.
                        orderable = input.decodeSerializableElement(desc, 1, MerchOrderable.$serializer.INSTANCE, orderable);
                        seen1 |= 2;
                    } else if (index == 2) {
                        quantity = input.decodeIntElement(desc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        price = input.decodeIntElement(desc, 3);
                        seen1 |= 8;
                    } else if (index == 4) {
                        canIncrease = input.decodeBooleanElement(desc, 4);
                        seen1 |= 16;
                    } else {
                        // Any index beyond 4 is not a CartItem element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new CartItem(seen1, id, orderable, quantity, price, canIncrease);
        }

        @Override
        public void serialize(Encoder encoder, CartItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All five elements are always written, including the optional quantity, price and
            // canIncrease.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, MerchOrderable.$serializer.INSTANCE, value.orderable);
            output.encodeIntElement(desc, 2, value.quantity);
            output.encodeIntElement(desc, 3, value.price);
            output.encodeBooleanElement(desc, 4, value.canIncrease);
            output.endStructure(desc);
        }
    }
}
