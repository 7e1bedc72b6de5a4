/*
 * Carries the request body for ordering tickets in one category: the category id, the list of
 * items and an optional payment method type, written with snake_case keys. Callers build it with
 * the three-argument constructor and encode it through the nested $serializer. That serializer
 * writes category_id, then items through an ArrayListSerializer of TicketOrderParamItem, then
 * payment_method_type only when it is set or defaults are requested. Decoding goes the other way:
 * a bit mask records which keys appeared, and the masked constructor throws when category_id or
 * items is absent and sets an absent payment method to null.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PaymentMethodType;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body of a ticket order in one category.
 */
@Serializable
public final class TicketOrderParam {
    public static final Companion Companion = new Companion(null);
    /**
     * A plain int, so it cannot be null; during decoding its presence is tracked only by bit 0 of
     * the mask.
     */
    public final int categoryId;
    /**
     * Each entry is encoded by TicketOrderParamItem's serializer, so every item becomes an object
     * with an orderable_id key.
     */
    public final List<TicketOrderParamItem> items;
    /**
     * Optional in the encoded form. A null value means the payment_method_type key is omitted when
     * the encoder skips defaults.
     */
    public final PaymentMethodType paymentMethodType;

    /**
     * Stores the arguments as given; this constructor does no checks and does not copy the list.
     */
    public TicketOrderParam(int categoryId, List<TicketOrderParamItem> items, PaymentMethodType paymentMethodType) {
        this.categoryId = categoryId;
        this.items = items;
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketOrderParam(int seen, int categoryId, List<TicketOrderParamItem> items, PaymentMethodType paymentMethodType) {
        // The required bits are 1 (category_id) and 2 (items). For example, {"category_id":5}
        // gives seen = 1, which is not 3, so decoding fails even though 5 was read.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        this.items = items;
        // Bit 4 is payment_method_type; when that bit is clear, the field is null instead of
        // whatever value was passed.
        this.paymentMethodType = (seen & 4) == 0 ? null : paymentMethodType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketOrderParam)) {
            return false;
        }
        TicketOrderParam that = (TicketOrderParam) other;
        // Compared with != because the field is a primitive; the other fields use null-tolerant
        // equality.
        if (categoryId != that.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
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
        // Worked value: categoryId 2, items hash h and no payment method give ((0*31 + 2)*31 +
        // h)*31 + 0 = (62 + h)*31, with int overflow wrapping silently.
        result = result * 31 + Integer.hashCode(categoryId);
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (paymentMethodType == null ? 0 : paymentMethodType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketOrderParam(" + "categoryId=" + categoryId + ", " + "items=" + items + ", " + "paymentMethodType=" + paymentMethodType + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TicketOrderParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderParam", INSTANCE, 3);
            // The keys differ from the field names: category_id, items and payment_method_type.
            // Only the last may be absent.
            desc.addElement("category_id", false);
            desc.addElement("items", false);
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
            // Builds a new ArrayListSerializer around the item serializer on each call; the order
            // matches element indices 0 to 2.
            return new KSerializer[]{IntSerializer.INSTANCE, new ArrayListSerializer<>(TicketOrderParamItem.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderParam value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.categoryId);
            // The list is always written, even when empty, because items is a required element.
            output.encodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<>(TicketOrderParamItem.$serializer.INSTANCE), value.items);
            // A null payment method is skipped unless the encoder asks for defaults, leaving bit 4
            // clear when the result is read back.
            if (output.shouldEncodeElementDefault(desc, 2) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 2, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            output.endStructure(desc);
        }

        @Override
        public TicketOrderParam deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Stays 0 if category_id never appears, but the mask check in the constructor then
            // throws before that 0 can be used.
            int categoryId = 0;
            Object items = null;
            Object paymentMethodType = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        categoryId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        items = input.decodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<>(TicketOrderParamItem.$serializer.INSTANCE), items);
                        seen |= 2;
                        break;
                    case 2:
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 2, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The list comes from the ArrayListSerializer used at index 1, so the cast matches
            // what was decoded.
            return new TicketOrderParam(seen, categoryId, (List<TicketOrderParamItem>) items, (PaymentMethodType) paymentMethodType);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
