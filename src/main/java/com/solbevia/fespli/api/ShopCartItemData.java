/*
 * Holds one shop cart item as an id, a required attributes object and a relationships object that
 * may be null, and carries its own kotlinx.serialization serializer. Decoding goes through
 * $serializer.deserialize, which reads the three elements into locals and records a bitmask of the
 * ones that arrived. It then hands that mask to the constructor, which rejects the value unless
 * all three bits are set. Encoding first passes the value to ReservationIncludedData.write$Self
 * and then writes the elements at indices 0, 1 and 2 in descriptor order. Companion.serializer()
 * and getDescriptor both resolve to the single $serializer instance.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ShopCartItemData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final ShopCartItemAttributes attributes;
    public final ShopCartItemRelationships relationships;

    /**
     * Constructor used by deserialize: i is the presence mask, with bit 1 for id, bit 2 for
     * attributes and bit 4 for relationships, and it is also passed on to the
     * ReservationIncludedData base constructor.
     */
    public ShopCartItemData(int i, String id, ShopCartItemAttributes shopCartItemAttributes, ShopCartItemRelationships shopCartItemRelationships) {
        super(i);
        // all three elements are required; i holds one bit per element that was read
        if (7 != (i & 7)) {
            // For example, a mask of 5 (id and relationships read, attributes absent) gives 5 & 7
            // = 5, so the missing-field exception is raised against this class's descriptor; the
            // helper always throws, so the throw null after it only marks the path as ending for
            // Java.
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = shopCartItemAttributes;
        this.relationships = shopCartItemRelationships;
    }

    /**
     * Equal only to another ShopCartItemData whose id, attributes and relationships all compare
     * equal through Intrinsics.areEqual, which treats two nulls as equal; the fields are checked
     * in that order and the method stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartItemData)) {
            return false;
        }
        ShopCartItemData shopCartItemData = (ShopCartItemData) obj;
        if (!Intrinsics.areEqual(this.id, shopCartItemData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, shopCartItemData.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, shopCartItemData.relationships)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes with the multiplier 31, adding 0 when relationships is null. For id
        // hash 1, attributes hash 2 and null relationships the result is (2 + 1 * 31) * 31 + 0 =
        // 1023.
        int i = (this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31;
        ShopCartItemRelationships shopCartItemRelationships = this.relationships;
        return i + (shopCartItemRelationships == null ? 0 : shopCartItemRelationships.hashCode());
    }

    /**
     * Renders ShopCartItemData(id=..., attributes=..., relationships=...), and StringBuilder
     * prints a null relationships as null.
     */
    public String toString() {
        StringBuilder o = new StringBuilder("ShopCartItemData(id=");
        o.append(this.id);
        o.append(", attributes=");
        o.append(this.attributes);
        o.append(", relationships=");
        o.append(this.relationships);
        o.append(')');
        return o.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton, so every caller works with the same
         * descriptor.
         */
        public final KSerializer<ShopCartItemData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartItemData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor receives
            // this serializer instance as its owner.
            $serializer shopCartItemData$$serializer = new $serializer();
            INSTANCE = shopCartItemData$$serializer;
            // The serial name is shop_cart_item, and the element count of 3 must match the
            // addElement calls that follow; their order fixes the indices 0, 1 and 2 used in
            // serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shop_cart_item", shopCartItemData$$serializer, 3);
            // The false flag marks each element as not optional, so relationships must be present
            // in the input even though its value may be null.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Element serializers in index order; the third is wrapped by getNullable so that a null
         * relationships value can be read and written.
         */
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ShopCartItemAttributes.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(ShopCartItemRelationships.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartItemData deserialize(Decoder decoder) {
            int i;
            String id;
            ShopCartItemAttributes shopCartItemAttributes;
            ShopCartItemRelationships shopCartItemRelationships;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A decoder that reports sequential decoding supplies every element in index order, so
            // the three reads happen directly and the mask is set to the full 7 without tracking.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                shopCartItemAttributes = beginStructure.decodeSerializableElement(descriptor2, 1, ShopCartItemAttributes.$serializer.INSTANCE, null);
                shopCartItemRelationships = beginStructure.decodeNullableSerializableElement(descriptor2, 2, ShopCartItemRelationships.$serializer.INSTANCE, null);
                i = 7;
            } else {
                String decodedId = null;
                ShopCartItemAttributes shopCartItemAttributes2 = null;
                ShopCartItemRelationships shopCartItemRelationships2 = null;
                // seen collects one bit per element index as it is read; if an index appears
                // twice, its bit is set again and the later value is kept, with the earlier one
                // passed in as the previous value.
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // DECODE_DONE ends the loop; any index other than 0, 1 or 2 is rejected with
                    // UnknownFieldException rather than skipped.
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedId = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        shopCartItemAttributes2 = beginStructure.decodeSerializableElement(descriptor2, 1, ShopCartItemAttributes.$serializer.INSTANCE, shopCartItemAttributes2);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        shopCartItemRelationships2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, ShopCartItemRelationships.$serializer.INSTANCE, shopCartItemRelationships2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = seen;
                id = decodedId;
                shopCartItemAttributes = shopCartItemAttributes2;
                shopCartItemRelationships = shopCartItemRelationships2;
            }
            beginStructure.endStructure(descriptor2);
            return new ShopCartItemData(i, id, shopCartItemAttributes, shopCartItemRelationships);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartItemData shopCartItemData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopCartItemData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The base class ReservationIncludedData receives the value and the same composite
            // encoder before this class writes its own three elements.
            ReservationIncludedData.write$Self(shopCartItemData, beginStructure, descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, shopCartItemData.id);
            beginStructure.encodeSerializableElement(descriptor2, 1, ShopCartItemAttributes.$serializer.INSTANCE, shopCartItemData.attributes);
            // Written with the nullable variant so that a null relationships is encoded as null.
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, ShopCartItemRelationships.$serializer.INSTANCE, shopCartItemData.relationships);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
