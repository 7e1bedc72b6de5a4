/*
 * Describes a request to place a coin order: a required orderable id plus an optional payment
 * method type, payment method id and code. Callers build it with the four-argument constructor and
 * encode it through the $serializer singleton from Companion.serializer(). The same serializer can
 * decode it back through the mask constructor, which checks orderable_id and nulls absent optional
 * elements. The descriptor's element order 0..3 is shared by childSerializers, serialize, the
 * decode switch and the seen bits.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body of a new coin order.
 */
@Serializable
public final class CreateCoinOrderParams {
    public static final Companion Companion = new Companion(null);
    public final int orderableId;
    public final PaymentMethodType paymentMethodType;
    public final String paymentMethodId;
    public final String code;

    /**
     * Used when building a request in code; it stores every argument as given, nulls included,
     * with no presence check.
     */
    public CreateCoinOrderParams(int orderableId, PaymentMethodType paymentMethodType, String paymentMethodId, String code) {
        this.orderableId = orderableId;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
        this.code = code;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CreateCoinOrderParams(int seen, int orderableId, PaymentMethodType paymentMethodType, String paymentMethodId, String code) {
        // Bit 1 is orderable_id, the only required element. Example: a body with
        // payment_method_type and code but no orderable_id gives seen = 2 | 8 = 10, and 10 & 1 =
        // 0, so a missing-field error is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Only ends the branch for the compiler; the helper has already thrown.
            throw null;
        }
        this.orderableId = orderableId;
        // Each optional element is null unless its bit was set during decoding, whatever value was
        // passed.
        this.paymentMethodType = (seen & 2) == 0 ? null : paymentMethodType;
        this.paymentMethodId = (seen & 4) == 0 ? null : paymentMethodId;
        this.code = (seen & 8) == 0 ? null : code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCoinOrderParams)) {
            return false;
        }
        CreateCoinOrderParams that = (CreateCoinOrderParams) other;
        if (orderableId != that.orderableId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two orders with no payment method type compare
        // equal on that field.
        if (!Intrinsics.areEqual(paymentMethodType, that.paymentMethodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethodId, that.paymentMethodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the fields in declaration order with multiplier 31 and 0 for null. Example:
        // orderableId 7 with everything else null gives 7 * 31^3 = 208537.
        result = result * 31 + Integer.hashCode(orderableId);
        result = result * 31 + (paymentMethodType == null ? 0 : paymentMethodType.hashCode());
        result = result * 31 + (paymentMethodId == null ? 0 : paymentMethodId.hashCode());
        result = result * 31 + (code == null ? 0 : code.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CreateCoinOrderParams(" + "orderableId=" + orderableId + ", " + "paymentMethodType=" + paymentMethodType + ", " + "paymentMethodId=" + paymentMethodId + ", " + "code=" + code + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CreateCoinOrderParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CreateCoinOrderParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Wire keys are snake_case here; only orderable_id is marked required, so a body with
            // just that key is valid.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateCoinOrderParams", INSTANCE, 4);
            desc.addElement("orderable_id", false);
            desc.addElement("payment_method_type", true);
            desc.addElement("payment_method_id", true);
            desc.addElement("code", true);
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
            // In descriptor order; PaymentMethodType gets its own serializer, wrapped as nullable
            // like the two strings.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CreateCoinOrderParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // orderableId is a primitive int and is always written.
            output.encodeIntElement(desc, 0, value.orderableId);
            // Optional elements are written when non-null, or as explicit null when the format
            // encodes defaults. Otherwise they are omitted and the receiving side sees them as
            // absent.
            if (output.shouldEncodeElementDefault(desc, 1) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 1, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.paymentMethodId != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.paymentMethodId);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.code != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.code);
            }
            output.endStructure(desc);
        }

        @Override
        public CreateCoinOrderParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // orderableId starts at 0, but a 0 here is never taken for a real id by itself: seen
            // bit 1 decides whether it was read.
            int orderableId = 0;
            Object paymentMethodType = null;
            String paymentMethodId = null;
            String code = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may come in any order; DECODE_DONE ends the loop and an index beyond 3
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        orderableId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 1, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen |= 2;
                        break;
                    case 2:
                        paymentMethodId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, paymentMethodId);
                        seen |= 4;
                        break;
                    case 3:
                        code = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, code);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Presence is checked by the mask constructor, so a body without orderable_id fails
            // there rather than in this loop.
            return new CreateCoinOrderParams(seen, orderableId, (PaymentMethodType) paymentMethodType, paymentMethodId, code);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty since CreateCoinOrderParams is not generic.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
