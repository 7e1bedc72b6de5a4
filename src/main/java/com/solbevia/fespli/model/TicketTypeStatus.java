/*
 * Enumerates ticket-type states and serializes each one by position: serialize sends the ordinal,
 * and deserialize indexes values() with the decoded position. The descriptor supplies the
 * lowercase names init, available and expired for formats that write names.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public enum TicketTypeStatus {
    INIT,
    AVAILABLE,
    EXPIRED;
    
    public static final Companion Companion = new Companion(null);

    /**
     * Descriptor element order must stay in step with constant order because only indices pass
     * through encodeEnum and decodeEnum; if EXPIRED were moved ahead of AVAILABLE, "available"
     * would still decode to index 1 and come back as EXPIRED.
     */
    public static final class $serializer implements GeneratedSerializer<TicketTypeStatus> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.TicketTypeStatus", 3);
            serialDescriptor.addElement("init", false);
            serialDescriptor.addElement("available", false);
            serialDescriptor.addElement("expired", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TicketTypeStatus ticketTypeStatus) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ticketTypeStatus, "value");
            encoder.encodeEnum(getDescriptor(), ticketTypeStatus.ordinal());
        }

        @Override
        public TicketTypeStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Relies on the decoder returning an index from 0 to 2; values() returns the constants
            // in declaration order.
            return TicketTypeStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Empty, since the enum has no nested elements to serialize.
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketTypeStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    private TicketTypeStatus() {
    }
}
