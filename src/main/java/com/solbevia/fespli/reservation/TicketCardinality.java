/*
 * Three-valued serializable enum. The nested $serializer encodes a constant by its ordinal and
 * decodes it by indexing values(). The descriptor's element order must therefore match the
 * declaration order of the constants.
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
public enum TicketCardinality {
    SINGLE,
    SINGLE_PER_DAY,
    MULTIPLE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketCardinality> serializer() {
            return TicketCardinality.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketCardinality> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Each entry's position is the ordinal it stands for: single is 0, single_per_day is 1
            // and multiple is 2. Inserting a constant without the matching entry would shift every
            // later mapping.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorF = new EnumDescriptor("com.solbevia.fespli.reservation.TicketCardinality", 3);
            pluginGeneratedSerialDescriptorF.addElement("single", false);
            pluginGeneratedSerialDescriptorF.addElement("single_per_day", false);
            pluginGeneratedSerialDescriptorF.addElement("multiple", false);
            descriptor = pluginGeneratedSerialDescriptorF;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // With no nested values there are no child serializers, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public TicketCardinality deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Turns the decoded descriptor index back into a constant, so single_per_day gives 1
            // and returns SINGLE_PER_DAY.
            return TicketCardinality.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TicketCardinality value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // MULTIPLE is sent as ordinal 2, which the format writes as the serial name multiple.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
