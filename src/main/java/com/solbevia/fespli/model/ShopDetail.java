/*
 * Bundles one Shop with the list of ShopOrderable entries that belong to it, in a form that can be
 * encoded with kotlinx.serialization and passed through an Android Parcel. The nested $serializer
 * encodes two elements, shop and orderables, and rebuilds instances through a constructor that
 * throws unless both were read. writeToParcel stores the shop, then the list length, then each
 * orderable, and CREATOR reads the same sequence back into a new ArrayList. equals and hashCode
 * compare both fields.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShopDetail implements Parcelable {
    public static final Companion Companion = new ShopDetail.Companion((DefaultConstructorMarker) null);
    /**
     * Never null when built by the two-argument constructor, which checks it.
     */
    public Shop shop;
    /**
     * Stored as the reference the caller passes in; hashCode and writeToParcel dereference it
     * without a check.
     */
    public List<ShopOrderable> orderables;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<ShopDetail> serializer() {
            return ShopDetail.$serializer.INSTANCE;
        }

    }

    /**
     * Hand-written kotlinx.serialization serializer with two required elements: index 0 is shop,
     * index 1 is orderables.
     */
    public static final class $serializer implements GeneratedSerializer<ShopDetail> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // These names are the keys in the encoded form; false marks both elements as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopDetail", INSTANCE, 2);
            generatedDescriptor.addElement("shop", false);
            generatedDescriptor.addElement("orderables", false);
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
            // The list element uses an ArrayListSerializer around ShopOrderable's serializer, so
            // orderables is encoded as a sequence of orderable structures.
            return new KSerializer[]{(KSerializer) Shop.$serializer.INSTANCE, (KSerializer) (new ArrayListSerializer<>(ShopOrderable.$serializer.INSTANCE))};
        }

        @Override
        public ShopDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Shop shop = null;
            List<ShopOrderable> orderables = null;
            // Bit 0 records shop and bit 1 records orderables; 3 means both were seen.
            int seen = 0;
            boolean shouldDecode = true;

            if (input.decodeSequentially()) {
                shop = input.decodeSerializableElement(descriptor, 0, Shop.$serializer.INSTANCE, null);
                orderables = (List<ShopOrderable>) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(ShopOrderable.$serializer.INSTANCE), null);
                // In-order decoding reads both elements directly, so the mask is set to 3 without
                // checking indices.
                seen = 3;
            } else {
                while (shouldDecode) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            shouldDecode = false;
                            break;
                        case 0:
                            shop = input.decodeSerializableElement(descriptor, 0, Shop.$serializer.INSTANCE, shop);
                            seen |= 1;
                            break;
                        case 1:
                            // A fresh ArrayListSerializer is built on every call here and in
                            // serialize; the decoded list replaces any earlier value for this
                            // element.
                            orderables = (List<ShopOrderable>) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(ShopOrderable.$serializer.INSTANCE), orderables);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The validating constructor turns a missing element into an exception after the
            // structure has been closed.
            return new ShopDetail(seen, shop, orderables);
        }

        @Override
        public void serialize(Encoder encoder, ShopDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes shop first, then the whole orderables list, matching the element indices of
            // the descriptor.
            output.encodeSerializableElement(descriptor, 0, Shop.$serializer.INSTANCE, value.shop);
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(ShopOrderable.$serializer.INSTANCE), value.orderables);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; both fields must have been decoded.
    public ShopDetail(int seenMask, Shop shop, List<ShopOrderable> orderables) {
        // Example: input with only orderables gives seenMask 2, 2 & 3 is 2, not 3, so
        // throwMissingFieldException reports shop as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shop = shop;
        this.orderables = orderables;
    }

    public ShopDetail(Shop shop, List<ShopOrderable> orderables) {
        // Only shop is checked for null here; the orderables reference is kept as given.
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
        this.orderables = orderables;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShopDetail(shop=").append(this.shop).append(", orderables=").append(this.orderables).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the shop hash and the list hash with a 31 multiplier; the list hash depends on
        // each orderable and on their order.
        int result = this.shop.hashCode();
        result = result * 31 + this.orderables.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShopDetail)) {
            return false;
        } else {
            ShopDetail detail = (ShopDetail) other;
            // Equality needs an equal shop and equal lists, and list equality is element by
            // element, so the same orderables in a different order are not equal.
            if (!Intrinsics.areEqual(this.shop, detail.shop)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderables, detail.orderables)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel layout: the shop's own parcel data, an int element count, then each orderable's
        // data in list order. Example: two orderables give shop data, 2, orderable A, orderable B.
        this.shop.writeToParcel(out, flags);
        out.writeInt(this.orderables.size());
        Iterator<ShopOrderable> iterator = this.orderables.iterator();

        while (iterator.hasNext()) {
            ShopOrderable orderable = iterator.next();
            orderable.writeToParcel(out, flags);
        }

    }

    public static final Creator<ShopDetail> CREATOR = new Creator<ShopDetail>() {
        @Override
        public ShopDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order exactly: shop first, then the count, then that
            // many orderables.
            Shop shop = Shop.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // The count from the parcel sizes the new list, and the loop below reads exactly that
            // many orderables; a count of 0 yields an empty list.
            List<ShopOrderable> orderables = new ArrayList<>(size);
            int index = 0;

            while (index != size) {
                orderables.add(ShopOrderable.CREATOR.createFromParcel(parcel));
                index++;
            }

            return new ShopDetail(shop, orderables);
        }

        @Override
        public ShopDetail[] newArray(int size) {

            // Returns an array of nulls of the requested size.
            return new ShopDetail[size];
        }
    };
}
