/*
 * MerchItem is an immutable merch entry built from API resources or decoded with
 * kotlinx.serialization. The two API constructors take HomeMerchData or MerchData, parse the
 * string id as an int, copy the text attributes, wrap the thumbnail and tags in Image and Tag, and
 * read the category id from the relationship data. Companion.toMerchItems maps a whole MerchData
 * list resource through the MerchData constructor in order. The nested $serializer writes and
 * reads the seven properties in one index order, which the descriptor, childSerializers and the
 * bits of the seen mask all share. Only id is required when decoding. Every other property falls
 * back to null when absent.
 */
package com.solbevia.fespli.model;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.HomeMerchData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MerchAttributes;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TagAttribute;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
 * Every property except id is nullable. equals, hashCode and toString all cover the same seven
 * properties in declaration order.
 */
@Serializable
public final class MerchItem {
    /**
     * The static Companion holds toMerchItems and serializer(), so callers can reach them without
     * an instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The only required property, so it is also the only element the decoder refuses to do
     * without.
     */
    public final int id;
    public final String primaryTitle;
    public final String secondaryText;
    public final String url;
    public final Image thumbnail;
    public final List<Tag> tags;
    /**
     * This is null when the relationship has no data, no id, or an id that is not a decimal
     * integer.
     */
    public final Integer categoryId;

    /**
     * A non-numeric id such as "12a" makes Integer.parseInt throw NumberFormatException, so the
     * item is never built. In contrast, a bad category id only yields null. A null relationships
     * or category reference fails with NullPointerException when it is dereferenced below.
     */
    public MerchItem(HomeMerchData homeMerchData) {
        int n = Integer.parseInt(homeMerchData.id);
        MerchAttributes attributes = homeMerchData.attributes;
        String primaryTitle = attributes.primaryTitle;
        String secondaryText = attributes.secondaryText;
        String url = attributes.url;
        ImageAttribute imageAttribute = attributes.thumbnail;
        Integer categoryId = null;
        // A missing thumbnail stays null rather than becoming an empty Image.
        Image image = imageAttribute == null ? null : new Image(imageAttribute);
        Iterable tagAttributes = homeMerchData.attributes.tags;
        ArrayList<Tag> arrayList;
        // A null tag list stays null, while an empty list becomes an empty ArrayList, so the two
        // cases remain distinguishable after conversion and in equals.
        if (tagAttributes == null) {
            arrayList = null;
        } else {
            // collectionSizeOrDefault presizes with the source size when it is a Collection,
            // otherwise with 10. It only affects capacity, not content.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagAttributes, 10));
            for (TagAttribute tagAttribute : (Iterable<TagAttribute>) tagAttributes) {
                arrayList.add(new Tag(tagAttribute));
            }
        }
        // The category id is a string. "7" becomes 7, while "x", an overflowing number or a
        // missing id all leave categoryId null without throwing.
        PartialResourceData partialResourceData = homeMerchData.relationships.category.data;
        if (partialResourceData != null) {
            String str = partialResourceData.id;
            if (str != null) {
                categoryId = StringsKt.toIntOrNull(str);
            }
        }
        this.id = n;
        this.primaryTitle = primaryTitle;
        this.secondaryText = secondaryText;
        this.url = url;
        this.thumbnail = image;
        this.tags = arrayList;
        this.categoryId = categoryId;
    }

