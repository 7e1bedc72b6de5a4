/*
 * Carries a shop id and a list of cart item parameters, and serializes them under the element
 * names shop_id and items_attributes. Code that builds the value directly uses the two-argument
 * constructor. $serializer.deserialize instead collects the elements into locals, records a
 * bitmask of the ones present and passes it to the three-argument constructor, which throws unless
 * both bits are set. serialize writes the id as an int at index 0 and then the list at index 1
 * through an ArrayListSerializer of CartItemParam.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShopCartParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Required list of item parameters; both constructors store the list reference they receive.
     */
    public final List<CartItemParam> itemsAttributes;
    public final int shopId;

    /**
     * Deserialization constructor: i is the presence mask. Note the argument
     * order differs from the two-argument constructor below.
     */
    public ShopCartParams(int i, int shopId, List list) {
        // both elements are required; i holds one bit per element that was read
        if (3 != (i & 3)) {
            // For example, a mask of 2 (items_attributes read, shop_id absent) gives 2 & 3 = 2, so
            // the missing-field exception is raised; the helper always throws, which leaves the
            // throw null after it unreachable.
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shopId = shopId;
        this.itemsAttributes = list;
    }

    /**
     * Direct constructor that takes the shop id first and the list second; it performs no presence
     * check and stores the list as given through an unchecked cast.
     */
    public ShopCartParams(int i, List<? extends CartItemParam> list) {
        this.shopId = i;
        this.itemsAttributes = (List<CartItemParam>) list;
    }

    /**
     * Compares shopId as a primitive int first and then the lists through Intrinsics.areEqual,
     * which for lists means element-by-element equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartParams)) {
            return false;
        }
        ShopCartParams shopCartParams = (ShopCartParams) obj;
        if (this.shopId != shopCartParams.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemsAttributes, shopCartParams.itemsAttributes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For shopId 2 and a list hash of 5 the result is 5 + 2 * 31 = 67; int overflow simply
        // wraps around.
        return this.itemsAttributes.hashCode() + (this.shopId * 31);
    }

    public String toString() {
        StringBuilder o = new StringBuilder("ShopCartParams(shopId=");
        o.append(this.shopId);
        o.append(", itemsAttributes=");
        o.append(this.itemsAttributes);
        o.append(')');
        return o.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<ShopCartParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer shopCartParams$$serializer = new $serializer();
            INSTANCE = shopCartParams$$serializer;
            // Two elements in this order: index 0 is shop_id and index 1 is items_attributes,
            // matching the indices used in serialize and deserialize, and the false flags make
            // both required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopCartParams", shopCartParams$$serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("shop_id", false);
            pluginGeneratedSerialDescriptor.addElement("items_attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // An int serializer for shop_id, and a list serializer whose elements use
            // CartItemParam's own serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, new ArrayListSerializer<>(CartItemParam.Companion.serializer())};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartParams deserialize(Decoder decoder) {
            Object itemsAttributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In the sequential path, i is already the full mask 3.
            int i = 3;
            int shopId = 0;
            if (beginStructure.decodeSequentially()) {
                int decodeIntElement = beginStructure.decodeIntElement(descriptor2, 0);
                // In the sequential branch the list is decoded with a null previous value, and
                // shopId is assigned only after both reads succeed.
                itemsAttributes = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), null);
                shopId = decodeIntElement;
            } else {
                // Here i is rebuilt as the mask. If shop_id never arrives, shopId stays 0, but the
                // constructor then throws, so that 0 never becomes a shop id.
                i = 0;
                boolean reading = true;
                Object decodedItemsAttributes = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        shopId = beginStructure.decodeIntElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // When items_attributes appears again, the list decoded so far is passed
                        // back as the previous value.
                        decodedItemsAttributes = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), decodedItemsAttributes);
                        i |= 2;
                    } else {
                        // Indices other than 0 and 1 are rejected instead of skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                itemsAttributes = decodedItemsAttributes;
            }
            beginStructure.endStructure(descriptor2);
            // The cast to List is unchecked; in both branches the object comes from the
            // ArrayListSerializer.
            return new ShopCartParams(i, shopId, (List) itemsAttributes);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartParams shopCartParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopCartParams, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The encode order, shop_id and then items_attributes, follows the descriptor indices.
            beginStructure.encodeIntElement(descriptor2, 0, shopCartParams.shopId);
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(CartItemParam.Companion.serializer()), shopCartParams.itemsAttributes);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the empty array because the class has no type parameters.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
