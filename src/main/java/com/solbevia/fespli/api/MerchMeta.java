/*
 * Carries optional metadata, a last-modified date, a banner list resource and a category list
 * resource, and maps it to and from kotlinx.serialization's structured form under the keys
 * last_modified_at, banners and categories. The nested serializer's descriptor marks all three
 * elements optional. Decoding records in a bitmask which indices appeared, and the masked
 * constructor sets each unseen field to null. Encoding drops a null field unless the encoder asks
 * for defaults to be written. Only categories is non-final, so it can be reassigned after
 * construction.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class MerchMeta {
    public static final Companion Companion = new Companion(null);
    /**
     * Read and written through DateSerializer and may be null, either when the key is absent or
     * when the value is null.
     */
    public final Date lastModifiedAt;
    public final APIResource<List<BannerData>, Nothing, Nothing> banners;
    /**
     * Not final, unlike the other two fields, so code holding an instance can replace it after
     * decoding.
     */
    public APIResource<List<MerchCategoryData>, Nothing, Nothing> categories;

    public static final class $serializer implements GeneratedSerializer<MerchMeta> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer merchMeta$$serializer = new $serializer();
            INSTANCE = merchMeta$$serializer;
            // All three elements are added with true, marking them optional, so input that omits
            // any key still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchMeta", merchMeta$$serializer, 3);
            // The serial key uses snake case while the field is lastModifiedAt; renaming either
            // side breaks the mapping.
            pluginGeneratedSerialDescriptor.addElement("last_modified_at", true);
            pluginGeneratedSerialDescriptor.addElement("banners", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[3];
            // Every slot is wrapped in getNullable because each field may hold null, matching the
            // nullable decode and encode calls below.
            kSerializerArr[0] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            APIResource.Companion companion = APIResource.Companion;
            BannerData.$serializer bannerData$$serializer = BannerData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // Here nullability wraps the whole resource, so a banners value can be null as a whole
            // rather than only its contents.
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer<>(bannerData$$serializer), nothingSerializer, nothingSerializer));
            MerchCategoryData.$serializer merchCategoryData$$serializer = MerchCategoryData.$serializer.INSTANCE;
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer<>(merchCategoryData$$serializer), nothingSerializer, nothingSerializer));
            return kSerializerArr;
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
        public MerchMeta deserialize(Decoder decoder) {
            int i;
            Object lastModifiedAt;
            Object categories;
            Object banners;
            Intrinsics.checkNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads every element in order, so all three bits are set: 7, binary
            // 111.
            if (compositeDecoder.decodeSequentially()) {
                lastModifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, null);
                APIResource.Companion companion = APIResource.Companion;
                BannerData.$serializer bannerData$$serializer = BannerData.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                banners = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, companion.serializer(new ArrayListSerializer<>(bannerData$$serializer), nothingSerializer, nothingSerializer), null);
                MerchCategoryData.$serializer merchCategoryData$$serializer = MerchCategoryData.$serializer.INSTANCE;
                Object decodedCategories = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, companion.serializer(new ArrayListSerializer<>(merchCategoryData$$serializer), nothingSerializer, nothingSerializer), null);
                i = 7;
                categories = decodedCategories;
            } else {
                // Nulls both serve as defaults for unseen keys and are handed back as previous
                // values if a key repeats.
                lastModifiedAt = null;
                categories = null;
                banners = null;
                int flags = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // decodeNullableSerializableElement accepts an explicit null in the input,
                        // so the bit is set even when the stored value is null.
                        lastModifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, lastModifiedAt);
                        flags |= 1;
                    } else if (index == 1) {
                        APIResource.Companion companion = APIResource.Companion;
                        BannerData.$serializer bannerData$$serializer = BannerData.$serializer.INSTANCE;
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        banners = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, companion.serializer(new ArrayListSerializer<>(bannerData$$serializer), nothingSerializer, nothingSerializer), banners);
                        flags |= 2;
                    } else if (index == 2) {
                        APIResource.Companion companion = APIResource.Companion;
                        MerchCategoryData.$serializer merchCategoryData$$serializer = MerchCategoryData.$serializer.INSTANCE;
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        categories = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, companion.serializer(new ArrayListSerializer<>(merchCategoryData$$serializer), nothingSerializer, nothingSerializer), categories);
                        // Bits 0, 1 and 2 correspond to date, banners and categories; input with
                        // only banners leaves the mask at 2.
                        flags |= 4;
                    } else {
                        // An index outside 0 to 2 that is not DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                i = flags;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask decides which arguments the constructor keeps; the rest become null.
            return new MerchMeta(i, (Date) lastModifiedAt, (APIResource) banners, (APIResource) categories);
        }

        @Override
        public void serialize(Encoder encoder, MerchMeta merchMeta) {
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(merchMeta, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A non-null field is always written; a null one is written only when
            // shouldEncodeElementDefault returns true, otherwise its key is left out entirely.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || merchMeta.lastModifiedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, merchMeta.lastModifiedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || merchMeta.banners != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), merchMeta.banners);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || merchMeta.categories != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, APIResource.Companion.serializer(new ArrayListSerializer(MerchCategoryData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), merchMeta.categories);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Static holder through which callers obtain the shared serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<MerchMeta> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same result as the masked constructor with a mask of 0: every field null.
     */
    public MerchMeta() {
        this.lastModifiedAt = null;
        this.banners = null;
        this.categories = null;
    }

    /**
     * Compares date, banners and categories in that order, with null-aware equality, stopping at
     * the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchMeta)) {
            return false;
        }
        MerchMeta merchMeta = (MerchMeta) obj;
        if (!Intrinsics.areEqual(this.lastModifiedAt, merchMeta.lastModifiedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, merchMeta.banners)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, merchMeta.categories);
    }

    /**
     * Null fields count as 0 in a 31-based accumulation; for example, a null date, banners hashing
     * to 4 and null categories give ((0 * 31) + 4) * 31 + 0 = 124.
     */
    public int hashCode() {
        Date date = this.lastModifiedAt;
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        APIResource<List<BannerData>, Nothing, Nothing> banners = this.banners;
        int result = (hashCode + (banners == null ? 0 : banners.hashCode())) * 31;
        APIResource<List<MerchCategoryData>, Nothing, Nothing> categories = this.categories;
        return result + (categories != null ? categories.hashCode() : 0);
    }

    /**
     * Produces text such as MerchMeta(lastModifiedAt=null, banners=X, categories=Y); a null field
     * prints as null.
     */
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("MerchMeta(lastModifiedAt=");
        newBuilder.append(this.lastModifiedAt);
        newBuilder.append(", banners=");
        newBuilder.append(this.banners);
        newBuilder.append(", categories=");
        newBuilder.append(this.categories);
        newBuilder.append(')');
        return newBuilder.toString();
    }

    // Bit n of i is set when field n was read; missing fields stay null.
    public MerchMeta(int i, Date date, APIResource banners, APIResource categories) {
        // No element is required, so the required mask is 0 and this check never throws.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field takes its argument only when its bit is set; for example, i = 5, binary 101,
        // keeps the date and categories and sets banners to null even if a banners value was
        // passed.
        if ((i & 1) == 0) {
            this.lastModifiedAt = null;
        } else {
            this.lastModifiedAt = date;
        }
        if ((i & 2) == 0) {
            this.banners = null;
        } else {
            this.banners = banners;
        }
        if ((i & 4) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
    }
}
