/*
 * Carries the payment method chosen when a reservation order is updated, held as a
 * PaymentMethodType and exchanged under the serial name "payment_method_type" by the nested
 * $serializer singleton. serialize hands the single element to PaymentMethodType's own serializer.
 * deserialize reads that element either sequentially or through an index loop, and tracks what it
 * saw in a bit mask. The two-argument constructor receives the mask and throws when the element
 * was absent; the one-argument constructor builds an instance directly in code.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.model.PaymentMethodType;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * 注文情報を更新するためのパラメータ
 *
 * @param paymentMethodType 決済方法
 */
@Serializable
public final class UpdateReservationOrderParams {
    public static final Companion Companion = new Companion(null);
    /**
     * The single value that is serialized, compared, hashed and printed; either constructor
     * assigns it.
     */
    public PaymentMethodType paymentMethodType;

    // デシリアライズ用。必須項目が欠けていれば例外を投げる
    public UpdateReservationOrderParams(int seenMask, PaymentMethodType paymentMethodType) {
        // Bit 0 represents payment_method_type. A mask of 0 means the key never appeared, so
        // throwMissingFieldException throws, naming the element from the descriptor, before the
        // field is set.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paymentMethodType = paymentMethodType;
    }

    public UpdateReservationOrderParams(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateReservationOrderParams)) return false;

        UpdateReservationOrderParams that = (UpdateReservationOrderParams) o;

        return this.paymentMethodType == that.paymentMethodType;
    }

    @Override
    public int hashCode() {
        return this.paymentMethodType.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateReservationOrderParams(paymentMethodType=" + this.paymentMethodType + ')';
    }

    public static final class $serializer implements GeneratedSerializer<UpdateReservationOrderParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, UpdateReservationOrderParams value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The wire form of this element is whatever PaymentMethodType.$serializer produces.
            // Index 0 must match the descriptor entry added in the static block.
            output.encodeSerializableElement(serialDesc, 0, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists the same serializer that serialize and deserialize use for element 0, in
            // element-index order.
            return new KSerializer[] {PaymentMethodType.$serializer.INSTANCE};
        }

        @Override
        public UpdateReservationOrderParams deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder reports sequential mode, the one element is read once in order,
            // with null as the previous value because nothing has been read yet.
            boolean dense = input.decodeSequentially();
            int index;
            int bitMask0 = 0;
            Object paymentMethodType = null;
            if (dense) {
                paymentMethodType = input.decodeSerializableElement(descriptor, 0, PaymentMethodType.$serializer.INSTANCE, null);
                bitMask0 |= 1;
            } else {
                index = 1;
                while(index != 0) {
                    int i = input.decodeElementIndex(descriptor);
                    switch (i) {
                        case CompositeDecoder.DECODE_DONE:
                            index = 0;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded again with the earlier result handed in, and OR-ing
                            // bit 0 twice leaves the mask unchanged. Any other index throws
                            // UnknownFieldException.
                            paymentMethodType = input.decodeSerializableElement(descriptor, 0, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            bitMask0 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            input.endStructure(descriptor);
            // The decoded value was held as Object, so it is cast here, and the constructor then
            // enforces the mask.
            return new UpdateReservationOrderParams(bitMask0, (PaymentMethodType)paymentMethodType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned and the default
            // implementation's result is ignored.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE must be set before this line because the descriptor is handed the
            // serializer. The count 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UpdateReservationOrderParams", serializer, 1);
            // The encoded key is snake_case while the Java field is camelCase, so renaming the
            // field does not change the wire name. false marks the element as required.
            serialDescriptor.addElement("payment_method_type", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<UpdateReservationOrderParams> serializer() {
            return UpdateReservationOrderParams.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
