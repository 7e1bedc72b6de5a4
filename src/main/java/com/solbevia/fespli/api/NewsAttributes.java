/*
 * Describes one news article with a required title and publication time and four optional parts:
 * url, summary, content and a thumbnail image. The nested serializer maps them to title,
 * published_at, url, summary, content and thumbnail. Decoding sets one mask bit per element in
 * index order, and the mask-taking constructor, the only constructor, rejects an article lacking
 * either required element and forces an absent optional one to null. Encoding always writes the
 * two required elements, and writes each optional one only when it is non-null or the encoder asks
 * for defaults. equals, hashCode and toString cover all six fields.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import java.util.Date;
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
 * One news article.
 */
@Serializable
public final class NewsAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded with decodeStringElement, so once bit 0 is set it holds the string that was read.
     */
    public final String title;
    /**
     * Converted by DateSerializer in both directions.
     */
    public final Date publishedAt;
    public final String url;
    public final String summary;
    public final String content;
    /**
     * Decoded through ImageAttribute's serializer when the key is present.
     */
    public final ImageAttribute thumbnail;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public NewsAttributes(int seen, String title, Date publishedAt, String url, String summary, String content, ImageAttribute thumbnail) {
        // 3 covers bits 0 and 1, for title and published_at. Example: an article with only a title
        // gives seen 1; 1 & 3 = 1 differs from 3, so the exception names the missing element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the call above throws.
            throw null;
        }
        this.title = title;
        this.publishedAt = publishedAt;
        // Mask values 4, 8, 16 and 32 belong to url, summary, content and thumbnail. Example: seen
        // 35 (32+2+1) keeps the thumbnail and sets url, summary and content to null.
        this.url = (seen & 4) == 0 ? null : url;
        this.summary = (seen & 8) == 0 ? null : summary;
        this.content = (seen & 16) == 0 ? null : content;
        this.thumbnail = (seen & 32) == 0 ? null : thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsAttributes)) {
            return false;
        }
        NewsAttributes that = (NewsAttributes) other;
        // Fields are compared in declaration order, each with a null-safe equals.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, that.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, that.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies by 31 and adds the next field's hash (0 for null), so the order of
        // the fields affects the result.
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (publishedAt == null ? 0 : publishedAt.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (summary == null ? 0 : summary.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The full content text is included in the output.
        return "NewsAttributes(" + "title=" + title + ", " + "publishedAt=" + publishedAt + ", " + "url=" + url + ", " + "summary=" + summary + ", " + "content=" + content + ", " + "thumbnail=" + thumbnail + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<NewsAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NewsAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Six elements; the count must match the addElement calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.NewsAttributes", INSTANCE, 6);
            desc.addElement("title", false);
            desc.addElement("published_at", false);
            // The true flags make url through thumbnail optional, matching the mask bits the
            // constructor leaves unchecked.
            desc.addElement("url", true);
            desc.addElement("summary", true);
            desc.addElement("content", true);
            desc.addElement("thumbnail", true);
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
            // Nullable wrappers on the four optional elements let an explicit null decode; the
            // array follows the descriptor's index order.
            return new KSerializer[]{StringSerializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, NewsAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written without a presence check, so title and published_at are always emitted.
            output.encodeStringElement(desc, 0, value.title);
            output.encodeSerializableElement(desc, 1, DateSerializer.INSTANCE, value.publishedAt);
            // A null url is skipped unless the encoder requests defaults; a non-null url is always
            // written.
            if (output.shouldEncodeElementDefault(desc, 2) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.summary != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.summary);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.content != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.content);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            output.endStructure(desc);
        }

        @Override
        public NewsAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // All locals start as null; a missing optional element keeps null and leaves its bit
            // clear.
            String title = null;
            Object publishedAt = null;
            String url = null;
            String summary = null;
            String content = null;
            Object thumbnail = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // title sets value 1 and published_at sets value 2, which together make
                        // the 3 the constructor checks.
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        publishedAt = input.decodeSerializableElement(desc, 1, DateSerializer.INSTANCE, publishedAt);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null still sets value 4, leaving url null.
                        url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen |= 4;
                        break;
                    case 3:
                        summary = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, summary);
                        seen |= 8;
                        break;
                    case 4:
                        content = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, content);
                        seen |= 16;
                        break;
                    case 5:
                        // The earlier thumbnail is passed back, so a repeated key hands the
                        // decoder what was read before.
                        thumbnail = input.decodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, thumbnail);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks the required bits.
            input.endStructure(desc);
            // Casts back from Object to the types produced by DateSerializer and ImageAttribute's
            // serializer.
            return new NewsAttributes(seen, title, (Date) publishedAt, url, summary, content, (ImageAttribute) thumbnail);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because NewsAttributes has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
