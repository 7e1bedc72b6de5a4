/*
 * Carries a color as a required hex string plus optional light and dark variants, in a form that
 * can be serialized and read back. The nested $serializer singleton, returned by
 * Companion.serializer(), owns a descriptor whose element order is hex, hex_light, hex_dark. That
 * order drives both the encode calls and the decode switch. deserialize records which elements
 * were seen in a bitmask and passes it to the mask constructor, which fails when hex is missing
 * and nulls whichever variants were absent.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A named color with its default, light and dark hex values.
 */
@Serializable
public final class ColorAttributes {
    public static final Companion Companion = new Companion(null);
    public final String hex;
    public final String hexLight;
    public final String hexDark;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ColorAttributes(int seen, String hex, String hexLight, String hexDark) {
        // Only bit 1, for hex, is required. Example: input with just hex_dark gives seen = 4 and 4
        // & 1 = 0, so a missing-field error for hex is thrown before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing helper; it only ends the branch for the compiler.
            throw null;
        }
        this.hex = hex;
        // Absent variants become null regardless of the argument, so code reading hexLight or
        // hexDark must handle null.
        this.hexLight = (seen & 2) == 0 ? null : hexLight;
        this.hexDark = (seen & 4) == 0 ? null : hexDark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorAttributes)) {
            return false;
        }
        ColorAttributes that = (ColorAttributes) other;
        if (!Intrinsics.areEqual(hex, that.hex)) {
            return false;
        }
        if (!Intrinsics.areEqual(hexLight, that.hexLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(hexDark, that.hexDark)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null-safe fold over all three fields in declaration order with multiplier 31. Example:
        // hex "a" with both variants null gives 97 * 31 * 31 = 93217.
        result = result * 31 + (hex == null ? 0 : hex.hashCode());
        result = result * 31 + (hexLight == null ? 0 : hexLight.hashCode());
        result = result * 31 + (hexDark == null ? 0 : hexDark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ColorAttributes(" + "hex=" + hex + ", " + "hexLight=" + hexLight + ", " + "hexDark=" + hexDark + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ColorAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ColorAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element names here are the keys on the wire; hex is the only one not flagged
            // optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ColorAttributes", INSTANCE, 3);
            desc.addElement("hex", false);
            desc.addElement("hex_light", true);
            desc.addElement("hex_dark", true);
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
            // Element serializers in descriptor order. hex uses the plain string serializer
            // because it may not be null; the variants use nullable ones.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, ColorAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // hex is always written, unlike the optional variants below.
            output.encodeStringElement(desc, 0, value.hex);
            // A variant is written when non-null or when the format encodes defaults; otherwise
            // its key is omitted and it reads back as null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.hexLight != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.hexLight);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.hexDark != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.hexDark);
            }
            output.endStructure(desc);
        }

        @Override
        public ColorAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String hex = null;
            String hexLight = null;
            String hexDark = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Keys may arrive in any order. Each known index stores its value and sets its
                // seen bit, DECODE_DONE stops the loop, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        hex = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hexLight = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, hexLight);
                        seen |= 2;
                        break;
                    case 2:
                        hexDark = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, hexDark);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask constructor, not this method, enforces that hex was read.
            return new ColorAttributes(seen, hex, hexLight, hexDark);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because ColorAttributes has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
