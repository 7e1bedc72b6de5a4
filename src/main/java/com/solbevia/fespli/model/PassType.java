/*
 * Names the five kinds of pass, serializes them by lowercase name through a generated enum
 * serializer and answers two display questions about a kind. The serializer relies on the
 * descriptor's element order matching the order of the constants, because it converts through
 * ordinals.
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
public enum PassType {
    RESERVED,
    SMARTLANE,
    CLOAK,
    SPACE,
    USABLE_SMARTLANE;

    /**
     * Exposes the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion(null);


    /**
     * シリアライザ
     */
    public static final class $serializer implements GeneratedSerializer<PassType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        public PassType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Index from the descriptor doubles as an index into values(), so "usable_smartlane"
            // (index 4) decodes to USABLE_SMARTLANE.
            return PassType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, PassType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encodes the ordinal; the descriptor supplies the matching lowercase name.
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
            // Names are added in declaration order so that each one's index equals its constant's
            // ordinal.
            PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.solbevia.fespli.model.PassType", 5);
            serialDescriptor.addElement("reserved", false);
            serialDescriptor.addElement("smartlane", false);
            serialDescriptor.addElement("cloak", false);
            serialDescriptor.addElement("space", false);
            serialDescriptor.addElement("usable_smartlane", false);
            descriptor = serialDescriptor;
        }
    }

    /**
     * True for three of the five kinds; RESERVED and SMARTLANE are not usable, while the separate
     * USABLE_SMARTLANE constant is.
     */
    public final boolean isUsable() {
        return this == CLOAK || this == SPACE || this == USABLE_SMARTLANE;
    }

    /**
     * SPACE passes show their message on a layout of their own (centred, with no slider), so the
     * list leaves its background untinted.
     */
    public final boolean hasOwnBackground() {
        return this == SPACE;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<PassType> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
