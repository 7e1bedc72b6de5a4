/*
 * Holds a special news item's attributes, which are a required title plus an optional url,
 * content, update time and thumbnail image, and converts them to and from kotlinx.serialization
 * formats. The nested $serializer does the converting. Its deserialize collects elements into
 * locals, sets one seen1 bit for each element read, and passes the mask to the constructor. The
 * constructor throws if the title is missing and stores null for each optional element that was
 * not read. Its serialize writes title unconditionally and each optional element only when
 * non-null or when the format wants defaults. updatedAt goes through DateSerializer and thumbnail
 * through ImageAttribute's serializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.api.DateSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class SpecialNewsAttributes {
    /**
     * The single Companion instance, through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String url;
    public final String content;
    public final Date updatedAt;
    public final ImageAttribute thumbnail;

    /**
     * The bit values in seen1 are title 1, url 2, content 4, updatedAt 8 and thumbnail 16,
     * matching descriptor indices 0 to 4.
     */
    public SpecialNewsAttributes(int seen1, String title, String url, String content, Date updatedAt, ImageAttribute thumbnail) {
        super();
        // seen1 has one bit per field present in the input; only the title is required
        if ((seen1 & 1) != 1) {
            // seen1 = 30 (every optional element but no title) gives 30 & 1 = 0 and throws
            // MissingFieldException. Any odd seen1 passes.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // A clear bit forces null regardless of the argument, so an absent optional element always
        // reads back as null.
        if ((seen1 & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen1 & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen1 & 8) == 0) {
            this.updatedAt = null;
        } else {
            // The Date is stored as given, so two instances compare equal only when their Date
            // values are equal.
            this.updatedAt = updatedAt;
        }
        if ((seen1 & 16) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialNewsAttributes)) {
            return false;
        }
        SpecialNewsAttributes that = (SpecialNewsAttributes) other;
        // Compares title and all four optional fields. areEqual treats two nulls as equal, and
        // updatedAt is compared with Date.equals, which means the same millisecond instant.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, multiplying by 31 at each step. Each
        // null optional field adds 0.
        int result = title.hashCode();
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (content == null ? 0 : content.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.create("SpecialNewsAttributes(title=")
                .append(title).append(", url=")
                .append(url).append(", content=")
                .append(content).append(", updatedAt=")
                .append(updatedAt).append(", thumbnail=")
                .append(thumbnail).append(')')
                .toString();
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Delegates to the no-arg constructor and ignores the marker argument.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns $serializer.INSTANCE, the serializer a format needs to read or write this type.
         */
        public final KSerializer<SpecialNewsAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. All calls share the static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SpecialNewsAttributes> {
        public static final com.solbevia.fespli.api.SpecialNewsAttributes.$serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // Static initializers run in source order, so INSTANCE is already set when it is
            // passed here. The 5 is the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpecialNewsAttributes", INSTANCE, 5);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("content", true);
            // The data uses the name updated_at for updatedAt. Every element except title is
            // flagged optional (true).
            serialDescriptor.addElement("updated_at", true);
            serialDescriptor.addElement("thumbnail", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, com.solbevia.fespli.api.SpecialNewsAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // title is the only element that is always written.
            output.encodeStringElement(serialDesc, 0, value.title);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.url != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.content != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.content);
            }
            // The Date is encoded by DateSerializer.INSTANCE, so that serializer decides the
            // written form of the timestamp.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            // Closes the structure begun above, after the last element.
            output.endStructure(serialDesc);
        }

        @Override
        public com.solbevia.fespli.api.SpecialNewsAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // All locals start as null. seen1 records which ones were read, so the constructor can
            // tell an absent element from one that was read as null.
            java.lang.String title$FV = null;
            java.lang.String url$FV = null;
            java.lang.String content$FV = null;
            java.util.Date updatedAt$FV = null;
            com.solbevia.fespli.api.ImageAttribute thumbnail$FV = null;
            int seen1 = 0;
            // In sequential mode all five elements are read in index order. Otherwise the loop
            // asks for the next index until DECODE_DONE.
            if (input.decodeSequentially() == false) {
                boolean doRead0 = true;
                while (doRead0) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case CompositeDecoder.DECODE_DONE :
                        {
                            doRead0 = false;
                            break;
                        }
                        case 0 :
                        {
                            title$FV = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 0x1;
                            break;
                        }
                        case 1 :
                        {
                            url$FV = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url$FV);
                            seen1 |= 0x2;
                            break;
                        }
                        case 2 :
                        {
                            content$FV = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, content$FV);
                            seen1 |= 0x4;
                            break;
                        }
                        case 3 :
                        {
                            // The previous value is passed in, so a repeated element still goes
                            // through the library. A repeat overwrites the local and leaves its
                            // bit set.
                            updatedAt$FV = input.decodeNullableSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, updatedAt$FV);
                            seen1 |= 0x8;
                            break;
                        }
                        case 4 :
                        {
                            thumbnail$FV = input.decodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, thumbnail$FV);
                            seen1 |= 0x10;
                            break;
                        }
                        default :
                        {
                            // Indexes outside 0 to 4 raise UnknownFieldException.
                            throw new UnknownFieldException(it);
                        }
                    }
                }
            } else {
                // Every bit gets set here, giving seen1 = 31, so 31 & 1 = 1 and the title check
                // passes.
                title$FV = input.decodeStringElement(serialDesc, 0);
                seen1 |= 0x1;
                url$FV = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url$FV);
                seen1 |= 0x2;
                content$FV = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, content$FV);
                seen1 |= 0x4;
                updatedAt$FV = input.decodeNullableSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, updatedAt$FV);
                seen1 |= 0x8;
                thumbnail$FV = input.decodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, thumbnail$FV);
                seen1 |= 0x10;
            }
            // Decoding of this structure ends before the constructor's required-field check runs.
            input.endStructure(serialDesc);
            return new com.solbevia.fespli.api.SpecialNewsAttributes(seen1, title$FV, url$FV, content$FV, updatedAt$FV, thumbnail$FV);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index. The four optional elements are wrapped with
            // getNullable so they accept null.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the default implementation's result is discarded
            // and an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
