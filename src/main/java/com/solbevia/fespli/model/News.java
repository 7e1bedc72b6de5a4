/*
 * Holds a news entry with a required title and publish date, an optional url, summary, content and
 * thumbnail, and an id that defaults to 0. Instances come from four sources: the NewsData
 * constructor for API data, direct construction, the id-only constructor that fills in an empty
 * title and the current time, and kotlinx.serialization. The last goes through $serializer, which
 * decodes into the seen-mask constructor. The descriptor's element order 0 to 6 ties together the
 * seen bits, childSerializers and the encode and decode indexes, so all of them must change
 * together.
 */
package com.solbevia.fespli.model;

import app.callbacks.StatusNames;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.api.DateSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.NewsData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class News {

    /**
     * Exposes serializer() for callers that look up the serializer through the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<News> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to 0 when absent from decoded input, and serialize omits it when it is 0 unless
     * defaults are requested.
     */
    public final int id;
    public final String title;
    /**
     * Never null when built through the checking constructors; it is encoded with DateSerializer.
     */
    public final Date publishedAt;
    public final String url;
    public final String summary;
    public final String content;
    public final Image thumbnail;

    // Used when decoding; each bit of seen marks a field that was present.
    public News(int seen, final int id, final String title, final Date publishedAt,
            final String url,
            final String summary,
            final String content,
            final Image thumbnail) {
        // 0x7E (126) is bits 1 to 6, so every element except id is required. For example seen 0x7E
        // passes with id set to 0. Seen 0x7B lacks 0x4 and fails because publishedAt was not read.
        if (126 != (seen & 0x7E)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 126, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id falls back to 0 when its bit is clear, which matches its optional flag in the
        // descriptor.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // The remaining fields are stored as decoded, with no null checks.
        this.title = title;
        this.publishedAt = publishedAt;
        this.url = url;
        this.summary = summary;
        this.content = content;
        this.thumbnail = thumbnail;
    }

    /**
     * Rejects a null title or publishedAt; the other four fields may be null.
     */
    public News(final int id, final String title, final Date publishedAt,
            final String url,
            final String summary,
            final String content,
            final Image thumbnail) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.id = id;
        this.title = title;
        this.publishedAt = publishedAt;
        this.url = url;
        this.summary = summary;
        this.content = content;
        this.thumbnail = thumbnail;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric id, so "7" becomes 7 while
     * "x" aborts construction. title and publishedAt are checked only after assignment, so null
     * attributes still fail construction.
     */
    public News(final NewsData data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = Integer.parseInt(data.id);
        this.title = data.attributes.title;
        this.publishedAt = data.attributes.publishedAt;
        this.url = data.attributes.url;
        this.summary = data.attributes.summary;
        this.content = data.attributes.content;
        final ImageAttribute thumbnail = data.attributes.thumbnail;
        Image image;
        if (thumbnail == null) {
            image = null;
        } else {
            image = new Image(thumbnail);
        }
        this.thumbnail = image;
        Intrinsics.checkNotNullParameter(this.title, "title");
        Intrinsics.checkNotNullParameter(this.publishedAt, "publishedAt");
    }

    /**
     * Fills in an empty title and the creation time as publishedAt. Two entries made with the same
     * id can therefore compare unequal, because their dates may differ.
     */
    public News(final int id) {
        this(id, "", new Date(), null, null, null, null);
    }

    /**
     * Compares all seven fields; areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof News)) {
            return false;
        }
        final News news = (News) o;
        return this.id == news.id && Intrinsics.areEqual(this.title, news.title)
                && Intrinsics.areEqual(
                this.publishedAt, news.publishedAt) && Intrinsics.areEqual(this.url, news.url)
                && Intrinsics.areEqual(
                this.summary, news.summary) && Intrinsics.areEqual(this.content, news.content)
                && Intrinsics.areEqual(
                this.thumbnail, news.thumbnail);
    }

    /**
     * Folds the fields in equals order with multiplier 31, using 0 for each null optional field.
     * title and publishedAt are hashed directly, so they must be non-null. For example id 1, a
     * title hash of 2 and a date hash of 3 give a base of ((1*31+2)*31+3)*31 = 31806.
     */
    @Override
    public int hashCode() {
        final int base = ((this.id * 31 + this.title.hashCode()) * 31 + this.publishedAt.hashCode())
                * 31;
        final String url = this.url;
        int thumbnailHash = 0;
        int urlHash;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }
        final int afterUrl = (base + urlHash) * 31;
        final String summary = this.summary;
        int summaryHash;
        if (summary == null) {
            summaryHash = 0;
        } else {
            summaryHash = summary.hashCode();
        }
        final int afterSummary = (afterUrl + summaryHash) * 31;
        final String content = this.content;
        int contentHash;
        if (content == null) {
            contentHash = 0;
        } else {
            contentHash = content.hashCode();
        }
        final int afterContent = (afterSummary + contentHash) * 31;
        final Image thumbnail = this.thumbnail;
        if (thumbnail != null) {
            thumbnailHash = thumbnail.hashCode();
        }
        return afterContent + thumbnailHash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = StringBuilders.newBuilder("News(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", publishedAt=");
        builder.append(this.publishedAt);
        builder.append(", url=");
        builder.append((Object) this.url);
        builder.append(", summary=");
        builder.append((Object) this.summary);
        builder.append(", content=");
        builder.append((Object) this.content);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The descriptor marks only id as optional. url, summary, content and thumbnail are nullable
     * but required, so they must be present in the input even when their value is null.
     */
    public static final class $serializer implements GeneratedSerializer<News> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.solbevia.fespli.model.News", INSTANCE, 7);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("publishedAt", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("summary", false);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("thumbnail", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The index order must match the descriptor; DateSerializer handles the Date at index
            // 2.
            return (KSerializer<?>[]) new KSerializer[] {
                    IntSerializer.INSTANCE, StringSerializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public News deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential formats deliver every element in order, which is why the full mask 127 is
            // passed below.
            if (input.decodeSequentially()) {
                final int id = input.decodeIntElement(descriptor, 0);
                final String title = input.decodeStringElement(descriptor, 1);
                final Object publishedAt = input.decodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE,
                        null);
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object url = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                Object summary = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                final Object content = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                final Object thumbnail = input.decodeNullableSerializableElement(descriptor, 6,
                        Image.$serializer.INSTANCE,
                        null);
                input.endStructure(descriptor);
                return new News(127, id, title, (Date) publishedAt, (String) url, (String) summary, (String) content, (Image) thumbnail);
            }
            int seen = 0;
            int id = 0;
            Object url = null;
            Object summary = null;
            Object content = null;
            Object thumbnail = null;
            Object publishedAt = null;
            String title = null;
            boolean reading = true;
            while (reading) {
                // Indexed formats can send elements in any order. Each read sets its bit, and an
                // unknown index throws UnknownFieldException.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case CompositeDecoder.DECODE_DONE: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        publishedAt = input.decodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, publishedAt);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        url = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        summary = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, summary);
                        seen |= 0x10;
                        continue;
                    }
                    case 5: {
                        content = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, content);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        thumbnail = input.decodeNullableSerializableElement(descriptor, 6, Image.$serializer.INSTANCE, thumbnail);
                        seen |= 0x40;
                        continue;
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor enforces the required-element mask and sets id to 0 if it was never
            // read.
            return new News(seen, id, title, (Date) publishedAt, (String) url, (String) summary, (String) content, (Image) thumbnail);
        }

        @Override
        public void serialize(final Encoder encoder, final News news) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(news, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || news.id != 0) {
                output.encodeIntElement(descriptor, 0, news.id);
            }
            output.encodeStringElement(descriptor, 1, news.title);
            output.encodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, news.publishedAt);
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, news.url);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, news.summary);
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, news.content);
            output.encodeNullableSerializableElement(descriptor, 6, Image.$serializer.INSTANCE, news.thumbnail);
            output.endStructure(descriptor);
        }
    }
}
