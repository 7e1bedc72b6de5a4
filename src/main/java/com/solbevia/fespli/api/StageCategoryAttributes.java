/*
 * Describes one category of stages: a priority and a name, plus an optional section, featured flag
 * and image. The class converts it through kotlinx.serialization. The nested $serializer reads
 * elements in any order into locals and tracks which ones arrived in a bitmask. It then builds the
 * object through the mask-taking constructor, which insists on priority and name and sets the rest
 * to null when absent. The image element is handed to ImageAttribute's own serializer in both
 * directions, so the image's encoded form nests inside this one. On output, null optional elements
 * are left out unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A category of stages.
 */
@Serializable
public final class StageCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Required, so a missing priority stops decoding instead of being read as 0.
     */
    public final int priority;
    public final String name;
    public final String section;
    /**
     * Boxed to allow three states: true, false, or null when the element was absent or null.
     */
    public final Boolean featured;
    public final ImageAttribute image;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public StageCategoryAttributes(int seen, int priority, String name, String section, Boolean featured, ImageAttribute image) {
        // 3 is bits 0 and 1, which are priority and name. For example, seen = 19 (1 + 2 + 16)
        // passes because 19 & 3 = 3, and it gives a null section and featured while keeping the
        // image.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.name = name;
        // Bits 4, 8 and 16 are section, featured and image; a clear bit forces null.
        this.section = (seen & 4) == 0 ? null : section;
        this.featured = (seen & 8) == 0 ? null : featured;
        this.image = (seen & 16) == 0 ? null : image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageCategoryAttributes)) {
            return false;
        }
        StageCategoryAttributes that = (StageCategoryAttributes) other;
        // priority is compared as a primitive; the other fields go through the null-safe
        // Intrinsics.areEqual, and image relies on ImageAttribute's equals.
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(section, that.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(featured, that.featured)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built in field order with multiplier 31 and 0 for null, so it agrees with equals;
        // priority 2 alone contributes 2 × 31^4 = 1847042, and int overflow wraps without error.
        int result = 0;
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (section == null ? 0 : section.hashCode());
        result = result * 31 + (featured == null ? 0 : featured.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StageCategoryAttributes(" + "priority=" + priority + ", " + "name=" + name + ", " + "section=" + section + ", " + "featured=" + featured + ", " + "image=" + image + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<StageCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<StageCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The order of elements here fixes the indexes 0 to 4 shared by childSerializers,
            // serialize, deserialize and the seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StageCategoryAttributes", INSTANCE, 5);
            desc.addElement("priority", false);
            desc.addElement("name", false);
            desc.addElement("section", true);
            desc.addElement("featured", true);
            desc.addElement("image", true);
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
            // The image slot wraps ImageAttribute's serializer as nullable, so a null image is
            // accepted both ways.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, StageCategoryAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // priority and name are written every time; the three optional elements below are
            // written only when non-null or when the encoder encodes defaults.
            output.encodeIntElement(desc, 0, value.priority);
            output.encodeStringElement(desc, 1, value.name);
            if (output.shouldEncodeElementDefault(desc, 2) || value.section != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.section);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.featured != null) {
                output.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, value.featured);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }

        @Override
        public StageCategoryAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            String name = null;
            String section = null;
            Object featured = null;
            Object image = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        priority = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        section = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, section);
                        seen |= 4;
                        break;
                    case 3:
                        // featured and image are held as Object locals and cast back when the
                        // object is built.
                        featured = input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, featured);
                        seen |= 8;
                        break;
                    case 4:
                        // Decoding of the nested image is handed entirely to ImageAttribute's
                        // serializer, with the previous value passed along in case the key
                        // repeats.
                        image = input.decodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 16;
                        break;
                    default:
                        // Any index that is neither DECODE_DONE nor 0 to 4 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new StageCategoryAttributes(seen, priority, name, section, (Boolean) featured, (ImageAttribute) image);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
