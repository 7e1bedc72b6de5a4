/*
 * Models one shopping-cart line (an id, the ShopOrderable it refers to, a quantity, a price and a
 * canIncrement flag) and moves it between three forms. Companion.parseCartItems builds items from
 * a mixed list of included API records by pairing each ShopCartItemData with a matching orderable
 * from a list the caller supplies. The nested $serializer reads and writes the five fields as a
 * kotlinx.serialization structure. It hands a bitmask of the fields it has seen to a constructor
 * that rejects incomplete input. writeToParcel and CREATOR carry the same fields through an
 * Android Parcel in one fixed order that both sides must share.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopCartItemAttributes;
import com.solbevia.fespli.api.ShopCartItemData;
import com.solbevia.fespli.api.ShopCartItemRelationships;

import java.util.ArrayList;
import java.util.Iterator;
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
 * Both serialization and Parcel support are implemented by hand below, so adding or reordering a
 * field means updating the descriptor, childSerializers, deserialize, serialize, both
 * constructors, writeToParcel, CREATOR, equals, hashCode and toString together.
 */
@Serializable
public final class ShopCartItem implements Parcelable {

    /**
     * Single shared instance through which callers reach the serializer and the cart-item parser.
     */
    public static final Companion Companion = new ShopCartItem.Companion((DefaultConstructorMarker) null);
    /**
     * Never null when built by the five-argument constructor, which checks it, and the hashCode
     * and writeToParcel methods dereference it without a check.
     */
    public ShopOrderable orderable;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ShopCartItem> serializer() {
            return ShopCartItem.$serializer.INSTANCE;
        }

        /**
         * Walks includedData in order, keeps only ShopCartItemData entries, and for each one
         * searches orderables for the first entry whose id equals the item's
         * relationships.orderable.data.id parsed as an int. Entries of any other type, entries
         * with a non-numeric id and entries with no matching orderable are silently dropped. An
         * empty includedData gives an empty list. Example: an item with id "7" whose relationship
         * id is "12" becomes ShopCartItem(7, orderable 12, ...) only if orderables holds an entry
         * with id 12.
         */
        public final List<ShopCartItem> parseCartItems(List<? extends ReservationIncludedData> includedData, List<ShopOrderable> orderables) {
            ArrayList<ShopCartItem> ret = new ArrayList<>();
            for (ReservationIncludedData data : includedData) {
                ShopCartItem shopCartItem = null;
                if (data instanceof ShopCartItemData) {
                    ShopCartItemData cartItemData = (ShopCartItemData) data;
                    // toIntOrNull returns null rather than throwing for text that is not an int,
                    // so an item whose id is, say, "abc" is skipped instead of failing the whole
                    // parse.
                    Integer id = StringsKt.toIntOrNull(cartItemData.id);
                    if (id != null) {
                        // The first orderable whose id matches the item's orderable relationship
                        ShopOrderable orderable = null;
                        // Linear scan, repeated for every cart item, so the cost grows with items
                        // times orderables; the break below stops at the first match, so duplicate
                        // orderable ids resolve to the earliest one in the list.
                        Iterator<ShopOrderable> it = orderables.iterator();
                        while (it.hasNext()) {
                            ShopOrderable candidate = it.next();
                            boolean matches = false;
                            // The relationship chain is re-read for each candidate; if any link in
                            // it is null, or the id does not parse, no candidate can match and the
                            // item ends up dropped.
                            ShopCartItemRelationships relationships = cartItemData.relationships;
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

                        // An item whose orderable is not in the supplied list is left out rather
                        // than built with a null orderable, which the five-argument constructor
                        // would reject.
                        if (orderable != null) {
                            ShopCartItemAttributes attributes = cartItemData.attributes;
                            // Argument order is id, orderable, quantity, price, canIncrement;
                            // quantity and price are both ints, so swapping them would still
                            // compile.
                            shopCartItem = new ShopCartItem(id, orderable, attributes.quantity, attributes.price, attributes.canIncrement);
                        }
                    }
                }
                // Only non-null results are added, so the output keeps the relative order of the
                // surviving items in includedData.
                if (shopCartItem != null) {
                    ret.add(shopCartItem);
                }
            }
            return ret;
        }
    }

    public int id;
    public int quantity;
    public int price;
    public boolean canIncrement;

