/*
 * Holds five values, orderableId, quantity, priority, paymentMethodType and paymentMethodId, as a
 * kotlinx.serialization value read and written by the nested $serializer. Decoding requires all
 * five elements: each arrival sets a bit in a mask, and the mask-taking constructor throws unless
 * all five bits are set, though the two payment fields may carry null. serialize writes all five
 * elements every time, nulls included, so its output always passes that check. A plain
 * five-argument constructor builds instances directly with no mask.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.PaymentMethodType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

import app.camera.EnumUtils;

@Serializable
public final class ReservationOrderParam {
    /**
     * Static Companion through which callers obtain the shared serializer.
     */
    public static final Companion Companion = new Companion(null);
    public final int orderableId;
    public final String paymentMethodId;
    public final PaymentMethodType paymentMethodType;
    public final int priority;
    public final int quantity;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; used to build the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ReservationOrderParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit n of seen is set for element index n: orderable_id is 1, quantity 2, priority 4,
     * payment_method_type 8 and payment_method_id 16.
     */
    public ReservationOrderParam(int seen, int orderableId, int quantity, int priority, PaymentMethodType paymentMethodType, String paymentMethodId) {
        // 31 is 1 + 2 + 4 + 8 + 16, so every element is required. With seen = 27, where
        // payment_method_type is absent, 27 & 31 = 27, which is not 31, so a missing-field
        // exception is raised. An element that arrived holding null still set its bit and passes.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.orderableId = orderableId;
        this.quantity = quantity;
        this.priority = priority;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * Compares the three ints with ==, the enum by reference, and paymentMethodId through
     * Intrinsics.areEqual, where null matches only null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrderParam)) {
            return false;
        }
        ReservationOrderParam reservationOrderParam = (ReservationOrderParam) other;
        if (this.orderableId != reservationOrderParam.orderableId || this.quantity != reservationOrderParam.quantity || this.priority != reservationOrderParam.priority || this.paymentMethodType != reservationOrderParam.paymentMethodType || !Intrinsics.areEqual(this.paymentMethodId, reservationOrderParam.paymentMethodId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31, and null adds 0. With orderableId = 1, quantity =
     * 2, priority = 3 and both payment fields null, upToPriority is ((1 * 31 + 2) * 31 + 3) * 31 =
     * 31806, then 31806 * 31 = 985986 is returned.
     */
    public int hashCode() {
        int upToPriority = ((((this.orderableId * 31) + this.quantity) * 31) + this.priority) * 31;
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        int upToPaymentMethodType = (upToPriority + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
        String paymentMethodId = this.paymentMethodId;
        return upToPaymentMethodType + (paymentMethodId != null ? paymentMethodId.hashCode() : 0);
    }

    /**
     * Renders "ReservationOrderParam(orderableId=..., ...)"; the last field and ')' go through
     * EnumUtils.appendCharAndBuild, whose result is returned.
     */
    public String toString() {
        StringBuilder builder = StringBuilders.create("ReservationOrderParam(orderableId=");
        builder.append(this.orderableId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", paymentMethodType=");
        builder.append(this.paymentMethodType);
        builder.append(", paymentMethodId=");
        return EnumUtils.appendCharAndBuild(builder, this.paymentMethodId, ')');
    }

    /**
     * Singleton serializer whose descriptor, built once in the static initializer, fixes the
     * element indices 0 to 4 used by every method below.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrderParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Every element is marked non-optional, which is why each key must appear in input
            // even when its value is null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationOrderParam", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("orderable_id", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("payment_method_type", false);
            pluginGeneratedSerialDescriptor.addElement("payment_method_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Three plain int serializers, then nullable wrappers for the enum and the string, in
         * descriptor order.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ReservationOrderParam deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the five elements are read in index order and seen becomes 31
            // without any index lookup.
            boolean sequential = input.decodeSequentially();
            Object paymentMethodType = null;
            Object paymentMethodId;
            int orderableId;
            int quantity;
            int priority;
            int seen;
            if (sequential) {
                orderableId = input.decodeIntElement(desc, 0);
                quantity = input.decodeIntElement(desc, 1);
                priority = input.decodeIntElement(desc, 2);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 3, PaymentMethodType.$serializer.INSTANCE, null);
                paymentMethodId = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                seen = 31;
            } else {
                // Locals start at null or 0 and are filled in input order; a repeated key
                // overwrites the earlier value.
                paymentMethodId = null;
                boolean reading = true;
                orderableId = 0;
                seen = 0;
                quantity = 0;
                priority = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        orderableId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        quantity = input.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        priority = input.decodeIntElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 3, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen |= 8;
                    } else {
                        // Any index other than DECODE_DONE or 0 to 4 raises UnknownFieldException.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        paymentMethodId = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, paymentMethodId);
                        seen |= 16;
                    }
                }
            }
            // Closes the structure before construction, so a missing element is reported by the
            // constructor only after the input has been fully read.
            input.endStructure(desc);
            return new ReservationOrderParam(seen, orderableId, quantity, priority, (PaymentMethodType) paymentMethodType, (String) paymentMethodId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes all five elements with no shouldEncodeElementDefault checks, since none is
         * optional, so null payment fields are written as explicit nulls.
         */
        @Override
        public void serialize(Encoder encoder, ReservationOrderParam value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, value.orderableId);
            output.encodeIntElement(desc, 1, value.quantity);
            output.encodeIntElement(desc, 2, value.priority);
            output.encodeNullableSerializableElement(desc, 3, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.paymentMethodId);
            output.endStructure(desc);
        }
    }

    /**
     * Builds an instance directly from values, skipping the mask check, so any combination,
     * including null payment fields, is accepted.
     */
    public ReservationOrderParam(int orderableId, int quantity, int priority, PaymentMethodType paymentMethodType, String paymentMethodId) {
        this.orderableId = orderableId;
        this.quantity = quantity;
        this.priority = priority;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
    }
}
