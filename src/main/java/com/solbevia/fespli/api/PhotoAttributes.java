/*
 * Carries the display and purchase attributes of a photo and converts them to and from
 * kotlinx.serialization formats. Only created_at and purchased must appear in input; every other
 * element is optional and becomes null when absent. The nested $serializer fixes element order in
 * a static descriptor and decodes into locals while recording present elements in a bitmask. It
 * passes that mask to the constructor, which enforces the two required elements and nulls the
 * missing optional ones. Dates go through DateSerializer, and equals, hashCode and toString cover
 * all eight fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.api.DateSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import text.TextBuilders;

import unnamed.DateHashUtils;
import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PhotoAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Required in input and handled by DateSerializer. In serialized form the key is created_at,
     * not the field name.
     */
    public final Date createdAt;
    public final String description;
    public final ImageAttribute image;
    /**
     * Required in input. As a primitive it has no null state and is read with
     * decodeBooleanElement.
     */
    public final boolean purchased;
    public final String subtitle;
    public final ImageAttribute thumbnail;
    public final String title;
    public final String url;

    /**
     * Mask bits follow descriptor order: 1 title, 2 subtitle, 4 description, 8 created_at, 16 url,
     * 32 thumbnail, 64 image and 128 purchased. The required mask is 8 + 128 = 136. For example,
     * seen = 8|16|128 = 152 passes because 152 & 136 = 136, and title, subtitle, description,
     * thumbnail and image all end up null.
     */
    public PhotoAttributes(int seen, String title, String subtitle, String description, Date createdAt, String url, ImageAttribute thumbnail, ImageAttribute image, boolean purchased) {
        // Bits 3 (created_at) and 7 (purchased) mark the required fields
        if (136 != (seen & 136)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 136, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It ends the branch so that no
            // final field is assigned on this path.
            throw null;
        }
        // Each optional field takes its argument only when its bit is set. Otherwise it stays null
        // whatever the caller passed.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // Assigned without a bit test, because the guard above already guaranteed bit 8.
        this.createdAt = createdAt;
        if ((seen & 16) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 32) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 64) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        // Assigned directly for the same reason, since bit 128 is guaranteed by the guard.
        this.purchased = purchased;
    }

    /**
     * A single shared instance. Its descriptor order is what the constructor bitmask, deserialize
     * and serialize all depend on.
     */
    public static final class $serializer implements GeneratedSerializer<PhotoAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 8 must match the eight addElement calls. The descriptor's index
            // order defines the bit each element sets in the mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PhotoAttributes", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            // created_at and purchased are the only elements marked non-optional, which matches
            // the constructor's 136 mask.
            pluginGeneratedSerialDescriptor.addElement("created_at", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("purchased", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists the same per-index serializers that deserialize uses. Text fields and url are
            // nullable strings, index 3 is DateSerializer, the two images are nullable
            // ImageAttribute, and purchased is BooleanSerializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public PhotoAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object title;
            Object subtitle;
            Object createdAt;
            Object url;
            Object thumbnail;
            boolean purchased;
            Object description;
            Object image;
            int seen;
            // In sequential mode every element is read in declaration order, so seen is set to 255
            // with all eight bits on.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                description = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                // Unlike the nullable string reads around it, created_at goes through
                // decodeSerializableElement with DateSerializer.
                createdAt = input.decodeSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                ImageAttribute.$serializer imageSerializer = ImageAttribute.$serializer.INSTANCE;
                thumbnail = input.decodeNullableSerializableElement(serialDesc, 5, imageSerializer, null);
                image = input.decodeNullableSerializableElement(serialDesc, 6, imageSerializer, null);
                purchased = input.decodeBooleanElement(serialDesc, 7);
                seen = 255;
            } else {
                // Locals start as null, and purchased starts false. The constructor still nulls
                // any optional field whose bit stays unset, and it rejects input that never set
                // bit 8 or bit 128.
                image = null;
                thumbnail = null;
                url = null;
                title = null;
                subtitle = null;
                description = null;
                createdAt = null;
                purchased = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            // continue re-tests the loop condition, so clearing reading ends the
                            // loop after DECODE_DONE.
                            continue;
                        case 0:
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded with the earlier result available.
                            title = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                            seen |= 1;
                            continue;
                        case 1:
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, subtitle);
                            seen |= 2;
                            continue;
                        case 2:
                            description = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
                            seen |= 4;
                            continue;
                        case 3:
                            createdAt = input.decodeSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, createdAt);
                            seen |= 8;
                            continue;
                        case 4:
                            url = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, url);
                            seen |= 16;
                            continue;
                        case 5:
                            thumbnail = input.decodeNullableSerializableElement(serialDesc, 5, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            seen |= 32;
                            continue;
                        case 6:
                            image = input.decodeNullableSerializableElement(serialDesc, 6, ImageAttribute.$serializer.INSTANCE, image);
                            seen |= 64;
                            continue;
                        case 7:
                            // A boolean element takes no previous value, so a repeated key simply
                            // overwrites purchased.
                            purchased = input.decodeBooleanElement(serialDesc, 7);
                            seen |= 128;
                            continue;
                        default:
                            // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required element surfaces
            // from the constructor after the whole object has been read.
            input.endStructure(serialDesc);
            return new PhotoAttributes(seen, (String) title, (String) subtitle, (String) description, (Date) createdAt, (String) url, (ImageAttribute) thumbnail, (ImageAttribute) image, purchased);
        }

        @Override
        public void serialize(Encoder encoder, PhotoAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.description);
            }
            // Written without a condition, because decoding requires index 3.
            output.encodeSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, value.createdAt);
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.url != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.image != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            // Always written, because decoding requires index 7.
            output.encodeBooleanElement(serialDesc, 7, value.purchased);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PhotoAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoAttributes)) {
            return false;
        }
        PhotoAttributes photoAttributes = (PhotoAttributes) other;
        // Every field is compared. Intrinsics.areEqual matches two nulls, and purchased is
        // compared by value.
        return Intrinsics.areEqual(this.title, photoAttributes.title) && Intrinsics.areEqual(this.subtitle, photoAttributes.subtitle) && Intrinsics.areEqual(this.description, photoAttributes.description) && Intrinsics.areEqual(this.createdAt, photoAttributes.createdAt) && Intrinsics.areEqual(this.url, photoAttributes.url) && Intrinsics.areEqual(this.thumbnail, photoAttributes.thumbnail) && Intrinsics.areEqual(this.image, photoAttributes.image) && this.purchased == photoAttributes.purchased;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null field contributes 0, and
     * purchased contributes 1 when true and 0 when false. For the last steps: if h is the value
     * after thumbnail, image is null and purchased is true, the result is h*31 + 1.
     */
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        // The running hash through description, already multiplied by 31, goes to
        // DateHashUtils.hashWithDate together with createdAt and 31. Its return value carries the
        // chain on into url.
        int l = DateHashUtils.hashWithDate(this.createdAt, (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        String str4 = this.url;
        int hashCode3 = (l + (str4 == null ? 0 : str4.hashCode())) * 31;
        ImageAttribute imageAttribute = this.thumbnail;
        int hashCode4 = (hashCode3 + (imageAttribute == null ? 0 : imageAttribute.hashCode())) * 31;
        ImageAttribute imageAttribute2 = this.image;
        if (imageAttribute2 != null) {
            i = imageAttribute2.hashCode();
        }
        int i2 = (hashCode4 + i) * 31;
        boolean z = this.purchased;
        int i3 = z ? 1 : 0;
        return i2 + i3;
    }

    public String toString() {
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.description;
        Date date = this.createdAt;
        String str4 = this.url;
        ImageAttribute imageAttribute = this.thumbnail;
        ImageAttribute imageAttribute2 = this.image;
        boolean z = this.purchased;
        // The Object overload of append renders a null field as the text null.
        StringBuilder h = StringBuilders.of("PhotoAttributes(title=");
        h.append((Object) str);
        h.append(", subtitle=");
        h.append((Object) str2);
        h.append(", description=");
        h.append((Object) str3);
        h.append(", createdAt=");
        h.append(date);
        h.append(", url=");
        h.append((Object) str4);
        h.append(", thumbnail=");
        h.append(imageAttribute);
        h.append(", image=");
        h.append(imageAttribute2);
        h.append(", purchased=");
        // The builder, purchased and the closing parenthesis go to TextBuilders.finish, whose
        // result is the returned string.
        return TextBuilders.finish(h, z, ')');
    }
}
