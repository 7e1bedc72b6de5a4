/*
 * Describes a media item with a required title and an optional url, image and video. The image and
 * video are nested records written and read by their own generated serializers. The $serializer
 * here skips null optionals on output unless the format asks for defaults. On input it records a
 * four-bit seen mask, so the constructor can reject a missing title and turn absent optionals into
 * null. equals and hashCode delegate to the nested records' own equals and hashCode.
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
 * A media item: title, link, image and video.
 */
@Serializable
public final class MediaAttributes {
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String url;
    /**
     * Nested record whose equality and hash, field by field, feed into this class's equals and
     * hashCode.
     */
    public final ImageAttribute image;
    public final VideoAttribute video;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MediaAttributes(int seen, String title, String url, ImageAttribute image, VideoAttribute video) {
        // Only bit 0 (title) is required; seen = 14, where url, image and video are present but
        // title is not, gives 14 & 1 = 0 and throws a missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // Bits 1, 2 and 3 stand for url, image and video. For example, seen = 9 keeps title and
        // video (9 & 8 = 8), while url and image become null because 9 & 2 and 9 & 4 are both 0.
        this.url = (seen & 2) == 0 ? null : url;
        this.image = (seen & 4) == 0 ? null : image;
        this.video = (seen & 8) == 0 ? null : video;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaAttributes)) {
            return false;
        }
        MediaAttributes that = (MediaAttributes) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(video, that.video)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        // image.hashCode comes from ImageAttribute's field-wise fold, so two media items with
        // equal images contribute the same value here.
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (video == null ? 0 : video.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MediaAttributes(" + "title=" + title + ", " + "url=" + url + ", " + "image=" + image + ", " + "video=" + video + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MediaAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MediaAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Four elements: title at index 0, then url, image and video at 1 to 3. serialize,
            // deserialize, childSerializers and the seen bits all rely on this order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MediaAttributes", INSTANCE, 4);
            // Only title is non-optional; the three true flags match the optional bits the
            // constructor checks.
            desc.addElement("title", false);
            desc.addElement("url", true);
            desc.addElement("image", true);
            desc.addElement("video", true);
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
            // The optionals are wrapped with getNullable so that an explicit null in the input
            // decodes to null rather than failing in the nested serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(VideoAttribute.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, MediaAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.title);
            // A null optional is left out of the output unless the format asks for defaults. On
            // decoding, the missing element leaves its seen bit clear, so it comes back as null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.image != null) {
                // The image is written as a nested structure by ImageAttribute's own serializer.
                output.encodeNullableSerializableElement(desc, 2, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.video != null) {
                output.encodeNullableSerializableElement(desc, 3, VideoAttribute.$serializer.INSTANCE, value.video);
            }
            output.endStructure(desc);
        }

        @Override
        public MediaAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String title = null;
            String url = null;
            // Held as Object because the nullable decode is untyped; it is cast to the nested type
            // when the object is built.
            Object image = null;
            Object video = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier value is passed back in, so a repeated key is decoded again
                        // and the later value is used.
                        url = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, url);
                        seen |= 2;
                        break;
                    case 2:
                        // The whole image structure is decoded by ImageAttribute's serializer,
                        // which raises its own missing-field error if the image lacks a url.
                        image = input.decodeNullableSerializableElement(desc, 2, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 4;
                        break;
                    case 3:
                        video = input.decodeNullableSerializableElement(desc, 3, VideoAttribute.$serializer.INSTANCE, video);
                        seen |= 8;
                        break;
                    default:
                        // Reached only when the decoder reports an index outside 0 to 3.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts restore the nested types, and the constructor then applies the title check
            // and the null fallbacks.
            return new MediaAttributes(seen, title, url, (ImageAttribute) image, (VideoAttribute) video);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