    /**
     * Same steps as the HomeMerchData constructor, applied to MerchData. A change to one mapping
     * usually belongs in both so that items from either source compare equal.
     */
    public MerchItem(MerchData merchData) {
        int n = Integer.parseInt(merchData.id);
        MerchAttributes attributes = merchData.attributes;
        String primaryTitle = attributes.primaryTitle;
        String secondaryText = attributes.secondaryText;
        String url = attributes.url;
        ImageAttribute imageAttribute = attributes.thumbnail;
        Integer categoryId = null;
        Image image = imageAttribute == null ? null : new Image(imageAttribute);
        Iterable tagAttributes = merchData.attributes.tags;
        ArrayList<Tag> arrayList;
        if (tagAttributes == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagAttributes, 10));
            for (TagAttribute tagAttribute : (Iterable<TagAttribute>) tagAttributes) {
                arrayList.add(new Tag(tagAttribute));
            }
        }
        PartialResourceData partialResourceData = merchData.relationships.category.data;
        if (partialResourceData != null) {
            String str = partialResourceData.id;
            if (str != null) {
                categoryId = StringsKt.toIntOrNull(str);
            }
        }
        this.id = n;
        this.primaryTitle = primaryTitle;
        this.secondaryText = secondaryText;
        this.url = url;
        this.thumbnail = image;
        this.tags = arrayList;
        this.categoryId = categoryId;
    }

    // Used by the generated serializer; each bit of seen marks a property that was decoded.
    public MerchItem(int seen, int id, String primaryTitle, String secondaryText, String url, Image image, List tags, Integer categoryId) {
        // Bit 1 is id, and without it decoding fails with a MissingFieldException naming the
        // descriptor. That helper always throws, so the following throw is never reached. For
        // example, seen = 67 (1 + 2 + 64) keeps id, primaryTitle and categoryId and nulls the
        // other four.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An absent optional property is stored as null, the same value that serialize treats as
        // the default and may omit, so an omitted field round-trips to the same object.
        if ((seen & 2) == 0) {
            this.primaryTitle = null;
        } else {
            this.primaryTitle = primaryTitle;
        }
        if ((seen & 4) == 0) {
            this.secondaryText = null;
        } else {
            this.secondaryText = secondaryText;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = image;
        }
        if ((seen & 32) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seen & 64) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
    }

    /**
     * Nullable properties go through Intrinsics.areEqual, which counts two nulls as equal, and
     * tags is compared as a List, element by element in order.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MerchItem)) {
            return false;
        }
        MerchItem other = (MerchItem) object;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryTitle, other.primaryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryText, other.secondaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a standard 31-multiplier hash in which null properties add 0. With id = 1 and
        // every other property null, the result is 31 to the sixth power, 887503681. Larger inputs
        // wrap around as ordinary int arithmetic does.
        int n = this.id * 31;
        final String primaryTitle = this.primaryTitle;
        n = (n + (primaryTitle == null ? 0 : primaryTitle.hashCode())) * 31;
        final String secondaryText = this.secondaryText;
        n = (n + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31;
        final String url = this.url;
        n = (n + (url == null ? 0 : url.hashCode())) * 31;
        final Image thumbnail = this.thumbnail;
        n = (n + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        final List<Tag> tags = this.tags;
        n = (n + (tags == null ? 0 : tags.hashCode())) * 31;
        final Integer categoryId = this.categoryId;
        return n + (categoryId != null ? categoryId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // This produces, for example, "MerchItem(id=5, primaryTitle=null, secondaryText=null,
        // url=null, thumbnail=null, tags=null, categoryId=3)", with nested values shown through
        // their own toString.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MerchItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", primaryTitle=");
        stringBuilder.append(this.primaryTitle);
        stringBuilder.append(", secondaryText=");
        stringBuilder.append(this.secondaryText);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(this.thumbnail);
        stringBuilder.append(", tags=");
        stringBuilder.append(this.tags);
        stringBuilder.append(", categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The output keeps the order and size of the data list. One MerchData whose id is not
         * numeric aborts the whole conversion with NumberFormatException instead of skipping that
         * entry.
         */
        public final List<MerchItem> toMerchItems(APIResource<List<MerchData>, Nothing, MerchMeta> aPIResource) {
            Iterable iterable = aPIResource.data;
            ArrayList<MerchItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MerchData merchData : (Iterable<MerchData>) iterable) {
                arrayList.add(new MerchItem(merchData));
            }
            return arrayList;
        }

        public Companion() {}

        /**
         * The single $serializer instance is returned, so every caller shares one descriptor.
         */
        public final KSerializer<MerchItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Encodes and decodes MerchItem by element index. Indices 0 to 6 follow the property order,
     * and the same index picks the serializer in childSerializers and the bit (1 shifted by the
     * index) in the seen mask.
     */
    public static final class $serializer implements GeneratedSerializer<MerchItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element names become the serial field names. Renaming or reordering them changes
            // the wire format and must be mirrored in serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MerchItem", INSTANCE, 7);
            // The false flag marks id as required, while the other six are optional.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("primaryTitle", true);
            pluginDescriptor.addElement("secondaryText", true);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("thumbnail", true);
            pluginDescriptor.addElement("tags", true);
            pluginDescriptor.addElement("categoryId", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, MerchItem value) {
            // id is always written. Each optional property is skipped when null unless the format
            // asks for defaults through shouldEncodeElementDefault, in which case an explicit null
            // is written.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.id);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.primaryTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.primaryTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.secondaryText != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.secondaryText);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.tags != null) {
                // A fresh list serializer wrapping Tag.$serializer is created on each call, and it
                // matches the type at index 5 of childSerializers.
                output.encodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), value.tags);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.categoryId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.categoryId);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor indices. Slots 1 to 6 are wrapped with
            // getNullable because those properties may be null.
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Tag.$serializer.INSTANCE));
            serializers[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public MerchItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String primaryTitle;
            String secondaryText;
            String url;
            Image thumbnail;
            List<Tag> tags;
            Integer categoryId;
            int id;
            int seen;
            // When the decoder promises all elements in index order, each one is read once and
            // seen is set to 127, meaning all seven bits, so no property falls back to null by
            // absence.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                primaryTitle = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                secondaryText = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                url = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, null);
                tags = (List<Tag>) input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                categoryId = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, null);
                seen = 127;
            } else {
                // Otherwise fields arrive in any order and any subset. Each starts at its
                // fallback, and id's 0 is never used because the constructor rejects a mask
                // without bit 1.
                categoryId = null;
                primaryTitle = null;
                secondaryText = null;
                url = null;
                thumbnail = null;
                tags = null;
                id = 0;
                seen = 0;
                boolean readMore = true;
                while (readMore) {
                    // Each decoded index sets the matching bit, and the current value is passed
                    // back as the previous value, so a repeated field is read again rather than
                    // ignored.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // The loop runs until the decoder reports that the structure is done.
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            primaryTitle = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, primaryTitle);
                            seen |= 2;
                            continue;
                        case 2:
                            secondaryText = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, secondaryText);
                            seen |= 4;
                            continue;
                        case 3:
                            url = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                            seen |= 8;
                            continue;
                        case 4:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, thumbnail);
                            seen |= 16;
                            continue;
                        case 5:
                            tags = (List<Tag>) input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            seen |= 32;
                            continue;
                        case 6:
                            categoryId = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, categoryId);
                            seen |= 64;
                            continue;
                        // An index outside 0 to 6 throws UnknownFieldException with that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The seen mask decides which values are kept and raises the missing-field error when
            // id never arrived.
            return new MerchItem(seen, id, primaryTitle, secondaryText, url, thumbnail, tags, categoryId);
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
