/*
 * Holds the display data for a merch detail: six optional text fields, a required int priority, an
 * optional url, optional thumbnail and footer images, a required image list and an optional tag
 * list. The nested $serializer maps these twelve fields to snake_case elements and, while
 * decoding, sets one mask bit per element index it reads. The constructor requires the priority
 * and images bits and stores null for every optional field whose bit is clear. When encoding, an
 * optional element whose value is null is skipped unless the encoder asks for defaults, while
 * priority and images are always written. equals, hashCode and toString cover all twelve fields.
 */
package com.solbevia.fespli.api;

import app.callbacks.StatusNames;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;
import unnamed.NameLookups;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class MerchDetailAttributes {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String actionLabel;
    public final ImageAttribute footerImage;
    /**
     * Required element 10. Unlike the optional fields, hashCode dereferences it without a null
     * check.
     */
    public final ArrayList<ImageAttribute> images;
    /**
     * Required element 6. In the index-by-index decode it starts at 0, but the constructor rejects
     * any input that never set it.
     */
    public final int priority;
    public final String primaryTitle;
    public final String quaternaryText;
    public final String secondaryText;
    public final String supportingText;
    public final String tertiaryText;
    /**
     * Optional element 11; it is null when absent from the input.
     */
    public final ArrayList<TagAttribute> tags;
    public final ImageAttribute thumbnail;
    public final String url;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchDetailAttributes)) {
            return false;
        }
        MerchDetailAttributes merchDetailAttributes = (MerchDetailAttributes) other;
        // Compares all twelve fields in declaration order, using == for the int priority and
        // Intrinsics.areEqual for the rest, which treats two nulls as equal.
        return Intrinsics.areEqual(this.primaryTitle, merchDetailAttributes.primaryTitle) && Intrinsics.areEqual(this.secondaryText, merchDetailAttributes.secondaryText) && Intrinsics.areEqual(this.tertiaryText, merchDetailAttributes.tertiaryText) && Intrinsics.areEqual(this.quaternaryText, merchDetailAttributes.quaternaryText) && Intrinsics.areEqual(this.supportingText, merchDetailAttributes.supportingText) && Intrinsics.areEqual(this.actionLabel, merchDetailAttributes.actionLabel) && this.priority == merchDetailAttributes.priority && Intrinsics.areEqual(this.url, merchDetailAttributes.url) && Intrinsics.areEqual(this.thumbnail, merchDetailAttributes.thumbnail) && Intrinsics.areEqual(this.footerImage, merchDetailAttributes.footerImage) && Intrinsics.areEqual(this.images, merchDetailAttributes.images) && Intrinsics.areEqual(this.tags, merchDetailAttributes.tags);
    }

    @Override
    public int hashCode() {
        String primaryTitle = this.primaryTitle;
        int tagsHash = 0;
        // Each step adds a field's hash (0 for null) and multiplies by 31. For example, with only
        // priority 5, an empty images list (hash 1) and everything else null: hash6 = 5 * 31 =
        // 155, hash8 = 155 * 31 * 31 = 148955, withImages = (1 + 148955 * 31) * 31 = 143145786,
        // and the result is 143145786.
        int hash = (primaryTitle == null ? 0 : primaryTitle.hashCode()) * 31;
        String secondaryText = this.secondaryText;
        int hash2 = (hash + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31;
        String tertiaryText = this.tertiaryText;
        int hash3 = (hash2 + (tertiaryText == null ? 0 : tertiaryText.hashCode())) * 31;
        String quaternaryText = this.quaternaryText;
        int hash4 = (hash3 + (quaternaryText == null ? 0 : quaternaryText.hashCode())) * 31;
        String supportingText = this.supportingText;
        int hash5 = (hash4 + (supportingText == null ? 0 : supportingText.hashCode())) * 31;
        String actionLabel = this.actionLabel;
        int hash6 = (((hash5 + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31) + this.priority) * 31;
        String url = this.url;
        int hash7 = (hash6 + (url == null ? 0 : url.hashCode())) * 31;
        ImageAttribute thumbnail = this.thumbnail;
        int hash8 = (hash7 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        ImageAttribute footerImage = this.footerImage;
        // images is folded in without a null check, followed by a final multiply by 31 that makes
        // room for the tags hash.
        int withImages = (this.images.hashCode() + (hash8 + (footerImage == null ? 0 : footerImage.hashCode())) * 31) * 31;
        ArrayList<TagAttribute> tags = this.tags;
        if (tags != null) {
            tagsHash = tags.hashCode();
        }
        return withImages + tagsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("MerchDetailAttributes(primaryTitle=");
        builder.append((Object) this.primaryTitle);
        builder.append(", secondaryText=");
        builder.append((Object) this.secondaryText);
        builder.append(", tertiaryText=");
        builder.append((Object) this.tertiaryText);
        builder.append(", quaternaryText=");
        builder.append((Object) this.quaternaryText);
        builder.append(", supportingText=");
        builder.append((Object) this.supportingText);
        builder.append(", actionLabel=");
        builder.append((Object) this.actionLabel);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", url=");
        builder.append((Object) this.url);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", footerImage=");
        builder.append(this.footerImage);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", tags=");
        // NameLookups.appendListAndChar receives the builder, the tags list and the closing ')',
        // and its result is returned directly as the string.
        return NameLookups.appendListAndChar(builder, this.tags, ')');
    }

    public static final class $serializer implements GeneratedSerializer<MerchDetailAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 12 must equal the number of addElement calls. The boolean true
            // marks an element as optional; only priority and images pass false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchDetailAttributes", instance, 12);
            // The wire names are snake_case and differ from the field names, so renaming either
            // side changes which input keys match.
            pluginGeneratedSerialDescriptor.addElement("primary_title", true);
            pluginGeneratedSerialDescriptor.addElement("secondary_text", true);
            pluginGeneratedSerialDescriptor.addElement("tertiary_text", true);
            pluginGeneratedSerialDescriptor.addElement("quaternary_text", true);
            pluginGeneratedSerialDescriptor.addElement("supporting_text", true);
            pluginGeneratedSerialDescriptor.addElement("action_label", true);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("footer_image", true);
            pluginGeneratedSerialDescriptor.addElement("images", false);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each text element is wrapped as nullable, so an explicit null in the input is
            // accepted.
            KSerializer primaryTitle = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer secondaryText = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer tertiaryText = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer quaternaryText = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer supportingText = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer actionLabel = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer url = BuiltinSerializersKt.getNullable(stringSerializer);
            ImageAttribute.$serializer imageSerializer = ImageAttribute.$serializer.INSTANCE;
            // Array positions correspond to element indices 0 to 11. thumbnail, footerImage and
            // tags are nullable, while images uses a plain list serializer that does not accept
            // null.
            return new KSerializer[]{primaryTitle, secondaryText, tertiaryText, quaternaryText, supportingText, actionLabel, intSerializer, url, BuiltinSerializersKt.getNullable(imageSerializer), BuiltinSerializersKt.getNullable(imageSerializer), new ArrayListSerializer(imageSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TagAttribute.$serializer.INSTANCE))};
        }

        @Override
        public MerchDetailAttributes deserialize(Decoder decoder) {
            Object primaryTitle;
            Object secondaryText;
            Object tertiaryText;
            Object quaternaryText;
            Object supportingText;
            Object actionLabel;
            int priority;
            Object url;
            Object thumbnail;
            Object footerImage;
            Object images;
            Object tags;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode all twelve elements are decoded in order. mask 4095 = 2^12 - 1
            // sets every bit, so the constructor nulls none of the optional fields.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                primaryTitle = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                secondaryText = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                tertiaryText = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                quaternaryText = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                supportingText = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                actionLabel = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                priority = input.decodeIntElement(desc, 6);
                url = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                ImageAttribute.$serializer imageSerializer = ImageAttribute.$serializer.INSTANCE;
                thumbnail = input.decodeNullableSerializableElement(desc, 8, imageSerializer, null);
                footerImage = input.decodeNullableSerializableElement(desc, 9, imageSerializer, null);
                images = input.decodeSerializableElement(desc, 10, new ArrayListSerializer(imageSerializer), null);
                tags = input.decodeNullableSerializableElement(desc, 11, new ArrayListSerializer(TagAttribute.$serializer.INSTANCE), null);
                mask = 4095;
            } else {
                tags = null;
                images = null;
                thumbnail = null;
                url = null;
                actionLabel = null;
                quaternaryText = null;
                footerImage = null;
                supportingText = null;
                tertiaryText = null;
                secondaryText = null;
                primaryTitle = null;
                // Starting at 0 means an element that never appears leaves its bit clear, so the
                // constructor either nulls that field or throws for it.
                mask = 0;
                priority = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    // Each case sets bit (1 << index): for instance, case 6 ORs in 64 and case 10
                    // ORs in 1024, which together form the constructor's required 1088.
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed back in, so a repeated key gives the
                            // decoder the earlier value.
                            primaryTitle = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, primaryTitle);
                            mask |= 1;
                            break;
                        case 1:
                            secondaryText = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, secondaryText);
                            mask |= 2;
                            break;
                        case 2:
                            tertiaryText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, tertiaryText);
                            mask |= 4;
                            break;
                        case 3:
                            quaternaryText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, quaternaryText);
                            mask |= 8;
                            break;
                        case 4:
                            supportingText = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, supportingText);
                            mask |= 16;
                            break;
                        case 5:
                            actionLabel = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, actionLabel);
                            mask |= 32;
                            break;
                        case 6:
                            // priority is a primitive int, so it is read without any previous
                            // value.
                            priority = input.decodeIntElement(desc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            url = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, url);
                            mask |= 128;
                            break;
                        case 8:
                            thumbnail = input.decodeNullableSerializableElement(desc, 8, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            mask |= 256;
                            break;
                        case 9:
                            footerImage = input.decodeNullableSerializableElement(desc, 9, ImageAttribute.$serializer.INSTANCE, footerImage);
                            mask |= 512;
                            break;
                        case 10:
                            images = input.decodeSerializableElement(desc, 10, new ArrayListSerializer(ImageAttribute.$serializer.INSTANCE), images);
                            mask |= 1024;
                            break;
                        case 11:
                            tags = input.decodeNullableSerializableElement(desc, 11, new ArrayListSerializer(TagAttribute.$serializer.INSTANCE), tags);
                            mask |= 2048;
                            break;
                        default:
                            // Indices outside 0 to 11 are rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // For example, input with only priority and images yields mask 64 | 1024 = 1088, which
            // passes the check and leaves the ten optional fields null.
            return new MerchDetailAttributes(mask, (String) primaryTitle, (String) secondaryText, (String) tertiaryText, (String) quaternaryText, (String) supportingText, (String) actionLabel, priority, (String) url, (ImageAttribute) thumbnail, (ImageAttribute) footerImage, (ArrayList) images, (ArrayList) tags);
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
        public void serialize(Encoder encoder, MerchDetailAttributes merchDetailAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(merchDetailAttributes, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Optional elements use this pattern: an element is written when the encoder wants
            // defaults or when its value is non-null. Because null is each optional field's
            // default, a null field is omitted unless the encoder requests defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || merchDetailAttributes.primaryTitle != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, merchDetailAttributes.primaryTitle);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || merchDetailAttributes.secondaryText != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, merchDetailAttributes.secondaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || merchDetailAttributes.tertiaryText != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, merchDetailAttributes.tertiaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || merchDetailAttributes.quaternaryText != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, merchDetailAttributes.quaternaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || merchDetailAttributes.supportingText != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, merchDetailAttributes.supportingText);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || merchDetailAttributes.actionLabel != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, merchDetailAttributes.actionLabel);
            }
            // priority is required and is therefore written unconditionally.
            output.encodeIntElement(desc, 6, merchDetailAttributes.priority);
            if (output.shouldEncodeElementDefault(desc, 7) || merchDetailAttributes.url != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, merchDetailAttributes.url);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || merchDetailAttributes.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 8, ImageAttribute.$serializer.INSTANCE, merchDetailAttributes.thumbnail);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || merchDetailAttributes.footerImage != null) {
                output.encodeNullableSerializableElement(desc, 9, ImageAttribute.$serializer.INSTANCE, merchDetailAttributes.footerImage);
            }
            // images is required and is always written, with no null-based skip.
            output.encodeSerializableElement(desc, 10, new ArrayListSerializer(ImageAttribute.$serializer.INSTANCE), merchDetailAttributes.images);
            if (output.shouldEncodeElementDefault(desc, 11) || merchDetailAttributes.tags != null) {
                output.encodeNullableSerializableElement(desc, 11, new ArrayListSerializer(TagAttribute.$serializer.INSTANCE), merchDetailAttributes.tags);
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

        public final KSerializer<MerchDetailAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the presence mask, where bit n stands for element index n; the
     * other arguments are the values read, or null/0 for elements never seen.
     */
    public MerchDetailAttributes(int mask, String primaryTitle, String secondaryText, String tertiaryText, String quaternaryText, String supportingText, String actionLabel, int priority, String url, ImageAttribute thumbnail, ImageAttribute footerImage, ArrayList images, ArrayList tags) {
        // "priority" (bit 6) and "images" (bit 10) are required.
        if (1088 != (mask & 1088)) {
            // For example, mask 1024 (images only) gives 1024 & 1088 = 1024, not 1088, so
            // MissingFieldException is raised for priority.
            PluginExceptionsKt.throwMissingFieldException(mask, 1088, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the element was absent, so the argument is ignored and the field
        // becomes null. Each optional field below follows the same rule.
        if ((mask & 1) == 0) {
            this.primaryTitle = null;
        } else {
            this.primaryTitle = primaryTitle;
        }
        if ((mask & 2) == 0) {
            this.secondaryText = null;
        } else {
            this.secondaryText = secondaryText;
        }
        if ((mask & 4) == 0) {
            this.tertiaryText = null;
        } else {
            this.tertiaryText = tertiaryText;
        }
        if ((mask & 8) == 0) {
            this.quaternaryText = null;
        } else {
            this.quaternaryText = quaternaryText;
        }
        if ((mask & 16) == 0) {
            this.supportingText = null;
        } else {
            this.supportingText = supportingText;
        }
        if ((mask & 32) == 0) {
            this.actionLabel = null;
        } else {
            this.actionLabel = actionLabel;
        }
        // Assigned without a bit test, because the check above already guarantees bit 6.
        this.priority = priority;
        if ((mask & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 256) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((mask & 512) == 0) {
            this.footerImage = null;
        } else {
            this.footerImage = footerImage;
        }
        // Assigned directly, because bit 10 is guaranteed by the required-field check.
        this.images = images;
        if ((mask & 2048) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
    }
}
