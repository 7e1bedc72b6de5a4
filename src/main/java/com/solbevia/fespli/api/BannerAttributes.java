/*
 * Describes one banner with a required label, nullable text fields, a color name, a priority, a
 * group, an optional link and two optional images, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer holds the descriptor with nine keys and
 * their indices. Its deserialize records each key seen as one bit of a mask, and the constructor
 * checks that mask. Six keys must be present even when their value is null, while "url", "image"
 * and "background_image" may be absent and then become null. Nested images are delegated to
 * ImageAttribute.$serializer, and equals, hashCode and toString cover all nine fields in
 * descriptor order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

@Serializable
public final class BannerAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Optional key "background_image"; null when absent from the input.
     */
    public final ImageAttribute backgroundImage;
    /**
     * Required key "color_name", though its value may be null.
     */
    public final String colorName;
    public final ImageAttribute image;
    /**
     * Only non-null string: decoded with decodeStringElement and hashed without a null check.
     */
    public final String label;
    public final String subtitle;
    public final String title;
    /**
     * Optional key "url"; the constructor sets it to null when bit 16 is clear.
     */
    public final String url;
    public final String group;
    /**
     * Required int under "priority", index 5; an absent key fails the mask check rather than
     * defaulting to 0.
     */
    public final int priority;

    public static final class $serializer implements GeneratedSerializer<BannerAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Nine elements; the order of the addElement calls fixes indices 0 to 8, and bit 1
            // shifted left by the index is the mask bit each key sets during decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.BannerAttributes", INSTANCE, 9);
            // The second argument says whether the key may be omitted; only indices 4, 7 and 8
            // pass true.
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("color_name", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("background_image", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per index in descriptor order: a plain string for label, nullable
            // strings for indices 1 to 4 and 6, an int for priority, and nullable ImageAttribute
            // serializers for both images.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public BannerAttributes deserialize(Decoder decoder) {
            Object backgroundImage;
            int seenFields;
            Object group;
            int priority;
            String label;
            Object subtitle;
            Object url;
            Object colorName;
            Object image;
            Object title;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            // Sequential path: the format supplies all nine elements in order, so each is read
            // once and the mask is 511, all nine bits set.
            if (input.decodeSequentially()) {
                label = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                colorName = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                url = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                priority = input.decodeIntElement(desc, 5);
                group = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                image = input.decodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, null);
                backgroundImage = input.decodeNullableSerializableElement(desc, 8, ImageAttribute.$serializer.INSTANCE, null);
                seenFields = 511;
            } else {
                // Keyed path starts with every field null or 0 and mask 0, so keys that never
                // arrive leave their bits clear for the constructor to judge.
                image = null;
                backgroundImage = null;
                group = null;
                url = null;
                colorName = null;
                label = null;
                title = null;
                subtitle = null;
                priority = 0;
                seenFields = 0;
                // Reads key indices until DECODE_DONE; each case stores its value and ORs in its
                // bit, and an unlisted index throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            label = input.decodeStringElement(desc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // Nullable reads take the value decoded so far as the previous value,
                            // so a repeated key replaces the earlier one through the same element
                            // serializer.
                            title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                            seenFields |= 2;
                            break;
                        case 2:
                            subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                            seenFields |= 4;
                            break;
                        case 3:
                            colorName = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, colorName);
                            seenFields |= 8;
                            break;
                        case 4:
                            url = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, url);
                            seenFields |= 16;
                            break;
                        case 5:
                            priority = input.decodeIntElement(desc, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            group = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, group);
                            seenFields |= 64;
                            break;
                        case 7:
                            // Nested images decode through ImageAttribute's own serializer, which
                            // sees only the object under this key.
                            image = input.decodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, image);
                            seenFields |= 128;
                            break;
                        case 8:
                            backgroundImage = input.decodeNullableSerializableElement(desc, 8, ImageAttribute.$serializer.INSTANCE, backgroundImage);
                            seenFields |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The casts are needed because the locals are held as Object while decoding; the mask
            // travels with them for the required-key check.
            return new BannerAttributes(seenFields, label, (String) title, (String) subtitle, (String) colorName, (String) url, priority, (String) group, (ImageAttribute) image, (ImageAttribute) backgroundImage);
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

        @Override
        public void serialize(Encoder encoder, BannerAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Label is written as a plain string, so it must be non-null at encode time.
            output.encodeStringElement(desc, 0, value.label);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, value.title);
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.subtitle);
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.colorName);
            // Optional properties are written only when set or when defaults are to be encoded.
            if (output.shouldEncodeElementDefault(desc, 4) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.url);
            }
            // Required elements around the optional ones are written unconditionally, keeping
            // index order 0 to 8.
            output.encodeIntElement(desc, 5, value.priority);
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.group);
            if (output.shouldEncodeElementDefault(desc, 7) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.backgroundImage != null) {
                output.encodeNullableSerializableElement(desc, 8, ImageAttribute.$serializer.INSTANCE, value.backgroundImage);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<BannerAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the mask of keys seen; the remaining parameters are stored only
     * after the required bits check out.
     */
    public BannerAttributes(int seenFields, String label, String title, String subtitle, String colorName, String url, int priority, String group, ImageAttribute image, ImageAttribute backgroundImage) {
        // Each bit of seenFields marks a property read from the input; 111 covers the required ones.
        if (111 != (seenFields & 111)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 111, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException raises MissingFieldException for the keys whose bits are
            // missing; this throw ends the branch so the final fields need no assignment on it.
            throw null;
        }
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.colorName = colorName;
        // An absent optional key yields null regardless of the url argument passed in.
        if ((seenFields & 16) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        this.priority = priority;
        this.group = group;
        // Same rule for "image" with bit 128, and for "background_image" with bit 256 below.
        if ((seenFields & 128) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seenFields & 256) == 0) {
            this.backgroundImage = null;
        } else {
            this.backgroundImage = backgroundImage;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAttributes)) {
            return false;
        }
        BannerAttributes bannerAttributes = (BannerAttributes) obj;
        // Every field is compared, nullable ones null-safely through Intrinsics.areEqual, and
        // priority as an int.
        return Intrinsics.areEqual(this.label, bannerAttributes.label) && Intrinsics.areEqual(this.title, bannerAttributes.title) && Intrinsics.areEqual(this.subtitle, bannerAttributes.subtitle) && Intrinsics.areEqual(this.colorName, bannerAttributes.colorName) && Intrinsics.areEqual(this.url, bannerAttributes.url) && this.priority == bannerAttributes.priority && Intrinsics.areEqual(this.group, bannerAttributes.group) && Intrinsics.areEqual(this.image, bannerAttributes.image) && Intrinsics.areEqual(this.backgroundImage, bannerAttributes.backgroundImage);
    }

    @Override
    public int hashCode() {
        // Folds fields in descriptor order: each step adds a field's hash, with 0 for null, then
        // multiplies by 31. Label is dereferenced directly because it is non-null.
        int hashCode = this.label.hashCode() * 31;
        String str = this.title;
        int backgroundHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.colorName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        // Priority is added as its own int value between url and group, then the running total is
        // multiplied by 31 again.
        int hashCode5 = (((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.priority) * 31;
        String str5 = this.group;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        ImageAttribute imageAttribute = this.image;
        int hashCode7 = (hashCode6 + (imageAttribute == null ? 0 : imageAttribute.hashCode())) * 31;
        ImageAttribute imageAttribute2 = this.backgroundImage;
        if (imageAttribute2 != null) {
            backgroundHash = imageAttribute2.hashCode();
        }
        // The last field, backgroundImage, is added without a further multiplication, ending the
        // chain.
        return hashCode7 + backgroundHash;
    }

    @Override
    public String toString() {
        // Produces the form "BannerAttributes(label=…, title=…, …, backgroundImage=…)", with a
        // null field appearing as the text null.
        StringBuilder sb = StringBuilders.create("BannerAttributes(label=");
        sb.append(this.label);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", colorName=");
        sb.append((Object) this.colorName);
        sb.append(", url=");
        sb.append((Object) this.url);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", group=");
        sb.append((Object) this.group);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(')');
        return sb.toString();
    }
}
