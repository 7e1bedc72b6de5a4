/*
 * Represents a merch item's detail and builds it two ways. fromResource maps an API answer,
 * wrapping image attributes in Image and included orderable data in MerchOrderable. $serializer
 * reads and writes the same fifteen elements with kotlinx.serialization. Decoding records each
 * element it meets in the seen1 bit mask, and the mask-taking constructor fails when id, images,
 * orderables or tags are missing and defaults every other absent element. Element indexes 0 to 14
 * tie together the descriptor, childSerializers, the decode branches, the mask bits and serialize,
 * so any added or moved field must change in all of them.
 */
package com.solbevia.fespli.model;

import java.util.ArrayList;
import java.util.Date;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The detail of a merch item: its texts, images, orderables and an optional action button.
 */
@Serializable
public final class MerchItemDetail {
    public static final Companion Companion = new Companion(null);
    public int id;
    public String primaryTitle;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;
    public String supportingText;
    public String actionButtonText;
    /**
     * Defaults to 0 when the serialized form lacks it.
     */
    public int priority;
    public String actionUrl;
    public Image thumbnail;
    public Image footerImage;
    /**
     * Required on the wire; fromResource gives an empty list when the answer has no images.
     */
    public List<Image> images;
    /**
     * Required on the wire; filled from the answer's included data, and empty when that data is
     * absent.
     */
    public List<MerchOrderable> orderables;
    public List<Tag> tags;
    /**
     * Boxed so it can be null: it is null when absent on the wire and always null from
     * fromResource.
     */
    public Integer categoryId;

