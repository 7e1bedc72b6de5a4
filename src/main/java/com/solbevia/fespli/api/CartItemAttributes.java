/*
 * Holds a cart item's quantity, price and whether it can be incremented, as three required
 * primitives, and converts them to and from kotlinx.serialization formats under the keys quantity,
 * price and can_increment. The nested $serializer decodes into primitive locals while building a
 * three-bit mask. The constructor rejects any input that did not supply all three keys. Equality
 * and hashing compare the three values directly.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CartItemAttributes {
    /**
     * Shared Companion whose serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public final int quantity;

    public final int price;

    /**
     * Serialized under the key "can_increment".
     */
    public final boolean canIncrement;

    // Used by the generated serializer; all three fields are required.
    public CartItemAttributes(
            int seen1,

            int quantity,

            int price,

            boolean canIncrement
    ) {

        // Mask 7 covers bits 0 to 2. For example, seen1 = 5 (quantity and can_increment) gives 5 &
        // 7 = 5, so price is reported missing rather than silently left at 0.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this throw only ends the branch for the final-field
            // assignment rules.
            throw null;
        } else {
            this.quantity = quantity;
            this.price = price;
            this.canIncrement = canIncrement;
        }
    }

    public static final class Companion {
        public final KSerializer<CartItemAttributes> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartItemAttributes)) return false;

        CartItemAttributes that = (CartItemAttributes) other;

        if (quantity != that.quantity) return false;
        if (price != that.price) return false;
        return canIncrement == that.canIncrement;
    }

    @Override
    public int hashCode() {
        // A boolean contributes 1 or 0. For example, quantity 2, price 100 and canIncrement true
        // give (2*31+100)*31+1 = 5023.
        int result = quantity;
        result = 31 * result + price;
        result = 31 * result + (canIncrement ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CartItemAttributes(quantity=" + quantity + ", price=" + price + ", canIncrement=" + canIncrement + ')';
    }

    public static final class $serializer implements GeneratedSerializer<CartItemAttributes> {
        /**
         * Set before the static block runs, so the descriptor below receives a non-null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // All three elements are added as non-optional, matching the constructor's mask of 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartItemAttributes", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("can_increment", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match element indices 0 to 2: two ints, then a boolean.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final CartItemAttributes deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            // These 0/false starting values never reach a caller, because any key left unread
            // makes the constructor throw.
            int quantity = 0;
            int price = 0;
            boolean canIncrement = false;
            boolean flag = true;
            if (input.decodeSequentially()) {
                quantity = input.decodeIntElement(serialDescriptor, 0);
                price = input.decodeIntElement(serialDescriptor, 1);
                canIncrement = input.decodeBooleanElement(serialDescriptor, 2);
                // Sequential input reads all three elements in index order, so the mask is 7.
                seen = 7;
            } else {
                while (flag) {
                    // Indices come in the order the keys appear in the input; each case sets its
                    // bit so the constructor can check completeness.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            flag = false;
                            break;
                        }
                        case 0: {
                            quantity = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            price = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            canIncrement = input.decodeBooleanElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        default: {
                            // Any index other than 0 to 2 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new CartItemAttributes(seen, quantity, price, canIncrement);
        }

        @Override
        public final void serialize(Encoder encoder, CartItemAttributes value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All three elements are always written, in index order, with primitive encoder calls,
            // since none is optional.
            output.encodeIntElement(serialDescriptor, 0, value.quantity);
            output.encodeIntElement(serialDescriptor, 1, value.price);
            output.encodeBooleanElement(serialDescriptor, 2, value.canIncrement);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
