/*
 * Holds a required name plus an optional phonetic name, summary, thumbnail image and list of tags,
 * and converts them to and from kotlinx.serialization formats. The nested $serializer maps the
 * five fields to elements 0 to 4, using ImageAttribute.$serializer for the thumbnail and an
 * ArrayListSerializer over TagAttribute.$serializer for the tags. deserialize records the elements
 * it received in a bit mask. The constructor uses that mask to require name and to set to null any
 * optional that was absent. equals and hashCode cover all five fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.NameLookups;
import unnamed.StringBuilders;

@Serializable
public final class ArtistAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String phoneticName;
    public final String summary;
    public final ImageAttribute thumbnail;
    public final ArrayList<TagAttribute> tags;

    /**
     * Bit i of seen stands for element i: 2 is phonetic_name, 4 summary, 8 thumbnail and 0x10
     * tags.
     */
    public ArtistAttributes(int seen, String name, String phoneticName, String summary, ImageAttribute thumbnail,
            ArrayList<TagAttribute> tags) {
        // name (bit 0) is required
        if (1 != (seen & 1)) {
            // With seen = 0x1E (everything but name), 0x1E & 1 = 0, so the missing-field exception
            // is thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An optional whose bit is clear becomes null whatever argument was passed.
        if ((seen & 2) == 0) {
            this.phoneticName = null;
        } else {
            this.phoneticName = phoneticName;
        }
        if ((seen & 4) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seen & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 0x10) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
    }

    /**
     * Compares all five fields with null-tolerant equality. tags uses the list's own equals, which
     * for ArrayList means the same elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistAttributes)) {
            return false;
        }
        ArtistAttributes attributes = (ArtistAttributes) other;
        if (!Intrinsics.areEqual(name, attributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneticName, attributes.phoneticName)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, attributes.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, attributes.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, attributes.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null optionals as 0.
        // tags adds the list's own hash, so changing the list's contents changes this hash.
        int result = name.hashCode() * 31;
        result = (result + (phoneticName == null ? 0 : phoneticName.hashCode())) * 31;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        return result + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Passes the built prefix, the tags list and the closing ')' to
        // NameLookups.appendListAndChar, whose result is returned.
        return NameLookups.appendListAndChar(StringBuilders.newBuilder("ArtistAttributes(name=").append(name)
                .append(", phoneticName=").append((Object) phoneticName).append(", summary=")
                .append((Object) summary).append(", thumbnail=").append(thumbnail).append(", tags="), tags, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<ArtistAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ArtistAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares five elements with snake_case keys. Only name is required, matching mask 1
            // in the constructor.
            PluginGeneratedSerialDescriptor desc =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ArtistAttributes", INSTANCE, 5);
            desc.addElement("name", false);
            desc.addElement("phonetic_name", true);
            desc.addElement("summary", true);
            desc.addElement("thumbnail", true);
            desc.addElement("tags", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, ArtistAttributes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // name is always written. An optional is written only when it is non-null or the
            // format asks for defaults, and a new ArrayListSerializer wrapping
            // TagAttribute.$serializer is built on each call.
            output.encodeStringElement(descriptor, 0, value.name);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.phoneticName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                        value.phoneticName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.summary != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.summary);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 3, ImageAttribute.$serializer.INSTANCE,
                        value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.tags != null) {
                output.encodeNullableSerializableElement(descriptor, 4,
                        new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers follow descriptor index order; slots 1 to 4 are nullable because those
            // elements are optional.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(
                    new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE));
            return serializers;
        }

        @Override
        public ArtistAttributes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            Object phoneticName;
            Object summary;
            Object thumbnail;
            Object tags;
            int seen;
            // Sequential mode reads all five elements in order and sets seen = 31 (bits 0 to 4).
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                phoneticName = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                summary = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 3, ImageAttribute.$serializer.INSTANCE,
                        null);
                tags = input.decodeNullableSerializableElement(descriptor, 4,
                        new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null);
                seen = 31;
            } else {
                // In out-of-order mode absent elements stay null. For example, receiving only name
                // and tags gives seen = 1 | 0x10 = 17, so phoneticName, summary and thumbnail end
                // up null.
                phoneticName = null;
                summary = null;
                thumbnail = null;
                tags = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            phoneticName = input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, phoneticName);
                            seen |= 2;
                            continue;
                        case 2:
                            summary = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                    summary);
                            seen |= 4;
                            continue;
                        case 3:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 3,
                                    ImageAttribute.$serializer.INSTANCE, thumbnail);
                            seen |= 8;
                            continue;
                        case 4:
                            tags = input.decodeNullableSerializableElement(descriptor, 4,
                                    new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
                            seen |= 0x10;
                            continue;
                        default:
                            // Any index other than DECODE_DONE or 0 to 4 aborts the decode with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts match the element serializers used above: strings for elements 1 and 2,
            // ImageAttribute for 3, and an ArrayList of TagAttribute for 4.
            return new ArtistAttributes(seen, name, (String) phoneticName, (String) summary,
                    (ImageAttribute) thumbnail, (ArrayList<TagAttribute>) tags);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's empty serializer array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
