/*
 * Carries a shop order request, a cart id and a payment method type, and converts it to and from
 * kotlinx.serialization structures with elements cart_id and payment_method_type. Both elements
 * are required, and the payment type goes through the plain, non-nullable element calls with
 * PaymentMethodType's serializer. Decoding tracks the two elements in a two-bit mask that the
 * mask-taking constructor checks. Encoding writes both elements in index order.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PaymentMethodType;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateShopOrderParams {
    public final int cartId;
    public final PaymentMethodType paymentMethodType;
    public static final CreateShopOrderParams.Companion Companion = new CreateShopOrderParams.Companion(null);

    public String toString() {
        return "CreateShopOrderParams(cartId=" + this.cartId + ", paymentMethodType=" + this.paymentMethodType + ")";
    }

    public int hashCode() {
        // The result is cartId times 31 plus the payment type's own hash; for example, cartId 3
        // contributes 93.
        final int result = this.cartId * 31;
        return result + this.paymentMethodType.hashCode();
    }

    public boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise the cart ids must be equal and the
        // payment types equal through areEqual.
        if (this != other) {
            if (other instanceof CreateShopOrderParams) {
                CreateShopOrderParams params = (CreateShopOrderParams) other;
                if (this.cartId == params.cartId && Intrinsics.areEqual(this.paymentMethodType, params.paymentMethodType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Used by the serializer; fails when a required field was not read.
    public CreateShopOrderParams(int seenMask, int cartId, PaymentMethodType paymentMethodType) {
        // Bit 1 is cart_id and bit 2 is payment_method_type. If only the cart id was read, the
        // mask is 1, and since 1 & 3 ≠ 3 the exception names the missing element through the
        // descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.cartId = cartId;
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Stores the arguments as given, without any mask check.
     */
    public CreateShopOrderParams(int cartId, PaymentMethodType paymentMethodType) {
        super();
        this.cartId = cartId;
        this.paymentMethodType = paymentMethodType;
    }

    public static final class $serializer implements GeneratedSerializer<CreateShopOrderParams> {
        /**
         * Assigned first in the static block, because the descriptor is constructed with this
         * instance.
         */
        public static final CreateShopOrderParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // An Int, then the non-nullable PaymentMethodType serializer, in the same index order
            // as the addElement calls.
            return new KSerializer[] {(KSerializer) IntSerializer.INSTANCE, (KSerializer) PaymentMethodType.$serializer.INSTANCE};
        }

        public CreateShopOrderParams deserialize(Decoder input) {
            byte reading = 1;
            CompositeDecoder decoder = input.beginStructure(this.getDescriptor());
            int cartId = 0;
            Object paymentMethodType = null;
            int seenMask;
            // In declared-order mode, both elements are read once in a row and the mask is set
            // straight to 3.
            if (decoder.decodeSequentially()) {
                cartId = decoder.decodeIntElement(this.getDescriptor(), 0);
                paymentMethodType = decoder.decodeSerializableElement(this.getDescriptor(), 1, (KSerializer) PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                seenMask = 3;
            } else {
                seenMask = 0;

                // Otherwise each index sets its own bit until the end marker. A repeated element
                // overwrites the earlier value, and any other index raises UnknownFieldException.
                while (reading != 0) {
                    int index = decoder.decodeElementIndex(this.getDescriptor());
                    switch (index) {
                        case 0:
                            cartId = decoder.decodeIntElement(this.getDescriptor(), 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            paymentMethodType = decoder.decodeSerializableElement(this.getDescriptor(), 1, (KSerializer) PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seenMask |= 2;
                            break;
                        case CompositeDecoder.DECODE_DONE:
                            reading = 0;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoder.endStructure(this.getDescriptor());
            // The constructor validates the mask, so a decoded instance always has both elements
            // read.
            return new CreateShopOrderParams(seenMask, cartId, (PaymentMethodType) paymentMethodType);
        }

        public void serialize(Encoder output, CreateShopOrderParams value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = output.beginStructure(serialDesc);
            compositeEncoder.encodeIntElement(serialDesc, 0, value.cartId);
            // The non-nullable call is used here, matching the decoding side.
            compositeEncoder.encodeSerializableElement(serialDesc, 1, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            compositeEncoder.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            CreateShopOrderParams.$serializer instance = new CreateShopOrderParams.$serializer();
            INSTANCE = instance;
            // The element count of 2 must equal the addElement calls, and both elements are marked
            // not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateShopOrderParams", (GeneratedSerializer) instance, 2);
            serialDescriptor.addElement("cart_id", false);
            serialDescriptor.addElement("payment_method_type", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<CreateShopOrderParams> serializer() {
            return (KSerializer) CreateShopOrderParams.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
