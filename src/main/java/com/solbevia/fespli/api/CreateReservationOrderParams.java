/*
 * Carries a single reservation order: optional ticket and party ids, a required orderable id and
 * quantity, and an optional payment method type and id. It converts this to and from
 * kotlinx.serialization structures. The two primitive ints use the int element calls; the other
 * four fields use the nullable element calls, with the payment type going through
 * PaymentMethodType's own serializer. Decoding records each read element in a six-bit mask, and
 * the mask-checking constructor demands all six, nullable or not. Encoding writes the six elements
 * in index order.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateReservationOrderParams {
    public final Integer ticketId;
    public final Integer partyId;
    /**
     * Primitive, so it cannot hold null. The decoder's local starts at 0, but a missing element
     * makes the constructor throw, so that 0 is never kept.
     */
    public final int orderableId;
    /**
     * No range check is applied, so any int the decoder returns, including 0 or a negative value,
     * is stored as read.
     */
    public final int quantity;
    /**
     * Nullable here, unlike the payment type of a shop order, so this element may carry null.
     */
    public final PaymentMethodType paymentMethodType;
    public final String paymentMethodId;
    public static final CreateReservationOrderParams.Companion Companion = new CreateReservationOrderParams.Companion(null);

    public String toString() {
        return "CreateReservationOrderParams(ticketId=" + this.ticketId + ", partyId=" + this.partyId + ", orderableId=" + this.orderableId + ", quantity=" + this.quantity + ", paymentMethodType=" + this.paymentMethodType + ", paymentMethodId=" + this.paymentMethodId + ")";
    }

    public int hashCode() {
        Integer id = this.ticketId;
        // Nulls contribute 0, and Integer.hashCode of a primitive is the value itself. For
        // example, with every nullable field null, orderableId 7 and quantity 2, the steps give 0,
        // 0, 217, (217+2)*31 = 6789, then 6789*31 = 210459, which is returned.
        int result = (id != null ? id.hashCode() : 0) * 31;
        id = this.partyId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.orderableId)) * 31;
        result = (result + Integer.hashCode(this.quantity)) * 31;
        PaymentMethodType type = this.paymentMethodType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String methodId = this.paymentMethodId;
        return result + (methodId != null ? methodId.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateReservationOrderParams) {
                CreateReservationOrderParams params = (CreateReservationOrderParams) other;
                // The two primitive ints are compared with ==, and the four nullable fields
                // through areEqual, where null matches only null.
                if (Intrinsics.areEqual(this.ticketId, params.ticketId) && Intrinsics.areEqual(this.partyId, params.partyId) && this.orderableId == params.orderableId && this.quantity == params.quantity && Intrinsics.areEqual(this.paymentMethodType, params.paymentMethodType) && Intrinsics.areEqual(this.paymentMethodId, params.paymentMethodId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Used by the serializer; fails when a required field was not read.
    public CreateReservationOrderParams(int seenMask, Integer ticketId, Integer partyId, int orderableId, int quantity, PaymentMethodType paymentMethodType, String paymentMethodId) {
        // The six elements map to bits 1 through 32, and 0x3f is 63. If quantity is missing, the
        // mask is 63 - 8 = 55, and since 55 & 63 ≠ 63 the exception is thrown.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
        }
        this.ticketId = ticketId;
        this.partyId = partyId;
        this.orderableId = orderableId;
        this.quantity = quantity;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
    }

    public CreateReservationOrderParams(
            Integer ticketId,
            Integer partyId,
            int orderableId,
            int quantity,
            PaymentMethodType paymentMethodType,
            String paymentMethodId
    ) {
        super();
        this.ticketId = ticketId;
        this.partyId = partyId;
        this.orderableId = orderableId;
        this.quantity = quantity;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
    }

    public static final class $serializer implements GeneratedSerializer<CreateReservationOrderParams> {
        /**
         * Assigned first in the static block, because the descriptor is constructed with this
         * instance.
         */
        public static final CreateReservationOrderParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // In index order: nullable Int, nullable Int, Int, Int, nullable PaymentMethodType and
            // nullable String. This must line up with the addElement calls.
            return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE)};
        }

        public CreateReservationOrderParams deserialize(Decoder input) {
            byte reading = 1;
            CompositeDecoder decoder = input.beginStructure(this.getDescriptor());
            Object ticketId = null;
            Object partyId = null;
            int orderableId = 0;
            int quantity = 0;
            Object paymentMethodType = null;
            Object paymentMethodId = null;
            int seenMask;
            // In declared-order mode, all six elements are read once in sequence and the mask is
            // set straight to 63.
            if (decoder.decodeSequentially()) {
                ticketId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 0, (KSerializer) IntSerializer.INSTANCE, ticketId);
                partyId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 1, (KSerializer) IntSerializer.INSTANCE, partyId);
                // The two primitive elements use decodeIntElement, which takes no previous value,
                // unlike the nullable calls around them.
                orderableId = decoder.decodeIntElement(this.getDescriptor(), 2);
                quantity = decoder.decodeIntElement(this.getDescriptor(), 3);
                paymentMethodType = decoder.decodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer) PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                paymentMethodId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 5, (KSerializer) StringSerializer.INSTANCE, paymentMethodId);
                seenMask = 63;
            } else {
                seenMask = 0;

                // Otherwise elements arrive in any order until the end marker. Each index sets its
                // own bit, a repeat overwrites the earlier value, and an index outside 0 to 5
                // raises UnknownFieldException.
                while (reading != 0) {
                    int index = decoder.decodeElementIndex(this.getDescriptor());
                    switch (index) {
                        case 0:
                            ticketId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 0, (KSerializer) IntSerializer.INSTANCE, ticketId);
                            seenMask |= 1;
                            break;
                        case 1:
                            partyId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 1, (KSerializer) IntSerializer.INSTANCE, partyId);
                            seenMask |= 2;
                            break;
                        case 2:
                            orderableId = decoder.decodeIntElement(this.getDescriptor(), 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            quantity = decoder.decodeIntElement(this.getDescriptor(), 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            paymentMethodType = decoder.decodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer) PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seenMask |= 16;
                            break;
                        case 5:
                            paymentMethodId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 5, (KSerializer) StringSerializer.INSTANCE, paymentMethodId);
                            seenMask |= 32;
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
            // The nullable locals are cast back to their types, and the constructor then throws
            // unless all six bits are set.
            return new CreateReservationOrderParams(seenMask, (Integer) ticketId, (Integer) partyId, orderableId, quantity, (PaymentMethodType) paymentMethodType, (String) paymentMethodId);
        }

        public void serialize(Encoder output, CreateReservationOrderParams value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = output.beginStructure(serialDesc);
            // The shared IntSerializer is used only by the two nullable ids; the primitive ints go
            // through encodeIntElement.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, intSerializer, value.ticketId);
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, intSerializer, value.partyId);
            compositeEncoder.encodeIntElement(serialDesc, 2, value.orderableId);
            compositeEncoder.encodeIntElement(serialDesc, 3, value.quantity);
            // The payment type and payment id go through the nullable call, so a null in either is
            // passed on as a null value.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.paymentMethodId);
            compositeEncoder.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            CreateReservationOrderParams.$serializer instance = new CreateReservationOrderParams.$serializer();
            INSTANCE = instance;
            // The element count of 6 must equal the addElement calls. Each element is marked not
            // optional, so the mask check requires all six.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateReservationOrderParams", (GeneratedSerializer) instance, 6);
            serialDescriptor.addElement("ticket_id", false);
            serialDescriptor.addElement("party_id", false);
            serialDescriptor.addElement("orderable_id", false);
            serialDescriptor.addElement("quantity", false);
            serialDescriptor.addElement("payment_method_type", false);
            serialDescriptor.addElement("payment_method_id", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<CreateReservationOrderParams> serializer() {
            return (KSerializer) CreateReservationOrderParams.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
