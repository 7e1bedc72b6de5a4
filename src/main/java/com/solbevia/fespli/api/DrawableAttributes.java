/*
 * Groups up to three optional ImageAttribute values, serialized as "default", "light" and "dark",
 * and converts them to and from kotlinx.serialization formats through the nested $serializer
 * singleton. Every element is optional. Encoding skips a null value unless the encoder asks for
 * defaults. Decoding records which elements it saw in a bitmask, and the bitmask constructor
 * leaves any absent one null. The no-argument constructor gives the all-null instance, the same
 * result as decoding an object with none of the three elements. equals, hashCode and toString
 * handle null in each of the three fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DrawableAttributes {
    public static final Companion Companion = new Companion(null);

    /**
     * Each field may be null, meaning the attribute was absent from the input or explicitly null.
     */
    public final ImageAttribute defaultAttribute;
    public final ImageAttribute lightAttribute;
    public final ImageAttribute darkAttribute;

    /**
     * Bit value 1 marks default, 2 marks light and 4 marks dark. No element is required, so the
     * required mask is 0. Each field takes its argument only when its bit is set and is otherwise
     * null. For example, seen1 = 5 keeps default and dark and stores null for light even if a
     * value was passed.
     */
    public DrawableAttributes(int seen1, ImageAttribute defaultAttribute, ImageAttribute lightAttribute, ImageAttribute darkAttribute) {
        super();
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            // not reached: throwMissingFields always throws
            throw null;
        }
        if (0 == (seen1 & 1)) {
            this.defaultAttribute = null;
        } else {
            this.defaultAttribute = defaultAttribute;
        }
        if (0 == (seen1 & 2)) {
            this.lightAttribute = null;
        } else {
            this.lightAttribute = lightAttribute;
        }
        if (0 == (seen1 & 4)) {
            this.darkAttribute = null;
        } else {
            this.darkAttribute = darkAttribute;
        }
    }

    /**
     * Gives the same result as the bitmask constructor called with seen1 = 0.
     */
    public DrawableAttributes() {
        this.defaultAttribute = null;
        this.lightAttribute = null;
        this.darkAttribute = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableAttributes)) return false;
        DrawableAttributes that = (DrawableAttributes) other;
        if (!Intrinsics.areEqual(this.defaultAttribute, that.defaultAttribute)) return false;
        if (!Intrinsics.areEqual(this.lightAttribute, that.lightAttribute)) return false;
        if (!Intrinsics.areEqual(this.darkAttribute, that.darkAttribute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ImageAttribute defaultAttribute = this.defaultAttribute;
        // Null fields contribute 0, so an all-null instance hashes to 31 * (31 * 0 + 0) + 0 = 0.
        int result = defaultAttribute == null ? 0 : defaultAttribute.hashCode();
        result = 31 * result + (this.lightAttribute == null ? 0 : this.lightAttribute.hashCode());
        result = 31 * result + (this.darkAttribute == null ? 0 : this.darkAttribute.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels use the serial names default, light and dark rather than the field names.
        return "DrawableAttributes(default=" + this.defaultAttribute + ", light=" + this.lightAttribute + ", dark=" + this.darkAttribute + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<DrawableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DrawableAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // Three elements, each flagged true (optional), so a format may omit any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DrawableAttributes", INSTANCE, 3);
            serialDescriptor.addElement("default", true);
            serialDescriptor.addElement("light", true);
            serialDescriptor.addElement("dark", true);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DrawableAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // A null attribute is written only when shouldEncodeElementDefault is true for that
            // element; a non-null one is always written. For example, with light null and a format
            // that does not encode defaults, the output holds only default and dark.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.defaultAttribute != null) {
                output.encodeNullableSerializableElement(descriptor, 0, ImageAttribute.$serializer.INSTANCE, value.defaultAttribute);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.lightAttribute != null) {
                output.encodeNullableSerializableElement(descriptor, 1, ImageAttribute.$serializer.INSTANCE, value.lightAttribute);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.darkAttribute != null) {
                output.encodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, value.darkAttribute);
            }
            output.endStructure(descriptor);
        }

        public DrawableAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ImageAttribute defaultAttribute;
            ImageAttribute lightAttribute;
            ImageAttribute darkAttribute;
            int seen;

            // In sequential mode all three elements are read in order and the mask is set to 7 (1
            // + 2 + 4).
            if (input.decodeSequentially()) {
                defaultAttribute = input.decodeNullableSerializableElement(descriptor, 0, ImageAttribute.$serializer.INSTANCE, null);
                lightAttribute = input.decodeNullableSerializableElement(descriptor, 1, ImageAttribute.$serializer.INSTANCE, null);
                darkAttribute = input.decodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                defaultAttribute = null;
                lightAttribute = null;
                darkAttribute = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Each element read sets its bit. An element never seen keeps a null local and
                    // a clear bit, so the constructor stores null for it.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        switch (index) {
                            case 0:
                                // The value read so far is passed as the previous value in case
                                // the element repeats; it starts as null.
                                defaultAttribute = input.decodeNullableSerializableElement(descriptor, 0, ImageAttribute.$serializer.INSTANCE, defaultAttribute);
                                seen |= 1;
                                break;
                            case 1:
                                lightAttribute = input.decodeNullableSerializableElement(descriptor, 1, ImageAttribute.$serializer.INSTANCE, lightAttribute);
                                seen |= 2;
                                break;
                            case 2:
                                darkAttribute = input.decodeNullableSerializableElement(descriptor, 2, ImageAttribute.$serializer.INSTANCE, darkAttribute);
                                seen |= 4;
                                break;
                            default:
                                // Any index outside 0..2 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure(descriptor);
            return new DrawableAttributes(seen, defaultAttribute, lightAttribute, darkAttribute);
        }

        public KSerializer<?>[] childSerializers() {
            // Each slot wraps the ImageAttribute serializer as nullable, in element order,
            // matching the nullable encode and decode calls.
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
            return serializers;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
