/*
 * Reads and writes the attributes of an artist detail with kotlinx.serialization: a required name
 * and five optional elements. The optional ones are pronunciation, description, website, image and
 * tags, read from "phonetic_name", "summary", "description", "image" and "tags". deserialize fills
 * locals in any order and sets one bit of seen for each element it finds. The constructor throws
 * when the name bit is missing, and it keeps each optional value only when its bit is set, null
 * otherwise. serialize always writes the name, and writes an optional element only when it is
 * non-null or the encoder asks for defaults.
 */
package com.solbevia.fespli.api;

import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Attributes of one artist detail. The artist detail screen takes description as the artist's
 * summary and website as its (HTML) description, so they are read from "summary" and "description".
 */
@Serializable
public final class ArtistDetailAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String pronunciation;
    public final String description;
    public final String website;
    public final ImageAttribute image;
    public final List<TagAttribute> tags;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ArtistDetailAttributes(int seen, String name, String pronunciation, String description, String website, ImageAttribute image, List<TagAttribute> tags) {
        // Bit 1 is the name. Any mask without it throws MissingFieldException, even 62, where
        // every optional element is present.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An optional field keeps its argument only when its bit is set. With seen = 5 (name and
        // summary), description is kept, and pronunciation, website, image and tags become null
        // whatever was passed.
        this.pronunciation = (seen & 2) == 0 ? null : pronunciation;
        this.description = (seen & 4) == 0 ? null : description;
        this.website = (seen & 8) == 0 ? null : website;
        this.image = (seen & 16) == 0 ? null : image;
        this.tags = (seen & 32) == 0 ? null : tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistDetailAttributes)) {
            return false;
        }
        ArtistDetailAttributes that = (ArtistDetailAttributes) other;
        // Null-safe comparisons over all six fields in declaration order; two nulls count as
        // equal.
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(pronunciation, that.pronunciation)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(website, that.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, that.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts at 0 and folds each field with multiplier 31, counting null as 0. With name "a"
        // (hash 97) and every other field null, the result is 97 * 31^5 = 2777027647, which wraps
        // in int arithmetic to -1517939649.
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (pronunciation == null ? 0 : pronunciation.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (website == null ? 0 : website.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArtistDetailAttributes(" + "name=" + name + ", " + "pronunciation=" + pronunciation + ", " + "description=" + description + ", " + "website=" + website + ", " + "image=" + image + ", " + "tags=" + tags + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ArtistDetailAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ArtistDetailAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the class's fully qualified name and there are six elements.
            // Indexes 0 to 5 follow the addElement order and map to name, pronunciation,
            // description, website, image and tags.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ArtistDetailAttributes", INSTANCE, 6);
            desc.addElement("name", false);
            // true marks an element as optional: it may be absent from the input, and its field is
            // then null.
            desc.addElement("phonetic_name", true);
            desc.addElement("summary", true);
            desc.addElement("description", true);
            desc.addElement("image", true);
            desc.addElement("tags", true);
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
            // Element 0 is a plain string serializer. The other five are wrapped with getNullable,
            // so an explicit null in the input decodes instead of failing. The order must match
            // the element indexes.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, ArtistDetailAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.name);
            // Unless the encoder asks for default-valued elements through
            // shouldEncodeElementDefault, a null optional element is left out of the output. An
            // object read without "phonetic_name" therefore writes none back.
            if (output.shouldEncodeElementDefault(desc, 1) || value.pronunciation != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.pronunciation);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.website != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.website);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.tags != null) {
                // A new ArrayListSerializer for the tag list is created on each call. The raw
                // KSerializer cast lets it take the List field.
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            output.endStructure(desc);
        }

        @Override
        public ArtistDetailAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            String pronunciation = null;
            String description = null;
            String website = null;
            Object image = null;
            Object tags = null;
            // seen collects the bits 1, 2, 4, 8, 16 and 32 for indexes 0 to 5, the same bits the
            // constructor tests.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. An index that is not 0 to 5 or DECODE_DONE
                // ends in UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // An explicit null still sets bit 2, so an explicit null and a missing key
                        // both leave pronunciation null.
                        pronunciation = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, pronunciation);
                        seen |= 2;
                        break;
                    case 2:
                        description = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        website = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, website);
                        seen |= 8;
                        break;
                    case 4:
                        image = input.decodeNullableSerializableElement(desc, 4, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 16;
                        break;
                    case 5:
                        // The tags are read with the same list serializer that serialize writes
                        // them with, so a written object reads back the same.
                        tags = input.decodeNullableSerializableElement(desc, 5, (KSerializer) new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // image and tags were held as Object and are cast back here. Missing ones are still
            // null, which both casts allow.
            return new ArtistDetailAttributes(seen, name, pronunciation, description, website, (ImageAttribute) image, (List<TagAttribute>) tags);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
