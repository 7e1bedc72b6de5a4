/*
 * Holds a cart item's quantity, price and canIncrement flag, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. All three elements are
 * required. deserialize records each one it reads in a three-bit mask, and the mask constructor
 * throws unless the mask covers all three. Every field is primitive, so serialize writes each
 * element unconditionally and no field is ever null.
 */
package com.solbevia.fespli.api;

import text.TextBuilders;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Its only constructor takes a presence mask, so direct construction needs a mask whose low three
 * bits are set, such as 7.
 */
@Serializable
public final class ShopCartItemAttributes {
    /**
     * Element 2, serial name can_increment, mask bit 4.
     */
    public final boolean canIncrement;
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, serial name quantity, mask bit 1.
     */
    public final int quantity;
    /**
     * Element 1, serial name price, mask bit 2.
     */
    public final int price;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton for callers that need this type's KSerializer.
         */
        public final KSerializer<ShopCartItemAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartItemAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // All three addElement calls pass false, marking each element required. This matches
            // the mask 7 checked in the constructor, and the indices must stay in step with
            // serialize and deserialize.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopCartItemAttributes", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("can_increment", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartItemAttributes shopCartItemAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopCartItemAttributes, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeIntElement(serialDescriptor, 0, shopCartItemAttributes.quantity);
            output.encodeIntElement(serialDescriptor, 1, shopCartItemAttributes.price);
            output.encodeBooleanElement(serialDescriptor, 2, shopCartItemAttributes.canIncrement);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartItemAttributes deserialize(Decoder decoder) {
            int i;
            boolean canIncrement;
            int price;
            int quantity;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                quantity = input.decodeIntElement(serialDescriptor, 0);
                price = input.decodeIntElement(serialDescriptor, 1);
                canIncrement = input.decodeBooleanElement(serialDescriptor, 2);
                i = 7;
            } else {
                boolean reading = true;
                // The starting values 0, 0 and false reach a field only if their element arrived.
                // A missing element makes the constructor throw first.
                i = 0;
                int quantityValue = 0;
                boolean canIncrementValue = false;
                int priceValue = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        quantityValue = input.decodeIntElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        priceValue = input.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        canIncrementValue = input.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        // An index outside 0 to 2 ends decoding with an UnknownFieldException that
                        // carries that index.
                        throw new UnknownFieldException(index);
                    }
                }
                canIncrement = canIncrementValue;
                price = priceValue;
                quantity = quantityValue;
            }
            // Finishes the structure before the constructor checks the mask.
            input.endStructure(serialDescriptor);
            // Argument order is mask, quantity, price, canIncrement.
            return new ShopCartItemAttributes(i, quantity, price, canIncrement);
        }
    }

    /**
     * Every element is required. throwMissingFieldException receives the actual mask and the
     * required mask 7, which lets it report the missing elements by name from the descriptor.
     */
    public ShopCartItemAttributes(int i, int quantity, int price, boolean canIncrement) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.quantity = quantity;
        this.price = price;
        this.canIncrement = canIncrement;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartItemAttributes)) {
            return false;
        }
        ShopCartItemAttributes shopCartItemAttributes = (ShopCartItemAttributes) obj;
        if (this.quantity != shopCartItemAttributes.quantity) {
            return false;
        }
        if (this.price != shopCartItemAttributes.price) {
            return false;
        }
        return this.canIncrement == shopCartItemAttributes.canIncrement;
    }

    @Override
    public int hashCode() {
        int i = ((this.quantity * 31) + this.price) * 31;
        boolean z = this.canIncrement;
        int i2 = z ? 1 : 0;
        return i + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ShopCartItemAttributes(quantity=");
        builder.append(this.quantity);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", canIncrement=");
        return TextBuilders.finish(builder, this.canIncrement, ')');
    }
}
