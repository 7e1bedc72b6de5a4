/*
 * Represents an included home item of type "shop" as a HomeItemIncludedData subclass, with two
 * required properties: id and attributes (ShopAttributes). The $serializer decodes index 0 as a
 * string and index 1 through ShopAttributes' serializer, setting bits 1 and 2 in a mask. The
 * constructor taking seen passes that mask to the superclass and throws a missing-field exception
 * unless both bits are set. Encoding calls HomeItemIncludedData.write$Self first, then writes id
 * and attributes in index order.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeShopData extends HomeItemIncludedData {
    public static final HomeShopData.Companion Companion = new HomeShopData.Companion(null);
    /**
     * This field is set only by the decoding constructor, after it has checked that both keys were
     * present.
     */
    public final ShopAttributes attributes;
    public final String id;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<HomeShopData> serializer() {
            return HomeShopData.$serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeShopData)) {
            return false;
        }
        HomeShopData homeShopData = (HomeShopData) obj;
        // Id is compared before attributes, and both comparisons are null-safe.
        if (!Intrinsics.areEqual(this.id, homeShopData.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, homeShopData.attributes);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getType() {
        // This is a fixed type tag that matches the descriptor's serial name "shop".
        return "shop";
    }

    @Override
    public String toString() {
        StringBuilder newBuilder2 = StringBuilders.newBuilder("HomeShopData(id=");
        newBuilder2.append(this.id);
        newBuilder2.append(", attributes=");
        newBuilder2.append(this.attributes);
        newBuilder2.append(')');
        return newBuilder2.toString();
    }

    @Override
    public int hashCode() {
        // Computes id * 31 + attributes. For example, id hash 2 and attributes hash 5 give 67.
        // Both fields are assumed non-null.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    // Deserialization constructor; both properties are required.
    public HomeShopData(int seen, String id2, ShopAttributes shopAttributes) {
        // The superclass gets the full mask before this class checks bits 1 and 2.
        super(seen);
        // Both bits must be set. For example, seen 1 (id without attributes) gives 1 & 3 = 1, so a
        // missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id2;
        this.attributes = shopAttributes;
    }

    public static final class $serializer implements GeneratedSerializer<HomeShopData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is "shop", and both elements are flagged as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shop", serializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries follow index order: string for id, then ShopAttributes for attributes.
            return new KSerializer[]{StringSerializer.INSTANCE, ShopAttributes.$serializer.INSTANCE};
        }

        @Override
        public HomeShopData deserialize(Decoder decoder) {
            int i;
            Object attributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Id stays null if its key never arrives, and the constructor's mask check then
            // rejects the input.
            String id = null;
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor2, 1, ShopAttributes.$serializer.INSTANCE, (Object) null);
                // The sequential path reads both elements, so the mask is 3.
                i = 3;
            } else {
                boolean reading = true;
                Object decodedAttributes = null;
                int seen = 0;
                while (reading) {
                    // The loop runs until DECODE_DONE. Any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier attributes value is handed back in when the key repeats.
                        decodedAttributes = beginStructure.decodeSerializableElement(descriptor2, 1, ShopAttributes.$serializer.INSTANCE, decodedAttributes);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = seen;
                attributes = decodedAttributes;
            }
            // The structure is closed before the constructor validates the mask.
            beginStructure.endStructure(descriptor2);
            return new HomeShopData(i, id, (ShopAttributes) attributes);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, HomeShopData homeShopData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(homeShopData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            HomeShopData.Companion companion = HomeShopData.Companion;
            // The superclass part is written first, inside the same structure as this class's
            // elements.
            HomeItemIncludedData.write$Self(homeShopData, beginStructure, descriptor2);
            // Both required elements are always written, with no null or default check.
            beginStructure.encodeStringElement(descriptor2, 0, homeShopData.id);
            beginStructure.encodeSerializableElement(descriptor2, 1, ShopAttributes.$serializer.INSTANCE, homeShopData.attributes);
            beginStructure.endStructure(descriptor2);
        }
    }
}
