/*
 * Carries a cart id and an optional payment method type as a request body, together with a
 * kotlinx.serialization serializer that maps cartId to the required key cart_id and
 * paymentMethodType to the optional key payment_method_type. The Companion hands out the single
 * $serializer instance. serialize writes the fields in descriptor order. deserialize accepts the
 * elements in any order, records each one in a bit mask, and passes the mask to the three-argument
 * constructor. That constructor checks the required key and stores null for an optional key that
 * was absent.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PaymentMethodType;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body of a new merch order made from a cart.
 */
@Serializable
public final class CreateGarviDorParams {
    public static final Companion Companion = new Companion(null);
    public final int cartId;
    /**
     * May be null, because the element is optional on the wire; the deserializing constructor
     * stores null here when the key is absent from input.
     */
    public final PaymentMethodType paymentMethodType;

    public CreateGarviDorParams(int cartId, PaymentMethodType paymentMethodType) {
        this.cartId = cartId;
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CreateGarviDorParams(int seen, int cartId, PaymentMethodType paymentMethodType) {
        // Bit 0 marks cart_id, the only required element, and mask 1 tests just that bit; seen 2
        // (only payment_method_type read) fails here, while seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            // The helper throws a MissingFieldException that names the missing keys from the
            // descriptor; the throw null after it only tells the Java compiler that this path
            // ends.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cartId = cartId;
        // Bit 1 is set when payment_method_type was read, even as an explicit null; with seen 1
        // this stores null whatever argument was passed.
        this.paymentMethodType = (seen & 2) == 0 ? null : paymentMethodType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateGarviDorParams)) {
            return false;
        }
        CreateGarviDorParams that = (CreateGarviDorParams) other;
        if (cartId != that.cartId) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethodType, that.paymentMethodType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(cartId);
        // Starts from 0 and folds in each field with multiplier 31, counting null as 0; for cartId
        // 5 and a null method the result is (0*31+5)*31+0 = 155.
        result = result * 31 + (paymentMethodType == null ? 0 : paymentMethodType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CreateGarviDorParams(" + "cartId=" + cartId + ", " + "paymentMethodType=" + paymentMethodType + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * This is Kotlin's synthetic constructor form: the Companion field initializer passes null
         * as the marker, and the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CreateGarviDorParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CreateGarviDorParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name and the element count 2 must match the addElement calls below; each
            // call's position becomes the element index used by serialize, deserialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateGarviDorParams", INSTANCE, 2);
            desc.addElement("cart_id", false);
            // Passing true marks payment_method_type as optional, so input without that key still
            // decodes.
            desc.addElement("payment_method_type", true);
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
            // Must follow the element indices: index 0 is an int, and index 1 is a nullable
            // wrapper around the payment method serializer so that an explicit null is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CreateGarviDorParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.cartId);
            // Skips the optional element when it is null unless the format asks for defaults to be
            // written, so a null method usually leaves the key out entirely.
            if (output.shouldEncodeElementDefault(desc, 1) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 1, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            output.endStructure(desc);
        }

        @Override
        public CreateGarviDorParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int cartId = 0;
            Object paymentMethodType = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Formats may return elements in any order; DECODE_DONE ends the loop once the
                // structure is exhausted.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        cartId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passing the previous value lets a format merge a repeated key; the
                        // result stays an Object until the cast that builds the instance.
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 1, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen |= 2;
                        break;
                    default:
                        // Rejects any index other than DECODE_DONE, 0 or 1.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CreateGarviDorParams(seen, cartId, (PaymentMethodType) paymentMethodType);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
