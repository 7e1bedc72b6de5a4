/*
 * Represents one special news item as an immutable value, built either from the API data object or
 * by the kotlinx.serialization $serializer. The data constructor parses the string id and wraps an
 * optional thumbnail attribute. deserialize reads elements in any order and tracks them in a
 * bitmask. The bitmask constructor then requires title and url, fills a missing id with 0 and
 * fills missing content, updatedAt and thumbnail with null. serialize mirrors those defaults by
 * leaving out elements that still hold them. updatedAt goes through DateSerializer in both
 * directions.
 */
package com.solbevia.fespli.model;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.SpecialNewsData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import app.api.DateSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SpecialNews {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String title;
    public final String url;
    public final String content;
    public final Date updatedAt;
    public final Image thumbnail;

    public SpecialNews(SpecialNewsData data) {
        // data itself is checked first, so a null argument fails with a message naming the
        // parameter before data.id is read.
        Intrinsics.checkNotNullParameter(data, "data");
        // A non-numeric id makes Integer.parseInt throw. A parsed id of 0 looks the same as the
        // serializer's default and is omitted on encoding.
        int parseInt = Integer.parseInt(data.id);
        String title2 = data.attributes.title;
        String url2 = data.attributes.url;
        String content2 = data.attributes.content;
        Date updatedAt2 = data.attributes.updatedAt;
        ImageAttribute thumbnail2 = data.attributes.thumbnail;
        // A missing thumbnail attribute stays null; the serializer writes element 5 only when it
        // is non-null or defaults are encoded.
        Image image = thumbnail2 == null ? null : new Image(thumbnail2);
        // Only title is required to be non-null; url, content and updatedAt are copied as they
        // are, nulls included.
        Intrinsics.checkNotNullParameter(title2, "title");
        this.id = parseInt;
        this.title = title2;
        this.url = url2;
        this.content = content2;
        this.updatedAt = updatedAt2;
        this.thumbnail = image;
    }

    // Used by the generated serializer; seen is the bitmask of the decoded elements.
    public SpecialNews(int seen, int id, String title, String url, String content, Date updatedAt, Image thumbnail) {
        // Only title (bit 2) and url (bit 4) are required, giving mask 6. Example: id and title
        // without url give seen 3, and 3 & 6 is 2, not 6, so the missing-field exception is
        // thrown.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id (bit 1 clear) becomes 0, the same value serialize leaves out, so an item
        // with id 0 reads back unchanged.
        this.id = (seen & 1) == 0 ? 0 : id;
        this.title = title;
        this.url = url;
        // Bits 8, 16 and 32 stand for content, updatedAt and thumbnail. A clear bit discards the
        // argument and stores null, matching what serialize omits.
        if ((seen & 8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 16) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 32) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<SpecialNews> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpecialNews> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indices: id 0, title 1, url 2, content 3, updatedAt 4, thumbnail 5. id, content,
            // updatedAt and thumbnail are marked optional, so only title and url must appear in
            // input.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpecialNews", INSTANCE, 6);
            descriptor2.addElement("id", true);
            descriptor2.addElement("title", false);
            descriptor2.addElement("url", false);
            descriptor2.addElement("content", true);
            descriptor2.addElement("updatedAt", true);
            descriptor2.addElement("thumbnail", true);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, SpecialNews value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // id is written only when the format encodes defaults or the id is not 0. With default
            // settings, an item with id 0 produces no id key.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.id != 0) {
                output.encodeIntElement(descriptor2, 0, value.id);
            }
            // title and url are always written, url even when null, because decoding needs their
            // bits 2 and 4 set.
            output.encodeStringElement(descriptor2, 1, value.title);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.url);
            // content, updatedAt and thumbnail follow the same rule as id, with null as the
            // default to leave out. updatedAt uses the same DateSerializer that deserialize reads
            // it with.
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.content != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.content);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, DateSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, Image.$serializer.INSTANCE, value.thumbnail);
            }
            output.endStructure(descriptor2);
        }
        
        @Override
        public SpecialNews deserialize(Decoder decoder) {
            int id;
            String url;
            int seen;
            String title;
            String content;
            Date updatedAt;
            Image thumbnail;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // With sequential decoding all six elements are read in index order, and seen 63 marks
            // every bit as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                title = input.decodeStringElement(descriptor2, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                url = input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                content = input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                updatedAt = input.decodeNullableSerializableElement(descriptor2, 4, DateSerializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor2, 5, Image.$serializer.INSTANCE, null);
                seen = 63;
            } else {
                title = null;
                url = null;
                content = null;
                updatedAt = null;
                thumbnail = null;
                id = 0;
                seen = 0;
                // Otherwise elements arrive by index until DECODE_DONE, each one setting bit 1 <<
                // index. Nullable reads get the current value passed as their previous value.
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        url = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, url);
                        seen |= 4;
                    } else if (index == 3) {
                        content = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, content);
                        seen |= 8;
                    } else if (index == 4) {
                        updatedAt = input.decodeNullableSerializableElement(descriptor2, 4, DateSerializer.INSTANCE, updatedAt);
                        seen |= 16;
                    } else if (index == 5) {
                        thumbnail = input.decodeNullableSerializableElement(descriptor2, 5, Image.$serializer.INSTANCE, thumbnail);
                        seen |= 32;
                    } else {
                        // An index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Whether title and url were present is decided by the bitmask constructor, not here.
            return new SpecialNews(seen, id, title, url, content, updatedAt, thumbnail);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must mirror the descriptor: id and title are non-nullable; url, content, updatedAt
            // and thumbnail are wrapped as nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)};
        }
    }
    
    /**
     * Compares all six fields: id as a primitive, the others with the null-safe
     * Intrinsics.areEqual, updatedAt through Date.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialNews)) {
            return false;
        }
        SpecialNews news = (SpecialNews) obj;
        if (this.id != news.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, news.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, news.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, news.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, news.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, news.thumbnail);
    }
    
    @Override
    public int hashCode() {
        // CombineFunction.combine receives title, id * 31 and 31. Then url, content, updatedAt and
        // thumbnail are each added (0 when null) and the sum multiplied by 31, except after the
        // last field.
        int hashCode = CombineFunction.combine(this.title, this.id * 31, 31);
        String url = this.url;
        int i = 0;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String content = this.content;
        int hashCode3 = (hashCode2 + (content == null ? 0 : content.hashCode())) * 31;
        Date date = this.updatedAt;
        int hashCode4 = (hashCode3 + (date == null ? 0 : date.hashCode())) * 31;
        Image image = this.thumbnail;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Builds SpecialNews(id=..., title=..., url=..., content=..., updatedAt=...,
        // thumbnail=...). Null fields print as the text null, and updatedAt prints via
        // Date.toString.
        StringBuilder builder = StringBuilders.create("SpecialNews(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(')');
        return builder.toString();
    }
}
