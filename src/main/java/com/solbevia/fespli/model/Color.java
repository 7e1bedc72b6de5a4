/*
 * Holds a color as three optional hex strings, a base value plus light and dark variants, filled
 * either from an API resource's attributes or through the nested kotlinx.serialization
 * $serializer. Every element is optional. The decoder records which elements arrived in a bit
 * mask, and the mask constructor sets any missing one to null. The encoder leaves null fields out
 * unless the format asks for defaults. toColorInt turns only the base hex into an Android color
 * int, so the light and dark strings are carried but not parsed here.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.ColorAttributes;
import com.solbevia.fespli.api.Nothing;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Color {
    /**
     * Singleton holder for serializer(); the null argument only selects the marker-taking
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    public String hex;
    public String hexLight;
    public String hexDark;

    public static final class Companion {
        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<Color> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only the first argument is used, and only when bit 0 of the mask is clear.
    public Color(String hex, String str2, String str3, int i) {
        // E.g. mask 7, from the no-argument constructor, has bit 0 set, so hex becomes null; mask
        // 0 keeps the given hex.
        hex = (i & 1) != 0 ? null : hex;
        this.hex = hex;
        this.hexLight = null;
        this.hexDark = null;
    }

    /**
     * Produces a color with all three fields null.
     */
    public Color() {
        this(null, null, null, 7);
    }

    /**
     * Copies the three hex strings from the resource attributes as they are, without validating
     * them; data and its attributes must be non-null.
     */
    public Color(APIResourceData<ColorAttributes, Nothing> data) {
        ColorAttributes attributes = data.attributes;
        String hex = attributes.hex;
        String hexLight = attributes.hexLight;
        String hexDark = attributes.hexDark;
        this.hex = hex;
        this.hexLight = hexLight;
        this.hexDark = hexDark;
    }

    /**
     * Deserialization constructor: bit 1 is hex, bit 2 hexLight and bit 4 hexDark, and an element
     * whose bit is clear becomes null whatever argument was passed. E.g. seen1 = 5 keeps hex and
     * hexDark and sets hexLight to null.
     */
    public Color(int seen1, String hex, String hexLight, String hexDark) {
        // The required mask is 0, so no element is required and this branch never raises.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.hex = null;
        } else {
            this.hex = hex;
        }
        if ((seen1 & 2) == 0) {
            this.hexLight = null;
        } else {
            this.hexLight = hexLight;
        }
        if ((seen1 & 4) == 0) {
            this.hexDark = null;
        } else {
            this.hexDark = hexDark;
        }
    }

    /**
     * Parses only hex with android.graphics.Color.parseColor, which accepts forms such as #RRGGBB
     * or #AARRGGBB and throws IllegalArgumentException for strings it does not recognize.
     */
    public final int toColorInt() {
        return android.graphics.Color.parseColor(this.hex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Color)) {
            return false;
        }
        Color color = (Color) other;
        if (!Intrinsics.areEqual((Object) this.hex, (Object) color.hex)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hexLight, (Object) color.hexLight)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.hexDark, (Object) color.hexDark);
    }

    /**
     * Folds hex, hexLight and hexDark in order with multiplier 31, with nulls counting as 0; e.g.
     * an all-null color hashes to 0.
     */
    public int hashCode() {
        String hex = this.hex;
        int i = 0;
        int result = ((hex != null ? hex.hashCode() : 0) * 31) + (this.hexLight != null ? this.hexLight.hashCode() : 0);
        String hexDark = this.hexDark;
        if (hexDark != null) {
            i = hexDark.hashCode();
        }
        return (result * 31) + i;
    }

    /**
     * Lists all three fields, e.g. Color(hex=null, hexLight=null, hexDark=null) for the
     * no-argument constructor.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Color(hex=");
        sb.append(this.hex);
        sb.append(", hexLight=");
        sb.append(this.hexLight);
        sb.append(", hexDark=");
        sb.append(this.hexDark);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element indices 0, 1 and 2 match bits 1, 2 and 4 of the seen mask and the positions in
     * childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<Color> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Color", INSTANCE, 3);
            // true marks each element optional, so input may omit any of them.
            serialClassDesc.addElement("hex", true);
            serialClassDesc.addElement("hexLight", true);
            serialClassDesc.addElement("hexDark", true);
            descriptor = serialClassDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Color deserialize(Decoder decoder) {
            String hexLight;
            String hexDark;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
            Object hex = null;
            if (beginStructure.decodeSequentially()) {
                hex = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 0, StringSerializer.INSTANCE, null);
                hexLight = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 1, StringSerializer.INSTANCE, null);
                hexDark = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                hexLight = null;
                String hexDarkValue = null;
                boolean readMore = true;
                int seenMask = 0;
                while (readMore) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            hex = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 0, StringSerializer.INSTANCE, hex);
                            seenMask |= 1;
                        } else if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            hexDarkValue = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 2, StringSerializer.INSTANCE, hexDarkValue);
                            seenMask |= 4;
                        } else {
                            hexLight = beginStructure.decodeNullableSerializableElement($serializer.INSTANCE.getDescriptor(), 1, StringSerializer.INSTANCE, hexLight);
                            seenMask |= 2;
                        }
                    } else {
                        readMore = false;
                    }
                }
                seen = seenMask;
                hexDark = hexDarkValue;
            }
            beginStructure.endStructure(getDescriptor());
            // The mask decides which decoded values are kept; a missing element ends up null on
            // either path.
            return new Color(seen, (String) hex, hexLight, hexDark);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Color value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            if (output.shouldEncodeElementDefault(desc, 0) || value.hex != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.hex);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.hexLight != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.hexLight);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.hexDark != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.hexDark);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
}
