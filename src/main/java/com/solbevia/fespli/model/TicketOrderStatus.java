/*
 * Lists the seven states a ticket order can be in and gives them a kotlinx.serialization form. On
 * write, $serializer maps each constant to its ordinal; on read, it indexes values() with the
 * decoded position. The descriptor names each position in snake_case, so constant order and
 * descriptor order must stay aligned.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public enum TicketOrderStatus {
    /**
     * Declaration order matters: ordinals 0 to 6 are what the serializer writes and reads, so
     * inserting or reordering constants changes the encoded value of the later ones.
     */
    INIT,
    WAITING_FOR_CONFIRMATION,
    WAITING_FOR_PAYMENT,
    PAYMENT_PROCESSING,
    CANCELED,
    WAITING_FOR_PUBLISHED,
    PUBLISHED;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketOrderStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Encodes the status by ordinal, using the snake_case names below as serial names.
    public static final class $serializer implements GeneratedSerializer<TicketOrderStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 7 and the order of names must match the constants. For example,
            // WAITING_FOR_PAYMENT has ordinal 2 and takes the name at index 2,
            // waiting_for_payment.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.solbevia.fespli.model.TicketOrderStatus", 7);
            pluginGeneratedSerialDescriptor.addElement("init", false);
            pluginGeneratedSerialDescriptor.addElement("waiting_for_confirmation", false);
            pluginGeneratedSerialDescriptor.addElement("waiting_for_payment", false);
            pluginGeneratedSerialDescriptor.addElement("payment_processing", false);
            pluginGeneratedSerialDescriptor.addElement("canceled", false);
            pluginGeneratedSerialDescriptor.addElement("waiting_for_published", false);
            pluginGeneratedSerialDescriptor.addElement("published", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum value has no nested elements, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public TicketOrderStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded descriptor position is used directly as an ordinal, which holds only
            // while descriptor order and constant order agree.
            return TicketOrderStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The enum has no type parameters, so the result is an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
