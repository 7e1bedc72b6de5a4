/*
 * Carries an orderable id and a quantity, both required, as a CartItemParam subtype serialized
 * under orderable_id and quantity. The nested $serializer decodes them with a two-bit mask that
 * the constructor checks. When encoding, it first passes the value to CartItemParam.writeSelf and
 * then writes its own two elements. Equality and hashing use only these two ints.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CartItemCreateParam extends CartItemParam {
    public static final CartItemCreateParam.Companion Companion = new CartItemCreateParam.Companion(null);

    public final int orderableId;

    public final int quantity;

    // Used by the generated serializer; both fields are required.
    public CartItemCreateParam(
            int seen1,

            int orderableId,

            int quantity
    ) {
        // The parent receives the same mask. It runs before the required-field check below because
        // Java requires the super call to come first.
        super(seen1);

        // Mask 3 means bits 0 and 1. For example, seen1 = 2 (only quantity) gives 2 & 3 = 2, so
        // orderable_id is reported missing.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderableId = orderableId;
        this.quantity = quantity;
    }

    public static final class $serializer implements GeneratedSerializer<CartItemCreateParam> {

        /**
         * Assigned in the static block at the end of this class, before the descriptor is built
         * from it.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final CartItemCreateParam deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean flag = true;
            int orderableId = 0;
            int quantity = 0;
            int seen = 0;

            // In sequential mode both ints are read in index order and the mask is set to 3
            // directly.
            if (input.decodeSequentially()) {
                orderableId = input.decodeIntElement(serialDescriptor, 0);
                quantity = input.decodeIntElement(serialDescriptor, 1);
                seen = 3;
            } else {
                while (flag) {
                    // Keys may come in either order; each case sets its bit, and an index other
                    // than 0 or 1 throws.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            flag = false;
                            break;
                        case 0:
                            orderableId = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            quantity = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDescriptor);
            // Any unset bit makes this constructor throw instead of returning a zero-filled
            // object.
            return new CartItemCreateParam(seen, orderableId, quantity);
        }

        @Override
        public final void serialize(Encoder encoder, CartItemCreateParam value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CartItemCreateParam.Companion companion = CartItemCreateParam.Companion;
            // The parent's writeSelf runs on the same encoder before elements 0 and 1 are written,
            // so whatever it emits comes first.
            CartItemParam.writeSelf(value, output, descriptor);
            output.encodeIntElement(descriptor, 0, value.orderableId);
            output.encodeIntElement(descriptor, 1, value.quantity);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is set first because the descriptor's constructor takes the serializer;
            // once this block finishes, both statics are shared for the life of the class.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartItemCreateParam", serializer, 2);
            // Both elements are non-optional, which is why the constructor checks mask 3.
            pluginGeneratedSerialDescriptor.addElement("orderable_id", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<CartItemCreateParam> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Compares only the two fields declared in this class; nothing from CartItemParam is
     * consulted.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartItemCreateParam)) return false;

        CartItemCreateParam that = (CartItemCreateParam) other;

        if (orderableId != that.orderableId) return false;
        return quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        // For example, orderableId 10 and quantity 3 give 10*31+3 = 313.
        int result = orderableId;
        result = 31 * result + quantity;
        return result;
    }

    @Override
    public String toString() {
        return "CartItemCreateParam(orderableId=" + orderableId + ", quantity=" + quantity + ')';
    }
}
