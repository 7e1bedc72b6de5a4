/*
 * Groups three required references of a shop cart, customer, shop and items, and provides the
 * kotlinx.serialization serializer for the group. Each reference is an APIResource over
 * PartialResourceData, and items holds a list of them. $serializer.deserialize reads the elements
 * either in one sequential pass or through an index loop that builds a presence mask; both paths
 * end in the constructor, which throws unless all three mask bits are set. serialize writes
 * customer, shop and items at indices 0, 1 and 2, in the order the descriptor declares them. The
 * APIResource serializers are rebuilt from their argument serializers on each call rather than
 * stored.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShopCartRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> customer;
    public final APIResource<PartialResourceData, Nothing, Nothing> shop;
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> items;

    /**
     * Constructor used by deserialize, with i as the presence mask: bit 1 for customer, bit 2 for
     * shop and bit 4 for items.
     */
    public ShopCartRelationships(int i, APIResource aPIResource, APIResource aPIResource2, APIResource aPIResource3) {
        // all three elements are required; i holds one bit per element that was read
        if (7 != (i & 7)) {
            // For example, if customer and items arrive but shop does not, the mask is 1 | 4 = 5
            // and 5 & 7 = 5, so the missing-field exception is raised; the helper always throws,
            // so throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.customer = aPIResource;
        this.shop = aPIResource2;
        this.items = aPIResource3;
    }

    /**
     * Compares customer, shop and items in that order through Intrinsics.areEqual and returns
     * false at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartRelationships)) {
            return false;
        }
        ShopCartRelationships shopCartRelationships = (ShopCartRelationships) obj;
        if (!Intrinsics.areEqual(this.customer, shopCartRelationships.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shop, shopCartRelationships.shop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, shopCartRelationships.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with the multiplier 31 in field order. For customer hash 1, shop
        // hash 2 and items hash 3 the result is (2 + 1 * 31) * 31 + 3 = 1026.
        return this.items.hashCode() + ((this.shop.hashCode() + (this.customer.hashCode() * 31)) * 31);
    }

    /**
     * Produces ShopCartRelationships(customer=..., shop=..., items=...) using each resource's own
     * toString.
     */
    public String toString() {
        StringBuilder o = new StringBuilder("ShopCartRelationships(customer=");
        o.append(this.customer);
        o.append(", shop=");
        o.append(this.shop);
        o.append(", items=");
        o.append(this.items);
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
        public final KSerializer<ShopCartRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer shopCartRelationships$$serializer = new $serializer();
            INSTANCE = shopCartRelationships$$serializer;
            // The element count 3 must match the three addElement calls. Their order makes
            // customer index 0, shop index 1 and items index 2, and the false flags make all three
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopCartRelationships", shopCartRelationships$$serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("customer", false);
            pluginGeneratedSerialDescriptor.addElement("shop", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // Serializers in index order. customer and shop share the same APIResource shape,
            // while items wraps PartialResourceData in an ArrayListSerializer before passing it
            // in.
            return new KSerializer[]{APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartRelationships deserialize(Decoder decoder) {
            Object items;
            Object shop;
            Object customerValue;
            Object customer;
            String str = "decoder";
            Intrinsics.checkNotNullParameter(decoder, str);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // i starts at 2 for the loop branch, where it stands for the items index; the
            // sequential branch overwrites it with the full mask 7.
            int i = 2;
            if (beginStructure.decodeSequentially()) {
                // In the sequential branch each element is decoded with a null previous value,
                // since nothing has been read before it.
                customerValue = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                shop = beginStructure.decodeSerializableElement(descriptor2, 1, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                items = beginStructure.decodeSerializableElement(descriptor2, 2, APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                i = 7;
            } else {
                Object decodedCustomer = null;
                int seen = 0;
                Object decodedShop = null;
                Object decodedItems = null;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value decoded so far is passed back, so a repeated key is decoded
                        // with the earlier result as its previous value.
                        decodedCustomer = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), decodedCustomer);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedShop = beginStructure.decodeSerializableElement(descriptor2, 1, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), decodedShop);
                        seen |= 2;
                    } else if (decodeElementIndex == i) {
                        decodedItems = beginStructure.decodeSerializableElement(descriptor2, i, APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), decodedItems);
                        seen |= 4;
                    } else {
                        // An index outside 0 to 2 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // i is set back to 2 after each element so that the items test compares
                    // against index 2 on every pass.
                    i = 2;
                }
                shop = decodedShop;
                // Once the loop ends, i is reused as the presence mask built in seen; when all
                // three elements were read, that mask is 1 | 2 | 4 = 7.
                i = seen;
                items = decodedItems;
                customer = decodedCustomer;
                // The loop branch closes the structure and builds the result here, then returns
                // early so it never reaches the code below the if.
                beginStructure.endStructure(descriptor2);
                return new ShopCartRelationships(i, (APIResource) customer, (APIResource) shop, (APIResource) items);
            }
            // Only the sequential path gets here; its customer was decoded into customerValue.
            customer = customerValue;
            beginStructure.endStructure(descriptor2);
            return new ShopCartRelationships(i, (APIResource) customer, (APIResource) shop, (APIResource) items);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartRelationships shopCartRelationships) {
            String str = "encoder";
            Intrinsics.checkNotNullParameter(encoder, str);
            String str2 = "value";
            Intrinsics.checkNotNullParameter(shopCartRelationships, str2);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Local serializers for the customer element; the same pattern repeats for shop, and
            // then items is written with a list-wrapped resource serializer.
            KSerializer<PartialResourceData> serializer = PartialResourceData.$serializer.INSTANCE;
            KSerializer<Nothing> serializer2 = Nothing.$serializer.INSTANCE;
            beginStructure.encodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(serializer, serializer2, serializer2), shopCartRelationships.customer);
            KSerializer<PartialResourceData> serializer3 = PartialResourceData.$serializer.INSTANCE;
            KSerializer<Nothing> serializer4 = Nothing.$serializer.INSTANCE;
            beginStructure.encodeSerializableElement(descriptor2, 1, APIResource.Companion.serializer(serializer3, serializer4, serializer4), shopCartRelationships.shop);
            // items is written last at index 2, after customer and shop, matching the descriptor
            // order.
            beginStructure.encodeSerializableElement(descriptor2, 2, APIResource.Companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), shopCartRelationships.items);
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
