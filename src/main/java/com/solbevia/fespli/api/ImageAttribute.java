/*
 * Models an image reference whose url is required and whose width and height may be absent. Its
 * nested $serializer writes and reads the three elements by index, records which ones were seen in
 * a bit mask, and hands that mask to the deserializing constructor. The constructor rejects a
 * missing url and turns absent sizes into null. equals, hashCode and toString all cover the same
 * three fields in the same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An image reference: its URL and, when known, its pixel size.
 */
@Serializable
public final class ImageAttribute {
    public static final Companion Companion = new Companion(null);
    public final String url;
    public final Integer width;
    public final Integer height;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ImageAttribute(int seen, String url, Integer width, Integer height) {
        // Bit 0 stands for url, the only required element. For example, seen = 6 (width and height
        // only) gives 6 & 1 = 0, so a missing-field error is raised, naming the fields from the
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return normally; this line only ends the branch
            // for the compiler, so the final fields need no assignment on this path.
            throw null;
        }
        this.url = url;
        // Worked case: seen = 5 (url and height present) gives 5 & 2 = 0, so width becomes null,
        // while 5 & 4 = 4 keeps the decoded height.
        this.width = (seen & 2) == 0 ? null : width;
        this.height = (seen & 4) == 0 ? null : height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAttribute)) {
            return false;
        }
        ImageAttribute that = (ImageAttribute) other;
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(width, that.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, that.height)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields are folded with a multiplier of 31, in the same order equals compares them, and a
        // null counts as 0, so equal objects always hash alike; with all three fields null the
        // result is 0.
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (width == null ? 0 : width.hashCode());
        result = result * 31 + (height == null ? 0 : height.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageAttribute(" + "url=" + url + ", " + "width=" + width + ", " + "height=" + height + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ImageAttribute> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ImageAttribute> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count of 3 and the order of the addElement calls fix indices 0 to 2,
            // which serialize, deserialize, childSerializers and the seen bits must all follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ImageAttribute", INSTANCE, 3);
            // false marks url as required and true marks width and height as optional, which
            // matches the seen checks in the constructor.
            desc.addElement("url", false);
            desc.addElement("width", true);
            desc.addElement("height", true);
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
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, ImageAttribute value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.url);
            // A null width is left out entirely unless the format asks for defaults; decoding the
            // omitted element then yields null again through the constructor, so a round trip
            // keeps the value.
            if (output.shouldEncodeElementDefault(desc, 1) || value.width != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.width);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.height != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.height);
            }
            output.endStructure(desc);
        }

        @Override
        public ImageAttribute deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String url = null;
            // Held as Object because the nullable decode returns an untyped value; it is cast back
            // to Integer when the object is built.
            Object width = null;
            Object height = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // If the key appears twice, it is decoded again and the later value
                        // replaces the earlier one.
                        width = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, width);
                        seen |= 2;
                        break;
                    case 2:
                        height = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, height);
                        seen |= 4;
                        break;
                    default:
                        // Reached only when the decoder reports an index outside 0 to 2.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor, not this loop, checks that url was seen.
            return new ImageAttribute(seen, url, (Integer) width, (Integer) height);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
