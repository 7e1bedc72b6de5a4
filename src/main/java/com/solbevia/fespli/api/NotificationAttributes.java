/*
 * Holds a notification's title, body, topic, publish date, link and image, with value equality,
 * hashing and text form, and a kotlinx.serialization serializer that reads and writes it as six
 * elements. The date goes through DateSerializer and the nested image through ImageAttribute's
 * serializer. deserialize gathers elements in any order into locals, setting one seenFields bit
 * per element index, then hands the mask to the constructor. The constructor enforces that title,
 * topic and published_at were present and stores null for each missing optional element. serialize
 * always writes the required elements, and writes body, url and image only when non-null or when
 * the encoder encodes defaults.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

import unnamed.CombineFunction;
import unnamed.DateHashUtils;
import unnamed.StringBuilders;

@Serializable
public final class NotificationAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * title, topic and publishedAt are the required elements 0, 2 and 3; body, url and image are
     * optional and null when absent.
     */
    public final String title;
    public final String body;
    public final String topic;
    /**
     * Read and written through DateSerializer under the serial name published_at.
     */
    public final Date publishedAt;
    public final String url;
    public final ImageAttribute image;

    // Bit n of seenFields is set when element n was present in the input
    public NotificationAttributes(int seenFields, String title, String body, String topic, Date publishedAt, String url, ImageAttribute image) {
        // 0xd is 13, which sets bits 0, 2 and 3: the required title, topic and published_at.
        // Example: title, topic, published_at and image give 1|4|8|32 = 45, and 45 & 13 = 13
        // passes with body and url left null; dropping topic gives 41 & 13 = 9, which throws.
        if (13 != (seenFields & 0xd)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 13, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // Bit 2 is body; each optional field keeps its argument only when its bit is set, and is
        // null otherwise.
        if ((seenFields & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        this.topic = topic;
        this.publishedAt = publishedAt;
        // Bits 0x10 and 0x20 belong to url and image, elements 4 and 5.
        if ((seenFields & 0x10) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 0x20) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationAttributes)) {
            return false;
        }
        NotificationAttributes attributes = (NotificationAttributes) o;
        // Compares each of the six fields with null-aware equality, matching the six fields that
        // hashCode uses.
        if (!Intrinsics.areEqual(title, attributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, attributes.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, attributes.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, attributes.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, attributes.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, attributes.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title is hashed without a null check, while body, url and image add 0 when null; the
        // running value is multiplied by 31 before each next field.
        int result = title.hashCode() * 31;
        String body = this.body;
        int withBody = (result + (body == null ? 0 : body.hashCode())) * 31;
        int withTopic = CombineFunction.combineHash(topic, withBody, 31);
        int withDate = DateHashUtils.hashWithDate(publishedAt, withTopic, 31);
        String url = this.url;
        int withUrl = (withDate + (url == null ? 0 : url.hashCode())) * 31;
        ImageAttribute image = this.image;
        return withUrl + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nullable body and url are appended as Object, so a null prints as the text null.
        return StringBuilders.newBuilder("NotificationAttributes(title=").append(title).append(", body=").append((Object) body).append(", topic=")
                .append(topic).append(", publishedAt=").append(publishedAt).append(", url=").append((Object) url).append(", image=")
                .append(image).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<NotificationAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NotificationAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The six addElement calls fix indexes 0 to 5, which serialize, deserialize,
            // childSerializers and the seenFields bits all depend on, so reordering them changes
            // every one of those. published_at is the wire name for publishedAt.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.NotificationAttributes", INSTANCE, 6);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("body", true);
            serialDescriptor.addElement("topic", false);
            serialDescriptor.addElement("published_at", false);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("image", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, NotificationAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            String title = value.title;
            int zero = 0;
            output.encodeStringElement(descriptor, 0, title);
            // Optional elements are written only when set or when defaults are encoded
            if ((output.shouldEncodeElementDefault(descriptor, 1) || value.body != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.body);
            }
            // Topic and publishedAt are required, so they are written unconditionally between the
            // optional elements, keeping the index order.
            output.encodeStringElement(descriptor, 2, value.topic);
            output.encodeSerializableElement(descriptor, 3, DateSerializer.INSTANCE, value.publishedAt);
            if ((output.shouldEncodeElementDefault(descriptor, 4) || value.url != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.url);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 5) || value.image != null ? 1 : zero) != 0) {
                // The image goes through ImageAttribute's own serializer, so that serializer
                // defines its inner shape.
                output.encodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indexes match the descriptor; optional elements use nullable wrappers so that a null
            // value can be encoded and decoded.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = DateSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public NotificationAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            String title = null;
            Object body;
            Object publishedAt;
            Object url;
            Object image;
            String topic;
            int seenFields;
            // In sequential mode every element is read in index order and all six bits (63) are
            // set, so the constructor keeps whatever each read returned.
            if (sequential) {
                title = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                body = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                topic = input.decodeStringElement(descriptor, 2);
                publishedAt = input.decodeSerializableElement(descriptor, 3, DateSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                image = input.decodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, null);
                seenFields = 63;
            } else {
                body = null;
                topic = null;
                publishedAt = null;
                url = null;
                image = null;
                seenFields = 0;
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    // Elements arrive in any order; a repeated index decodes again, overwrites the
                    // local and sets the same bit. An index outside 0 to 5, other than the end
                    // marker, throws UnknownFieldException.
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = 0;
                            continue;
                        case 0:
                            title = input.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            body = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, body);
                            seenFields |= 2;
                            continue;
                        case 2:
                            topic = input.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            publishedAt = input.decodeSerializableElement(descriptor, 3, DateSerializer.INSTANCE, publishedAt);
                            seenFields |= 8;
                            continue;
                        case 4:
                            url = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, url);
                            seenFields |= 0x10;
                            continue;
                        case 5:
                            image = input.decodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, image);
                            seenFields |= 0x20;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts are needed because the object-valued locals are typed Object; the
            // constructor then applies the required-field check.
            return new NotificationAttributes(seenFields, title, (String) body, topic, (Date) publishedAt, (String) url, (ImageAttribute) image);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
