/*
 * Holds one ticket of a ticket order as a single required integer, orderable_id, and encodes it as
 * a one-key structure through kotlinx.serialization. TicketOrderParam places a list of these in
 * its items element. The nested $serializer writes the int directly. Reading collects it with a
 * one-bit mask, and the masked constructor rejects a structure without the key.
 */
package com.solbevia.fespli.api;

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
 * One ticket of a ticket order.
 */
@Serializable
public final class TicketOrderParamItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Written and read under the key orderable_id.
     */
    public final int orderableId;

    /**
     * Stores the id as given, with no range check, so zero or negative values pass through
     * unchanged.
     */
    public TicketOrderParamItem(int orderableId) {
        this.orderableId = orderableId;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketOrderParamItem(int seen, int orderableId) {
        // Only bit 1 is required. An empty object leaves seen = 0, and 0 & 1 is not 1, so a
        // missing-field error is raised that names orderable_id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached; it only tells Java the constructor cannot continue, so the final
            // field needs no assignment on that path.
            throw null;
        }
        this.orderableId = orderableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketOrderParamItem)) {
            return false;
        }
        TicketOrderParamItem that = (TicketOrderParamItem) other;
        if (orderableId != that.orderableId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: orderableId 7 hashes to 0*31 + 7 = 7, so equal ids always give equal hashes.
        result = result * 31 + Integer.hashCode(orderableId);
        return result;
    }

    @Override
    public String toString() {
        return "TicketOrderParamItem(" + "orderableId=" + orderableId + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TicketOrderParamItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderParamItem> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderParamItem", INSTANCE, 1);
            // false makes the key required, which the masked constructor checks.
            desc.addElement("orderable_id", false);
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
            // A single plain int serializer for index 0, with no nullable wrapper because the
            // field is primitive.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderParamItem value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // No presence check is needed because a primitive int always has a value to write.
            output.encodeIntElement(desc, 0, value.orderableId);
            output.endStructure(desc);
        }

        @Override
        public TicketOrderParamItem deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // 0 is only a placeholder; the mask, not this value, decides whether the element was
            // present.
            int orderableId = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        orderableId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    // Any index other than 0 or DECODE_DONE is rejected, so this structure accepts
                    // only orderable_id.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new TicketOrderParamItem(seen, orderableId);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
