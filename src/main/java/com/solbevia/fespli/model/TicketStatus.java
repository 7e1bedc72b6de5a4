/*
 * Lists the three states a ticket can be in and serializes them through kotlinx.serialization as
 * the lowercase names init, used and canceled. The nested $serializer maps each constant to its
 * ordinal, so the order of the constants and the order of the descriptor's names must stay the
 * same.
 */
package com.solbevia.fespli.model;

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
public enum TicketStatus {
    /**
     * Declaration order gives the ordinals 0, 1 and 2 that the serializer writes and reads;
     * inserting or reordering constants changes which encoded name maps to which constant.
     */
    INIT,
    USED,
    CANCELED;
    
    /**
     * Reached from Java as TicketStatus.Companion; its serializer() supplies the shared
     * $serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer<TicketStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // An enum descriptor whose three names sit at indices equal to the ordinals; encoded
            // values use these lowercase names, not the constant names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.TicketStatus", 3);
            pluginGeneratedSerialDescriptor.addElement("init", false);
            pluginGeneratedSerialDescriptor.addElement("used", false);
            pluginGeneratedSerialDescriptor.addElement("canceled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum gives the index of the encoded name in the descriptor, which is used
            // directly as the ordinal: "used" gives 1 and so USED.
            return TicketStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketStatus ticketStatus) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ticketStatus, "value");
            // Writes the ordinal, which stands for the descriptor name at that index, so CANCELED
            // goes out as canceled.
            encoder.encodeEnum(getDescriptor(), ticketStatus.ordinal());
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<TicketStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
