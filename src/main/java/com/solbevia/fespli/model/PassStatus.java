/*
 * Lists the five states a pass can be in and serializes each one by a lowercase name through a
 * generated enum serializer. The serializer converts between a constant and its ordinal, so the
 * order of the descriptor's elements must match the order of the constants.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum PassStatus {
    INIT,
    AVAILABLE,
    CANCELED,
    USED,
    EXPIRED;

    /**
     * Exposes the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion(null);


    /**
     * シリアライザ
     */
    public static final class $serializer implements GeneratedSerializer<PassStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        public PassStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used directly as an array index into values(), so index 2 maps
            // to CANCELED only while the declaration order stays as it is.
            return PassStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, PassStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal; the encoder pairs it with the descriptor name at that index, so
            // USED goes out as "used".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Element names must be added in declaration order, since the index of each name is
            // the constant's ordinal.
            PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.solbevia.fespli.model.PassStatus", 5);
            serialDescriptor.addElement("init", false);
            serialDescriptor.addElement("available", false);
            serialDescriptor.addElement("canceled", false);
            serialDescriptor.addElement("used", false);
            serialDescriptor.addElement("expired", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<PassStatus> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
