/*
 * Three-valued serializable enum. The nested $serializer writes each constant's ordinal and, on
 * decode, looks the constant up in values() by the index the decoder resolves. It has no
 * Parcelable form.
 */
package com.solbevia.fespli.reservation;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public enum ReservationMyPageType {
    TICKET,
    USER_ACCOUNT,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<ReservationMyPageType> serializer() {
            return ReservationMyPageType.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReservationMyPageType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element i must be the serial name for ordinal i, so this list follows constant
            // order: TICKET as ticket, USER_ACCOUNT as user_account, NONE as none.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorF = new EnumDescriptor("com.solbevia.fespli.reservation.ReservationMyPageType", 3);
            pluginGeneratedSerialDescriptorF.addElement("ticket", false);
            pluginGeneratedSerialDescriptorF.addElement("user_account", false);
            pluginGeneratedSerialDescriptorF.addElement("none", false);
            descriptor = pluginGeneratedSerialDescriptorF;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested elements, so the child serializer array is empty.
            return new KSerializer[0];
        }

        @Override
        public ReservationMyPageType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Indexes values() with the position decodeEnum resolves, so user_account gives 1 and
            // returns USER_ACCOUNT.
            return ReservationMyPageType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ReservationMyPageType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Sends the ordinal; the format writes the serial name found at that descriptor index.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
