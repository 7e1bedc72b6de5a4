/*
 * Holds the cart-level pricing, shipping and konbini-payment values of a cart and converts them to
 * and from kotlinx.serialization formats under snake_case keys. The nested $serializer decodes
 * each element into a local and sets one bit per key it sees in an int mask. It passes that mask
 * to the constructor, which throws when delivery_method or support_konbini_payment is absent and
 * sets any optional field whose bit is clear to null. Companion.serializer() hands out the single
 * serializer instance. Equality and hashing are value-based over all seven fields.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.DeliveryMethod;
import com.solbevia.fespli.model.ShippingPolicy;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CartAttributes {
    /**
     * Single shared Companion; its serializer() is how callers obtain $serializer.INSTANCE for
     * this type.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Key "group", optional: null whenever bit 0 of the decode mask is clear.
     */
    public final String group;

    /**
     * Key "fee", optional (bit 1); null when the key was absent or held null.
     */
    public final Integer fee;

    /**
     * Key "konbini_payment_fee", optional (bit 2).
     */
    public final Integer konbiniPaymentFee;

    /**
     * Key "shipping_fee", optional (bit 3).
     */
    public final Integer shippingFee;

    /**
     * Key "shipping_policy", optional (bit 4), decoded by ShippingPolicy's own serializer.
     */
    public final ShippingPolicy shippingPolicy;

    /**
     * Key "delivery_method", required (bit 5); it is decoded with a non-nullable serializer, so a
     * deserialized instance never holds null here, which hashCode depends on.
     */
    public final DeliveryMethod deliveryMethod;

    /**
     * Key "support_konbini_payment" must be present (bit 6), but its value may be null because
     * element 6 uses a nullable Boolean serializer.
     */
    public final Boolean supportKonbiniPayment;

    // Used by the generated serializer; seen1 is the bit mask of the fields that were present.
    public CartAttributes(
            int seen1,

            String group,

            Integer fee,

            Integer konbiniPaymentFee,

            Integer shippingFee,

            ShippingPolicy shippingPolicy,

            DeliveryMethod deliveryMethod,

            Boolean supportKonbiniPayment
    ) {

        // delivery_method and support_konbini_payment (bits 5 and 6) are required
        if (96 != (seen1 & 96)) {
            // Reports the missing required elements by their descriptor names. For example, seen1
            // = 33 (bits 0 and 5) gives 33 & 96 = 32, so support_konbini_payment is reported.
            PluginExceptionsKt.throwMissingFieldException(seen1, 96, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only ends the branch so Java's
            // definite-assignment rules for the final fields are met.
            throw null;
        } else {
            // Each optional field keeps its argument only when its bit is set and is otherwise
            // forced to null whatever was passed; e.g. seen1 = 96 with group = "a" still yields
            // group == null.
            if ((seen1 & 1) == 0) {
                this.group = null;
            } else {
                this.group = group;
            }
            if ((seen1 & 2) == 0) {
                this.fee = null;
            } else {
                this.fee = fee;
            }
            if ((seen1 & 4) == 0) {
                this.konbiniPaymentFee = null;
            } else {
                this.konbiniPaymentFee = konbiniPaymentFee;
            }
            if ((seen1 & 8) == 0) {
                this.shippingFee = null;
            } else {
                this.shippingFee = shippingFee;
            }
            if ((seen1 & 16) == 0) {
                this.shippingPolicy = null;
            } else {
                this.shippingPolicy = shippingPolicy;
            }
            // No bit test is needed here: the check above already guaranteed that bits 5 and 6 are
            // set.
            this.deliveryMethod = deliveryMethod;
            this.supportKonbiniPayment = supportKonbiniPayment;
        }
    }

    public static final class Companion {
        public final KSerializer<CartAttributes> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so instances that both lack an optional key
     * still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartAttributes)) return false;

        CartAttributes that = (CartAttributes) other;

        if (!Intrinsics.areEqual(group, that.group)) return false;
        if (!Intrinsics.areEqual(fee, that.fee)) return false;
        if (!Intrinsics.areEqual(konbiniPaymentFee, that.konbiniPaymentFee))
            return false;
        if (!Intrinsics.areEqual(shippingFee, that.shippingFee)) return false;
        if (!Intrinsics.areEqual(shippingPolicy, that.shippingPolicy))
            return false;
        if (deliveryMethod != that.deliveryMethod) return false;
        return Intrinsics.areEqual(supportKonbiniPayment, that.supportKonbiniPayment);
    }

    /**
     * Folds the same seven fields that equals compares with the 31 multiplier, using 0 for null,
     * so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = group == null ? 0 : group.hashCode();
        result = 31 * result + (fee == null ? 0 : fee.hashCode());
        result = 31 * result + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode());
        result = 31 * result + (shippingFee == null ? 0 : shippingFee.hashCode());
        result = 31 * result + (shippingPolicy == null ? 0 : shippingPolicy.hashCode());
        result = 31 * result + deliveryMethod.hashCode();
        result = 31 * result + (supportKonbiniPayment == null ? 0 : supportKonbiniPayment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, nulls included; e.g. fee=null when the key was absent from the
        // input.
        return "CartAttributes(group=" + ((Object) group) + ", fee=" + fee + ", konbiniPaymentFee=" + konbiniPaymentFee + ", shippingFee=" + shippingFee + ", shippingPolicy=" + shippingPolicy + ", deliveryMethod=" + deliveryMethod + ", supportKonbiniPayment=" + supportKonbiniPayment + ')';
    }

    /**
     * Singleton serializer. Element indices 0 to 6 match mask bits 1, 2, 4 … 64, and also match
     * the slots of childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<CartAttributes> {
        /**
         * Declared above the static block so INSTANCE is already set when the descriptor is built
         * with it; Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The boolean passed to addElement marks an element optional, so only the first five
            // of the seven keys may be left out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CartAttributes", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbini_payment_fee", true);
            pluginGeneratedSerialDescriptor.addElement("shipping_fee", true);
            pluginGeneratedSerialDescriptor.addElement("shipping_policy", true);
            // Required: input without delivery_method makes the constructor throw.
            pluginGeneratedSerialDescriptor.addElement("delivery_method", false);
            pluginGeneratedSerialDescriptor.addElement("support_konbini_payment", false);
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
            // Every slot except delivery_method is wrapped as nullable, matching the decode calls
            // in deserialize.
            KSerializer[] kSerializers = new KSerializer[7];
            kSerializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // The single Int serializer is reused for slots 1 to 3.
            KSerializer<Integer> kSerializer = IntSerializer.INSTANCE;
            kSerializers[1] = BuiltinSerializersKt.getNullable(kSerializer);
            kSerializers[2] = BuiltinSerializersKt.getNullable(kSerializer);
            kSerializers[3] = BuiltinSerializersKt.getNullable(kSerializer);
            kSerializers[4] = BuiltinSerializersKt.getNullable(ShippingPolicy.$serializer.INSTANCE);
            kSerializers[5] = DeliveryMethod.$serializer.INSTANCE;
            kSerializers[6] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return kSerializers;
        }

        @Override
        public final CartAttributes deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object group = null;
            Object fee = null;
            int seen = 0;
            Object konbiniPaymentFee = null;
            Object shippingFee = null;
            Object shippingPolicy = null;
            Object deliveryMethod = null;
            boolean flag = true;
            Object supportKonbiniPayment = null;
            // Formats that decode sequentially deliver all elements in index order, so every
            // element is read in one pass.
            if (input.decodeSequentially()) {
                group = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                fee = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                shippingFee = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
                shippingPolicy = input.decodeNullableSerializableElement(serialDescriptor, 4, ShippingPolicy.$serializer.INSTANCE, null);
                deliveryMethod = input.decodeSerializableElement(serialDescriptor, 5, DeliveryMethod.$serializer.INSTANCE, null);
                supportKonbiniPayment = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
                // All seven elements were read, so the mask has all seven bits (127) and nothing
                // counts as missing.
                seen = 127;
            } else {
                while (flag) {
                    // Keys may arrive in any order. Each case stores its value and sets its bit;
                    // e.g. fee, then delivery_method, then support_konbini_payment leaves seen = 2
                    // | 32 | 64 = 98.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            flag = false;
                            break;
                        }
                        case 0: {
                            // If a key repeats, it is decoded again, the later value replaces the
                            // earlier one, and the bit stays set.
                            group = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, group);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            fee = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, fee);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            konbiniPaymentFee = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            shippingFee = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, shippingFee);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            shippingPolicy = input.decodeNullableSerializableElement(serialDescriptor, 4, ShippingPolicy.$serializer.INSTANCE, shippingPolicy);
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            deliveryMethod = input.decodeSerializableElement(serialDescriptor, 5, DeliveryMethod.$serializer.INSTANCE, deliveryMethod);
                            seen |= 32;
                            break;
                        }
                        case 6: {
                            supportKonbiniPayment = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, supportKonbiniPayment);
                            seen |= 64;
                            break;
                        }
                        default: {
                            // An index outside the seven declared elements aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closes the structure before construction, so a missing required field is reported
            // only after the input object has been fully consumed.
            input.endStructure(serialDescriptor);
            // The mask decides which of these arguments the constructor keeps; the unset locals
            // are still null here.
            return new CartAttributes(seen, (String) group, (Integer) fee, (Integer) konbiniPaymentFee, (Integer) shippingFee, (ShippingPolicy) shippingPolicy, (DeliveryMethod) deliveryMethod, (Boolean) supportKonbiniPayment);
        }

        @Override
        public final void serialize(Encoder encoder, CartAttributes value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Optional fields are written only when set or when defaults are to be encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.group != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.fee != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.shippingFee != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.shippingFee);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.shippingPolicy != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, ShippingPolicy.$serializer.INSTANCE, value.shippingPolicy);
            }
            // delivery_method and support_konbini_payment are always written, the latter even when
            // null, because decoding requires both keys.
            output.encodeSerializableElement(serialDescriptor, 5, DeliveryMethod.$serializer.INSTANCE, value.deliveryMethod);
            output.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, value.supportKonbiniPayment);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // CartAttributes has no type parameters, so the shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