    /**
     * Hand-written kotlinx.serialization serializer; element indices 0 to 4 (id, orderable,
     * quantity, price, canIncrement) must stay aligned across the descriptor, childSerializers,
     * deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<ShopCartItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element names are the keys in the encoded form, so renaming one changes the wire
            // format; the false flag marks every element as required, which the mask check in the
            // constructor enforces.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopCartItem", INSTANCE, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("orderable", false);
            generatedDescriptor.addElement("quantity", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("canIncrement", false);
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
            // One serializer per element, in index order; orderable uses ShopOrderable's
            // serializer directly, not a nullable wrapper, so a null orderable cannot be encoded.
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) ShopOrderable.$serializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE};
        }

        @Override
        public ShopCartItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldDecode = true;
            // Bit n is set once element n has been read; the constructor compares it against 31,
            // the value with all five bits set.
            int seen = 0;
            int id = 0;
            ShopOrderable orderable = null;
            int quantity = 0;
            int price = 0;
            boolean canIncrement = false;
            // When the decoder reports that elements arrive in declaration order, all five are
            // read in index order without the index loop and the mask is set to 31 directly.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                orderable = input.decodeSerializableElement(descriptor, 1, ShopOrderable.$serializer.INSTANCE, null);
                quantity = input.decodeIntElement(descriptor, 2);
                price = input.decodeIntElement(descriptor, 3);
                canIncrement = input.decodeBooleanElement(descriptor, 4);
                seen = 31;
            } else {
                while (shouldDecode) {
                    // Otherwise elements may arrive in any order; each index sets its own bit
                    // until the decoder returns DECODE_DONE, and a repeated element simply
                    // overwrites the earlier value.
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
                            // The orderable decoded so far is passed in as the previous value for
                            // this element.
                            orderable = input.decodeSerializableElement(descriptor, 1, ShopOrderable.$serializer.INSTANCE, orderable);
                            seen |= 2;
                            break;
                        case 2:
                            quantity = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            price = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            canIncrement = input.decodeBooleanElement(descriptor, 4);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The mask goes to the validating constructor, so missing fields surface there rather
            // than here; endStructure must run first to close the structure.
            return new ShopCartItem(seen, id, orderable, quantity, price, canIncrement);
        }

        @Override
        public void serialize(Encoder encoder, ShopCartItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes all five elements in index order; there is no skipping of default values, so
            // every field always appears in the output.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, ShopOrderable.$serializer.INSTANCE, value.orderable);
            output.encodeIntElement(descriptor, 2, value.quantity);
            output.encodeIntElement(descriptor, 3, value.price);
            output.encodeBooleanElement(descriptor, 4, value.canIncrement);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ShopCartItem has no type parameters, so there are no type-argument serializers to
            // report.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; all five fields must have been decoded.
    public ShopCartItem(int seenMask, int id, ShopOrderable orderable, int quantity, int price, boolean canIncrement) {
        // Masking with 31 keeps only the five element bits. Example: if price (bit 8) never
        // arrived, seenMask is 1+2+4+16 = 23, 23 is not 31, and throwMissingFieldException reports
        // the absent element from the descriptor.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns, which it does not, since it throws.
            throw null;
        }
        this.id = id;
        this.orderable = orderable;
        this.quantity = quantity;
        this.price = price;
        this.canIncrement = canIncrement;
    }

    public ShopCartItem(int id, ShopOrderable orderable, int quantity, int price, boolean canIncrement) {
        // Throws if orderable is null, so items built through this constructor, including by
        // parseCartItems and CREATOR, always carry an orderable.
        Intrinsics.checkNotNullParameter(orderable, "orderable");
        this.id = id;
        this.orderable = orderable;
        this.quantity = quantity;
        this.price = price;
        this.canIncrement = canIncrement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel layout: id, then the orderable's own parcel data, then quantity, price and a 1/0
        // int for canIncrement; createFromParcel reads these back in exactly this order.
        out.writeInt(this.id);
        this.orderable.writeToParcel(out, flags);
        out.writeInt(this.quantity);
        out.writeInt(this.price);
        // A Parcel has no boolean slot used here, so true is written as 1 and false as 0.
        out.writeInt(this.canIncrement ? 1 : 0);
    }

    public static final Creator<ShopCartItem> CREATOR = new Creator<ShopCartItem>() {
        @Override
        public ShopCartItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order they were
            // written: id, orderable, quantity, price, then any non-zero int becomes canIncrement
            // true.
            return new ShopCartItem(parcel.readInt(), ShopOrderable.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public ShopCartItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ShopCartItem[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShopCartItem(id=").append(this.id).append(", orderable=").append(this.orderable).append(", quantity=").append(this.quantity).append(", price=").append(this.price).append(", canIncrement=").append(this.canIncrement).append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShopCartItem)) {
            return false;
        } else {
            ShopCartItem item = (ShopCartItem) other;
            // Two items are equal only when all five fields match, with orderable compared by its
            // equals through Intrinsics.areEqual.
            if (this.id != item.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderable, item.orderable)) {
                return false;
            } else if (this.quantity != item.quantity) {
                return false;
            } else if (this.price != item.price) {
                return false;
            } else {
                return this.canIncrement == item.canIncrement;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order; int overflow simply
        // wraps. Example: id 2, orderable hash 0, quantity 3, price 500, canIncrement true gives
        // ((62*31+3)*31+500)*31+1 = 1863333.
        int result = (((this.id * 31 + this.orderable.hashCode()) * 31 + this.quantity) * 31 + this.price) * 31;
        return result + (this.canIncrement ? 1 : 0);
    }


    /**
     * Plain read of the quantity field, which is itself public.
     */
    public final int getQuantity() {
        return this.quantity;
    }
}