    /** The merch detail from its API answer; the orderables come from the included data. Tags are not part of the answer's model here, so the list stays empty. */
    public static MerchItemDetail fromResource(com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.MerchDetailAttributes, com.solbevia.fespli.api.MerchDetailRelationships>, List<com.solbevia.fespli.api.MerchOrderableData>, ?> resource) {
        // All texts, images and the URL used below come from the primary data's attributes.
        com.solbevia.fespli.api.MerchDetailAttributes attributes = resource.data.attributes;
        List<Image> images = new ArrayList<>();
        // Missing images give an empty list, so images is never null from this path.
        if (attributes.images != null) {
            for (com.solbevia.fespli.api.ImageAttribute image : attributes.images) {
                images.add(new Image(image));
            }
        }
        List<MerchOrderable> orderables = new ArrayList<>();
        // Each included entry becomes one orderable, in the answer's order; no included data
        // leaves the list empty.
        if (resource.included != null) {
            for (com.solbevia.fespli.api.MerchOrderableData data : resource.included) {
                orderables.add(new MerchOrderable(data));
            }
        }
        // Each optional image is wrapped only when present. actionLabel feeds actionButtonText and
        // url feeds actionUrl. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        return new MerchItemDetail(Integer.parseInt(resource.data.id), attributes.primaryTitle, attributes.secondaryText, attributes.tertiaryText, attributes.quaternaryText, attributes.supportingText, attributes.actionLabel, attributes.priority, attributes.url, attributes.thumbnail == null ? null : new Image(attributes.thumbnail), attributes.footerImage == null ? null : new Image(attributes.footerImage), images, orderables, new ArrayList<>(), null);
    }
    public MerchItemDetail(int id, String primaryTitle, String secondaryText, String tertiaryText, String quaternaryText, String supportingText, String actionButtonText, int priority, String actionUrl, Image thumbnail, Image footerImage, List<Image> images, List<MerchOrderable> orderables, List<Tag> tags, Integer categoryId) {
        this.id = id;
        this.primaryTitle = primaryTitle;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.supportingText = supportingText;
        this.actionButtonText = actionButtonText;
        this.priority = priority;
        this.actionUrl = actionUrl;
        this.thumbnail = thumbnail;
        this.footerImage = footerImage;
        this.images = images;
        this.orderables = orderables;
        this.tags = tags;
        this.categoryId = categoryId;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public MerchItemDetail(int seen1, int id, String primaryTitle, String secondaryText, String tertiaryText, String quaternaryText, String supportingText, String actionButtonText, int priority, String actionUrl, Image thumbnail, Image footerImage, List<Image> images, List<MerchOrderable> orderables, List<Tag> tags, Integer categoryId) {
        // 14337 is 1 + 2048 + 4096 + 8192, which is bits 0, 11, 12 and 13: id, images, orderables
        // and tags. For example, input holding only id and images gives seen1 = 2049. Since 2049 &
        // 14337 = 2049, not 14337, a missing-field error follows.
        if (14337 != (seen1 & 14337)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 14337, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the helper above throws; this line only closes the path for the
            // compiler's flow checks.
            throw null;
        }
        this.id = id;
        this.primaryTitle = (seen1 & 2) == 0 ? null : primaryTitle;
        this.secondaryText = (seen1 & 4) == 0 ? null : secondaryText;
        this.tertiaryText = (seen1 & 8) == 0 ? null : tertiaryText;
        this.quaternaryText = (seen1 & 16) == 0 ? null : quaternaryText;
        this.supportingText = (seen1 & 32) == 0 ? null : supportingText;
        this.actionButtonText = (seen1 & 64) == 0 ? null : actionButtonText;
        // An absent priority becomes 0.
        this.priority = (seen1 & 128) == 0 ? 0 : priority;
        this.actionUrl = (seen1 & 256) == 0 ? null : actionUrl;
        this.thumbnail = (seen1 & 512) == 0 ? null : thumbnail;
        this.footerImage = (seen1 & 1024) == 0 ? null : footerImage;
        // The three lists need no bit test, because the check above has already proved they were
        // read.
        this.images = images;
        this.orderables = orderables;
        this.tags = tags;
        // Bit 14, value 16384, marks the last optional element, category_id.
        this.categoryId = (seen1 & 16384) == 0 ? null : categoryId;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<MerchItemDetail> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<MerchItemDetail> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Fifteen elements; each index equals the bit position used in seen1 and the
            // argument's place after seen1 in the constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MerchItemDetail", INSTANCE, 15);
            // The false flags on id, images, orderables and tags are exactly what the mask 14337
            // enforces.
            serialDesc.addElement("id", false);
            serialDesc.addElement("primary_title", true);
            serialDesc.addElement("secondary_text", true);
            serialDesc.addElement("tertiary_text", true);
            serialDesc.addElement("quaternary_text", true);
            serialDesc.addElement("supporting_text", true);
            serialDesc.addElement("action_button_text", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("action_url", true);
            serialDesc.addElement("thumbnail", true);
            serialDesc.addElement("footer_image", true);
            serialDesc.addElement("images", false);
            serialDesc.addElement("orderables", false);
            serialDesc.addElement("tags", false);
            serialDesc.addElement("category_id", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Ordered by element index. The three lists wrap the Image, MerchOrderable and Tag
            // serializers in ArrayListSerializer, while the single images and categoryId accept
            // null.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), new ArrayListSerializer(Image.$serializer.INSTANCE), new ArrayListSerializer(MerchOrderable.$serializer.INSTANCE), new ArrayListSerializer(Tag.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public MerchItemDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String primaryTitle = null;
            String secondaryText = null;
            String tertiaryText = null;
            String quaternaryText = null;
            String supportingText = null;
            String actionButtonText = null;
            int priority = 0;
            String actionUrl = null;
            Image thumbnail = null;
            Image footerImage = null;
            List<Image> images = null;
            List<MerchOrderable> orderables = null;
            List<Tag> tags = null;
            Integer categoryId = null;
            // One bit per element index; for example, reading id and primary_title sets 1 | 2 = 3.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                primaryTitle = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                secondaryText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                tertiaryText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                quaternaryText = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                supportingText = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                actionButtonText = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 7);
                actionUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, null);
                footerImage = input.decodeNullableSerializableElement(desc, 10, Image.$serializer.INSTANCE, null);
                // The unchecked casts hand the decoded ArrayList to the List-typed locals.
                images = (List<Image>) input.decodeSerializableElement(desc, 11, new ArrayListSerializer(Image.$serializer.INSTANCE), null);
                orderables = (List<MerchOrderable>) input.decodeSerializableElement(desc, 12, new ArrayListSerializer(MerchOrderable.$serializer.INSTANCE), null);
                tags = (List<Tag>) input.decodeSerializableElement(desc, 13, new ArrayListSerializer(Tag.$serializer.INSTANCE), null);
                categoryId = input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, null);
                // 32767 is 2^15 - 1, marking all fifteen elements as read, so the required-field
                // check always passes on this path.
                seen1 = 32767;
            } else {
                while (true) {
                    // Elements arrive in input order. A repeated element overwrites the earlier
                    // value, and each branch passes its current value along as the previous one.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        primaryTitle = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, primaryTitle);
                        seen1 |= 2;
                    } else if (index == 2) {
                        secondaryText = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, secondaryText);
                        seen1 |= 4;
                    } else if (index == 3) {
                        tertiaryText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tertiaryText);
                        seen1 |= 8;
                    } else if (index == 4) {
                        quaternaryText = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, quaternaryText);
                        seen1 |= 16;
                    } else if (index == 5) {
                        supportingText = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, supportingText);
                        seen1 |= 32;
                    } else if (index == 6) {
                        actionButtonText = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, actionButtonText);
                        seen1 |= 64;
                    } else if (index == 7) {
                        priority = input.decodeIntElement(desc, 7);
                        seen1 |= 128;
                    } else if (index == 8) {
                        actionUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, actionUrl);
                        seen1 |= 256;
                    } else if (index == 9) {
                        thumbnail = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, thumbnail);
                        seen1 |= 512;
                    } else if (index == 10) {
                        footerImage = input.decodeNullableSerializableElement(desc, 10, Image.$serializer.INSTANCE, footerImage);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        images = (List<Image>) input.decodeSerializableElement(desc, 11, new ArrayListSerializer(Image.$serializer.INSTANCE), images);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        orderables = (List<MerchOrderable>) input.decodeSerializableElement(desc, 12, new ArrayListSerializer(MerchOrderable.$serializer.INSTANCE), orderables);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        tags = (List<Tag>) input.decodeSerializableElement(desc, 13, new ArrayListSerializer(Tag.$serializer.INSTANCE), tags);
                        seen1 |= 8192;
                    } else if (index == 14) {
                        categoryId = input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, categoryId);
                        seen1 |= 16384;
                    } else {
                        // Indexes outside 0 to 14 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Required checks and defaults are applied by the mask-taking constructor.
            return new MerchItemDetail(seen1, id, primaryTitle, secondaryText, tertiaryText, quaternaryText, supportingText, actionButtonText, priority, actionUrl, thumbnail, footerImage, images, orderables, tags, categoryId);
        }

        @Override
        public void serialize(Encoder encoder, MerchItemDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // A nullable element that is null is left out unless the format asks for defaults. For
            // example, a null primaryTitle is omitted from JSON output under the default settings.
            if (output.shouldEncodeElementDefault(desc, 1) || value.primaryTitle != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.primaryTitle);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.secondaryText != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.secondaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.tertiaryText != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.tertiaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.quaternaryText != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.quaternaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.supportingText != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.supportingText);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.actionButtonText != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.actionButtonText);
            }
            // priority is always written, even at 0.
            output.encodeIntElement(desc, 7, value.priority);
            if (output.shouldEncodeElementDefault(desc, 8) || value.actionUrl != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.actionUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.footerImage != null) {
                output.encodeNullableSerializableElement(desc, 10, Image.$serializer.INSTANCE, value.footerImage);
            }
            // The three required lists are always written, with no null test.
            output.encodeSerializableElement(desc, 11, new ArrayListSerializer(Image.$serializer.INSTANCE), value.images);
            output.encodeSerializableElement(desc, 12, new ArrayListSerializer(MerchOrderable.$serializer.INSTANCE), value.orderables);
            output.encodeSerializableElement(desc, 13, new ArrayListSerializer(Tag.$serializer.INSTANCE), value.tags);
            // A null categoryId is left out under the same rule as the nullable strings.
            if (output.shouldEncodeElementDefault(desc, 14) || value.categoryId != null) {
                output.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, value.categoryId);
            }
            // Closing the structure ends the object in the output.
            output.endStructure(desc);
        }
    }
}
