/*
 * Holds one promotional banner as an immutable value, built either from an API banner record or by
 * kotlinx.serialization decoding. API responses flow through the Companion helpers, which read the
 * banners list from a response's meta and convert each BannerData entry through the BannerData
 * constructor, wrapping image attributes in Image objects. Screens then use colorName to look up
 * per-banner title, subtitle and background color resources. The nested $serializer writes and
 * reads the nine properties by index, and tracks which ones were present in a bitmask that the
 * second constructor checks: label and url are required, and every other property defaults to
 * null.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.BannerData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.ShopData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.questionnaire.ViewUtils;

import app.callbacks.StringUtil;

import unnamed.StringBuilders;

@Serializable
public final class Banner {
    public static final Companion Companion = new Companion(null);
    /**
     * Required in both construction paths: the API constructor rejects a null label and the
     * decoding constructor refuses input without it, so equals, hashCode and toString can use it
     * without a null check.
     */
    public final String label;
    public final String title;
    public final String subtitle;
    /**
     * Optional key used only to compose resource names in the three getXxxResId methods; when it
     * is null those methods return null without touching the Context.
     */
    public final String colorName;
    /**
     * Kept as a nullable boxed Integer so that "no priority" stays distinct from zero.
     */
    public final Integer priority;
    public final String group;
    public final Image image;
    public final Image backgroundImage;
    /**
     * Never null after either constructor: the API path replaces a missing url with an empty
     * string, and the decoding path requires the element, so callers should test for emptiness,
     * not null.
     */
    public final String url;

    /**
     * Copies each attribute from data.attributes and converts the two image attributes into Image
     * objects only when they are present, so a missing image stays null instead of becoming an
     * empty Image.
     */
    public Banner(BannerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String label = data.attributes.label;
        String title = data.attributes.title;
        String subtitle = data.attributes.subtitle;
        String colorName = data.attributes.colorName;
        Integer priority = data.attributes.priority;
        String group = data.attributes.group;
        ImageAttribute imageAttribute = data.attributes.image;
        Image image = imageAttribute == null ? null : new Image(imageAttribute);
        ImageAttribute backgroundAttribute = data.attributes.backgroundImage;
        Image backgroundImage = backgroundAttribute == null ? null : new Image(backgroundAttribute);
        String url = data.attributes.url;
        // The label check runs after every attribute has been read, so a null label fails here
        // with the parameter name "label" before any field is assigned.
        Intrinsics.checkNotNullParameter(label, "label");
        // Turns an absent url into "" to keep the field non-null, matching the decoding path where
        // url is a required element.
        if (url == null) {
            url = "";
        }
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.colorName = colorName;
        this.priority = priority;
        this.group = group;
        this.image = image;
        this.backgroundImage = backgroundImage;
        this.url = url;
    }

    public final Integer getTitleResId(Context context) {
        String colorName = this.colorName;
        if (colorName == null) {
            return null;
        }
        // Builds the name from the color key, so colorName "red" is looked up as
        // "banner_red_title"; what comes back for an unknown name is up to
        // ViewUtils.findColorResource.
        return ViewUtils.findColorResource(context, "banner_" + ((Object) colorName) + "_title");
    }

    public final Integer getSubtitleResId(Context context) {
        String colorName = this.colorName;
        if (colorName == null) {
            return null;
        }
        // Same naming scheme as the title lookup with a "_subtitle" suffix, e.g.
        // "banner_red_subtitle".
        return ViewUtils.findColorResource(context, "banner_" + ((Object) colorName) + "_subtitle");
    }

    public final Integer getBackgroundResId(Context context) {
        String colorName = this.colorName;
        if (colorName == null) {
            return null;
        }
        // Same naming scheme with a "_background" suffix, e.g. "banner_red_background".
        return ViewUtils.findColorResource(context, "banner_" + ((Object) colorName) + "_background");
    }

    /** Returns the background image, falling back to the regular image. */
    public final Image getDisplayImage() {
        Image image = this.backgroundImage;
        // Returns null only when both images are absent.
        return image == null ? this.image : image;
    }

    /**
     * Used by the serializer's deserialize; seen1 carries one bit per element index (bit i is 1 <<
     * i), and each optional field is set to null when its bit is clear, whatever argument was
     * passed.
     */
    public Banner(int seen1, String label, String title, String subtitle, String colorName, Integer priority, String group, Image image, Image backgroundImage, String url) {
        // "label" (bit 0) and "url" (bit 8) are required
        if (257 != (seen1 & 257)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 257, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it tells
            // the Java compiler that the final fields are not left unassigned on this branch.
            throw null;
        }
        this.label = label;
        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen1 & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 8) == 0) {
            this.colorName = null;
        } else {
            this.colorName = colorName;
        }
        if ((seen1 & 16) == 0) {
            this.priority = null;
        } else {
            this.priority = priority;
        }
        if ((seen1 & 32) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen1 & 64) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen1 & 128) == 0) {
            this.backgroundImage = null;
        } else {
            this.backgroundImage = backgroundImage;
        }
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all nine properties with null-aware equality, in the same set of fields that
        // hashCode combines, so equal banners always hash alike; how two images compare depends on
        // Image.equals.
        return (this == other) || ((other instanceof Banner) && Intrinsics.areEqual(this.label, ((Banner) other).label) && Intrinsics.areEqual(this.title, ((Banner) other).title) && Intrinsics.areEqual(this.subtitle, ((Banner) other).subtitle) && Intrinsics.areEqual(this.colorName, ((Banner) other).colorName) && Intrinsics.areEqual(this.priority, ((Banner) other).priority) && Intrinsics.areEqual(this.group, ((Banner) other).group) && Intrinsics.areEqual(this.image, ((Banner) other).image) && Intrinsics.areEqual(this.backgroundImage, ((Banner) other).backgroundImage) && Intrinsics.areEqual(this.url, ((Banner) other).url));
    }

    @Override
    public int hashCode() {
        // label and url are dereferenced directly because both constructors guarantee they are
        // non-null; each nullable field adds 0 when absent.
        int afterLabel = this.label.hashCode() * 31;
        String title = this.title;
        int afterTitle = (afterLabel + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int afterSubtitle = (afterTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String colorName = this.colorName;
        int afterColorName = (afterSubtitle + (colorName == null ? 0 : colorName.hashCode())) * 31;
        Integer priority = this.priority;
        int afterPriority = (afterColorName + (priority == null ? 0 : priority.hashCode())) * 31;
        String group = this.group;
        int afterGroup = (afterPriority + (group == null ? 0 : group.hashCode())) * 31;
        Image image = this.image;
        int afterImage = (afterGroup + (image == null ? 0 : image.hashCode())) * 31;
        Image backgroundImage = this.backgroundImage;
        // Folds the fields in declaration order with the usual multiply-by-31 scheme; url is added
        // last without a final multiplication.
        return ((afterImage + (backgroundImage != null ? backgroundImage.hashCode() : 0)) * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        // Produces a data-class-style text such as "Banner(label=..., title=null, ..., url=...)",
        // with absent optionals printed as null.
        StringBuilder sb = StringBuilders.create("Banner(label=");
        sb.append(this.label);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", colorName=");
        sb.append((Object) this.colorName);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", group=");
        sb.append((Object) this.group);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(", url=");
        return StringUtil.appendAndClose(sb, this.url, ')');
    }

    /**
     * Singleton serializer whose element indices 0 to 8 tie together the descriptor,
     * childSerializers, the deserialize switch, the seen bits and serialize; reordering any of
     * them without the others breaks decoding.
     */
    public static final class $serializer implements GeneratedSerializer<Banner> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Registers the nine elements in index order; the second argument marks an element
            // optional, so only label and url are required by the descriptor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Banner", INSTANCE, 9);
            serialDesc.addElement("label", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("colorName", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("group", true);
            serialDesc.addElement("image", true);
            serialDesc.addElement("backgroundImage", true);
            serialDesc.addElement("url", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Banner has no type parameters, so the result is always the empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element index, in the descriptor's order: plain String for label
            // and url, and nullable wrappers for the optional strings, the Int priority and both
            // images.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Banner deserialize(Decoder decoder) {
            String label;
            String title;
            String subtitle;
            String colorName;
            Integer priority;
            String group;
            Image image;
            Image backgroundImage;
            String url;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(desc);
            // When the format reports sequential decoding, all nine elements are read in index
            // order without looking at keys, so seen is set to 511, which is all nine bits from 1
            // << 0 through 1 << 8.
            if (decoderBeginStructure.decodeSequentially()) {
                label = decoderBeginStructure.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value passed here is null, because nothing has been decoded yet on
                // this path.
                title = decoderBeginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                subtitle = decoderBeginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                colorName = decoderBeginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                priority = decoderBeginStructure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
                group = decoderBeginStructure.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                Image.$serializer imageSerializer = Image.$serializer.INSTANCE;
                image = decoderBeginStructure.decodeNullableSerializableElement(desc, 6, imageSerializer, null);
                backgroundImage = decoderBeginStructure.decodeNullableSerializableElement(desc, 7, imageSerializer, null);
                url = decoderBeginStructure.decodeStringElement(desc, 8);
                seen = 511;
            } else {
                label = null;
                title = null;
                subtitle = null;
                colorName = null;
                priority = null;
                group = null;
                image = null;
                backgroundImage = null;
                url = null;
                seen = 0;
                boolean more = true;
                while (more) {
                    // Asks the decoder which element comes next; an index outside 0 to 8, other
                    // than the done marker, ends decoding with UnknownFieldException.
                    int index = decoderBeginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE /* -1 */:
                            more = false;
                            continue;
                        case 0:
                            label = decoderBeginStructure.decodeStringElement(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The current value is passed back in, and setting the bit again is
                            // harmless, so a repeated key simply replaces the earlier value.
                            title = decoderBeginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                            continue;
                        case 2:
                            subtitle = decoderBeginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                            seen |= 4;
                            continue;
                        case 3:
                            colorName = decoderBeginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, colorName);
                            seen |= 8;
                            continue;
                        case 4:
                            priority = decoderBeginStructure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, priority);
                            seen |= 16;
                            continue;
                        case 5:
                            group = decoderBeginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, group);
                            seen |= 32;
                            continue;
                        case 6:
                            image = decoderBeginStructure.decodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, image);
                            seen |= 64;
                            continue;
                        case 7:
                            backgroundImage = decoderBeginStructure.decodeNullableSerializableElement(desc, 7, Image.$serializer.INSTANCE, backgroundImage);
                            seen |= 128;
                            continue;
                        case 8:
                            url = decoderBeginStructure.decodeStringElement(desc, 8);
                            seen |= 256;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            decoderBeginStructure.endStructure(desc);
            // Hands the raw values and the presence mask to the checking constructor, which throws
            // if label or url never arrived.
            return new Banner(seen, label, title, subtitle, colorName, priority, group, image, backgroundImage, url);
        }

        @Override
        public void serialize(Encoder encoder, Banner value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // label and url are always written, since they are required on decoding.
            output.encodeStringElement(desc, 0, value.label);
            // An optional element is skipped when it is null unless the format asks for default
            // values to be encoded; a skipped element decodes back to null, so the round trip
            // keeps the same value.
            if ((output.shouldEncodeElementDefault(desc, 1) || value.title != null)) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if ((output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if ((output.shouldEncodeElementDefault(desc, 3) || value.colorName != null)) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.colorName);
            }
            if ((output.shouldEncodeElementDefault(desc, 4) || value.priority != null)) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.priority);
            }
            if ((output.shouldEncodeElementDefault(desc, 5) || value.group != null)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.group);
            }
            if ((output.shouldEncodeElementDefault(desc, 6) || value.image != null)) {
                output.encodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, value.image);
            }
            if ((output.shouldEncodeElementDefault(desc, 7) || value.backgroundImage != null)) {
                output.encodeNullableSerializableElement(desc, 7, Image.$serializer.INSTANCE, value.backgroundImage);
            }
            // Written after the optional elements so the output order follows the element indices.
            output.encodeStringElement(desc, 8, value.url);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reads only the response's meta, so the merch list itself is ignored; it returns an empty
         * list when meta, its banners resource or that resource's data is null, and otherwise one
         * Banner per BannerData in the same order.
         */
        public final List<Banner> fromMerchData(APIResource<List<MerchData>, Nothing, MerchMeta> r) {
            List<BannerData> list;
            Intrinsics.checkNotNullParameter(r, "r");
            MerchMeta merchMeta = r.meta;
            ArrayList arrayList = null;
            APIResource banners = merchMeta == null ? null : merchMeta.banners;
            // The banners resource is untyped here, so its data is cast to a list of BannerData
            // without any element check.
            if (banners != null && (list = (List<BannerData>) banners.data) != null) {
                // collectionSizeOrDefault gives the list's own size for a collection, so the
                // result list is created with exactly the space it needs; the 10 is used only for
                // non-collection inputs.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (BannerData bannerData : list) {
                    mapped.add(new Banner(bannerData));
                }
                arrayList = mapped;
            }
            // A present but empty data list yields a new empty ArrayList, while absent data yields
            // the shared EmptyList instance.
            return arrayList == null ? EmptyList.INSTANCE : arrayList;
        }

        /**
         * Same extraction as fromMerchData for a shop response: only meta.banners is read and each
         * entry goes through the BannerData constructor, with an empty list when any step is null.
         */
        public final List<Banner> fromShopData(APIResource<List<ShopData>, Nothing, MerchMeta> r) {
            List<BannerData> list;
            Intrinsics.checkNotNullParameter(r, "r");
            MerchMeta merchMeta = r.meta;
            ArrayList arrayList = null;
            APIResource banners = merchMeta == null ? null : merchMeta.banners;
            if (banners != null && (list = (List<BannerData>) banners.data) != null) {
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (BannerData bannerData : list) {
                    mapped.add(new Banner(bannerData));
                }
                arrayList = mapped;
            }
            return arrayList == null ? EmptyList.INSTANCE : arrayList;
        }

        public final KSerializer<Banner> serializer() {
            // Always returns the same singleton instance.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Never returns null, since both constructors assign a non-null url.
     */
    public final String getUrl() {
        return this.url;
    }
}
