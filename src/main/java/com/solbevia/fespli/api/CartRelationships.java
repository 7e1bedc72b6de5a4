/*
 * Holds a cart's items and pickup-date relationships and converts them through
 * kotlinx.serialization. $serializer.deserialize reads elements 0 ("items") and 1 ("pickup_date")
 * in any order and sets bit 1 or bit 2 of a mask for each one it meets. It then hands the values
 * and the mask to the three-argument constructor, which nulls any field whose bit is clear.
 * serialize writes each field only when it is non-null or when the format asks for defaults. The
 * descriptor indices, mask bits, childSerializers order and switch cases must stay aligned.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Items and pickup date of a cart.
 */
@Serializable
public final class CartRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * A resource whose data is a list of PartialResourceData; element 0, mask bit 1.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> items;
    /**
     * A resource holding a single PartialResourceData rather than a list; element 1, mask bit 2,
     * serial key "pickup_date".
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> pickupDate;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CartRelationships(int seen, APIResource<List<PartialResourceData>, Nothing, Nothing> items, APIResource<PartialResourceData, Nothing, Nothing> pickupDate) {
        // For example, seen = 2 means only pickup_date was read, so items becomes null even if a
        // non-null value is passed.
        this.items = (seen & 1) == 0 ? null : items;
        this.pickupDate = (seen & 2) == 0 ? null : pickupDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartRelationships)) {
            return false;
        }
        CartRelationships that = (CartRelationships) other;
        // A null-safe comparison, so two carts that both lack items compare equal on this field.
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(pickupDate, that.pickupDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, an items hash of 2 and a pickupDate hash of 3 give (0*31+2)*31+3 = 65; with
        // both fields null the result is 0.
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (pickupDate == null ? 0 : pickupDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CartRelationships(" + "items=" + items + ", " + "pickupDate=" + pickupDate + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CartRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CartRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Must precede the descriptor constructor, which takes INSTANCE as an argument.
            INSTANCE = new $serializer();
            // The element count 2 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartRelationships", INSTANCE, 2);
            desc.addElement("items", true);
            // Optional like items, so decoding still succeeds when the key is missing.
            desc.addElement("pickup_date", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // For pickup_date the data serializer is wrapped in getNullable, unlike the list
            // serializer for items, so a pickup-date resource may carry null data. serialize and
            // deserialize build the same pair, and this array must keep the same index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, CartRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is written only when the format asks for default values; otherwise the
            // key is left out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.items != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.items);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.pickupDate != null) {
                // Uses the same nullable-data serializer as index 1 of childSerializers; a
                // mismatch would encode a different shape from the one the format describes.
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.pickupDate);
            }
            output.endStructure(desc);
        }

        @Override
        public CartRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object items = null;
            Object pickupDate = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element index in the order the input holds them, or
                // DECODE_DONE, which ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value goes in as the previous value; a repeated key leaves
                        // seen unchanged because the same bit is set again.
                        items = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), items);
                        seen |= 1;
                        break;
                    case 1:
                        pickupDate = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), pickupDate);
                        seen |= 2;
                        break;
                    default:
                        // An index without a case stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask constructor turns every element the loop never met into null.
            return new CartRelationships(seen, (APIResource<List<PartialResourceData>, Nothing, Nothing>) items, (APIResource<PartialResourceData, Nothing, Nothing>) pickupDate);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
