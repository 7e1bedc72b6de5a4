/*
 * Groups four optional links of a merch order (pickup date, items, cart and owner), each an
 * APIResource, and converts them with kotlinx.serialization. Three links carry a single
 * PartialResourceData, while items carries a list, so its serializer wraps PartialResourceData in
 * an ArrayListSerializer before building the APIResource serializer. serialize omits each null
 * link unless the format encodes defaults. deserialize collects links in any order into a four-bit
 * seen mask, which the constructor uses to null out absent ones. Nothing is required, so an empty
 * structure yields an instance with all four links null.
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
 * Pickup date, lines, cart and owner of a merch order.
 */
@Serializable
public final class GarviDorRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized under the element name pickup_date, as the descriptor declares.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> pickupDate;
    /**
     * The first type argument is a list, which matches the ArrayListSerializer used for index 1.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> items;
    public final APIResource<PartialResourceData, Nothing, Nothing> cart;
    public final APIResource<PartialResourceData, Nothing, Nothing> owner;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GarviDorRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> pickupDate, APIResource<List<PartialResourceData>, Nothing, Nothing> items, APIResource<PartialResourceData, Nothing, Nothing> cart, APIResource<PartialResourceData, Nothing, Nothing> owner) {
        // Each link keeps its argument only when its bit is set: 1 pickup date, 2 items, 4 cart, 8
        // owner. For example, seen 10 (binary 1010) keeps items and owner and sets pickup date and
        // cart to null.
        this.pickupDate = (seen & 1) == 0 ? null : pickupDate;
        this.items = (seen & 2) == 0 ? null : items;
        this.cart = (seen & 4) == 0 ? null : cart;
        this.owner = (seen & 8) == 0 ? null : owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDorRelationships)) {
            return false;
        }
        GarviDorRelationships that = (GarviDorRelationships) other;
        // Links compare in declaration order with null-safe equality, returning false at the first
        // mismatch.
        if (!Intrinsics.areEqual(pickupDate, that.pickupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(cart, that.cart)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies by 31 and adds the next link's hash, or 0 for null, so line order
        // fixes the result. With only owner set, the result equals owner's hash, since the three
        // zeros leave 0*31.
        result = result * 31 + (pickupDate == null ? 0 : pickupDate.hashCode());
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (cart == null ? 0 : cart.hashCode());
        result = result * 31 + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GarviDorRelationships(" + "pickupDate=" + pickupDate + ", " + "items=" + items + ", " + "cart=" + cart + ", " + "owner=" + owner + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GarviDorRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GarviDorRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Four elements at indices 0 to 3. These indices must stay in step with
            // childSerializers, serialize, deserialize and the seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GarviDorRelationships", INSTANCE, 4);
            // The serial name differs from the field name pickupDate, so the input must use
            // pickup_date.
            desc.addElement("pickup_date", true);
            desc.addElement("items", true);
            desc.addElement("cart", true);
            // All four elements are flagged optional, which is why the constructor has no
            // required-mask check.
            desc.addElement("owner", true);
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
            // One nullable APIResource serializer per element, in index order; only the second
            // uses the list serializer for its first type argument.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, GarviDorRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each link is written only when non-null or when the format asks for defaults, so the
            // output lists just the links that are set.
            if (output.shouldEncodeElementDefault(desc, 0) || value.pickupDate != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.pickupDate);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.items != null) {
                // This list-based serializer must match the one used when reading index 1, or
                // items would not round-trip.
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.items);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.cart != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.cart);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.owner != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.owner);
            }
            output.endStructure(desc);
        }

        @Override
        public GarviDorRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object pickupDate = null;
            Object items = null;
            Object cart = null;
            Object owner = null;
            // Bits 1, 2, 4 and 8 record indices 0 to 3 in turn.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in input order, so links may appear in any order. A repeated link
                // is decoded again with the earlier value passed in as the old value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        pickupDate = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), pickupDate);
                        seen |= 1;
                        break;
                    case 1:
                        // Items is decoded through the list-based APIResource serializer, matching
                        // the field's list type argument.
                        items = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), items);
                        seen |= 2;
                        break;
                    case 2:
                        cart = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), cart);
                        seen |= 4;
                        break;
                    case 3:
                        owner = input.decodeNullableSerializableElement(desc, 3, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), owner);
                        // Bit 8 completes the mask; a structure with all four links present gives
                        // seen 15.
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 is an element this descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The locals are Object because the elements are decoded through raw serializers. The
            // casts restore the field types before the constructor applies the mask.
            return new GarviDorRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) pickupDate, (APIResource<List<PartialResourceData>, Nothing, Nothing>) items, (APIResource<PartialResourceData, Nothing, Nothing>) cart, (APIResource<PartialResourceData, Nothing, Nothing>) owner);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
