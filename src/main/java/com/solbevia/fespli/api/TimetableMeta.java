/*
 * Carries optional response metadata: a last-modified time, paging data, and banner and
 * stage-category lists each wrapped in APIResource with Nothing for its other two type arguments.
 * The nested serializer maps these to last_modified_at, paging, banners and stage_categories and
 * tracks presence in a four-bit mask. The mask-taking constructor uses that mask to null whatever
 * was absent. The APIResource serializers are rebuilt from a list serializer and two Nothing
 * serializers wherever they are needed, so deserialize, childSerializers and serialize must use
 * the same element type for each index. Null fields are not written unless the encoder asks for
 * defaults.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TimetableMeta {
    public static final Companion Companion = new Companion(null);

    /**
     * All four fields are optional and null when their element was absent; none can change once
     * constructed.
     */
    public final Date lastModifiedAt;
    public final Paging paging;
    public final APIResource<List<BannerData>, Nothing, Nothing> banners;
    public final APIResource<List<StageCategoryData>, Nothing, Nothing> stageCategories;

    /**
     * All-null value, equal to what decoding an empty structure yields.
     */
    public TimetableMeta() {
        this.lastModifiedAt = null;
        this.paging = null;
        this.banners = null;
        this.stageCategories = null;
    }

    // i is the bitmask of the fields that were present in the decoded input.
    public TimetableMeta(int i, Date date, Paging paging2, APIResource aPIResource, APIResource aPIResource2) {
        // Required mask 0: no element is mandatory, so this check never throws.
        if (0 != (i & 0)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            date = null;
        }
        this.lastModifiedAt = date;
        if ((i & 2) == 0) {
            paging2 = null;
        }
        this.paging = paging2;
        // Bits are 1, 2, 4 and 8 for the four elements in order. A mask of 9 keeps lastModifiedAt
        // and stageCategories and forces paging and banners to null.
        APIResource<List<BannerData>, Nothing, Nothing> aPIResource3 = (i & 4) == 0 ? null : aPIResource;
        this.banners = aPIResource3;
        this.stageCategories = (i & 8) == 0 ? null : aPIResource2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableMeta)) {
            return false;
        }
        TimetableMeta timetableMeta = (TimetableMeta) obj;
        if (!Intrinsics.areEqual(this.lastModifiedAt, timetableMeta.lastModifiedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, timetableMeta.paging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, timetableMeta.banners)) {
            return false;
        }
        return Intrinsics.areEqual(this.stageCategories, timetableMeta.stageCategories);
    }

    @Override
    public final int hashCode() {
        Date date = this.lastModifiedAt;
        int i = 0;
        // Folds the four fields with multiplier 31 in declaration order, counting null as 0. If
        // only lastModifiedAt is set, with hash h, the result is ((h*31)*31)*31 = 29791*h, with
        // int overflow wrapping.
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        Paging paging2 = this.paging;
        int hashCode2 = (hashCode + (paging2 == null ? 0 : paging2.hashCode())) * 31;
        APIResource<List<BannerData>, Nothing, Nothing> aPIResource = this.banners;
        int hashCode3 = (hashCode2 + (aPIResource == null ? 0 : aPIResource.hashCode())) * 31;
        APIResource<List<StageCategoryData>, Nothing, Nothing> aPIResource2 = this.stageCategories;
        if (aPIResource2 != null) {
            i = aPIResource2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TimetableMeta(lastModifiedAt=");
        sb.append(this.lastModifiedAt);
        sb.append(", paging=");
        sb.append(this.paging);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(", stageCategories=");
        return sb.append(this.stageCategories).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TimetableMeta> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; the element indexes 0 to 3 fixed in the static block are shared by
     * every method below.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableMeta> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public final TimetableMeta deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            Date lastModifiedAt;
            Paging paging;
            Object banners;
            Object stageCategories;
            int i;
            // Sequential mode reads all four elements in index order and marks them present with
            // mask 15 (1|2|4|8).
            if (c.decodeSequentially()) {
                lastModifiedAt = c.decodeNullableSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, null);
                paging = c.decodeNullableSerializableElement(descriptor2, 1, Paging.$serializer.INSTANCE, null);
                // The same companion and Nothing serializer are reused to build the wrappers for
                // banners and stage categories.
                APIResource.Companion companion = APIResource.Companion;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                banners = c.decodeNullableSerializableElement(descriptor2, 2, companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), nothingSerializer, nothingSerializer), null);
                stageCategories = c.decodeNullableSerializableElement(descriptor2, 3, companion.serializer(new ArrayListSerializer(StageCategoryData.$serializer.INSTANCE), nothingSerializer, nothingSerializer), null);
                i = 15;
            } else {
                lastModifiedAt = null;
                paging = null;
                banners = null;
                stageCategories = null;
                i = 0;
                boolean z = true;
                while (z) {
                    // Keyed mode accepts elements in whatever order the decoder yields them. Each
                    // branch passes its earlier value and sets its bit until DECODE_DONE.
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (index == 0) {
                        lastModifiedAt = c.decodeNullableSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, lastModifiedAt);
                        i |= 1;
                    } else if (index == 1) {
                        paging = c.decodeNullableSerializableElement(descriptor2, 1, Paging.$serializer.INSTANCE, paging);
                        i |= 2;
                    } else if (index == 2) {
                        banners = c.decodeNullableSerializableElement(descriptor2, 2, APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), banners);
                        i |= 4;
                    } else if (index == 3) {
                        stageCategories = c.decodeNullableSerializableElement(descriptor2, 3, APIResource.Companion.serializer(new ArrayListSerializer(StageCategoryData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), stageCategories);
                        i |= 8;
                    } else {
                        // Any index beyond 3 is not part of this descriptor and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            c.endStructure(descriptor2);
            // The raw APIResource casts hand the decoded wrappers to the constructor, which keeps
            // only those whose bits are set.
            return new TimetableMeta(i, lastModifiedAt, paging, (APIResource) banners, (APIResource) stageCategories);
        }

        static {
            $serializer $serializer2 = new $serializer();
            INSTANCE = $serializer2;
            // Four elements, matching the four addElement calls; true marks each one optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TimetableMeta", $serializer2, 4);
            pluginGeneratedSerialDescriptor.addElement("last_modified_at", true);
            pluginGeneratedSerialDescriptor.addElement("paging", true);
            pluginGeneratedSerialDescriptor.addElement("banners", true);
            pluginGeneratedSerialDescriptor.addElement("stage_categories", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable serializers in element order; the APIResource ones must use the same list
            // element types as in deserialize and serialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Paging.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer(StageCategoryData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, TimetableMeta timetableMeta) {
            Encoder encoder2 = encoder;
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            TimetableMeta timetableMeta2 = timetableMeta;
            Intrinsics.checkNotNullParameter(timetableMeta2, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // Each element is written only when it is non-null or when the encoder wants defaults.
            // A missing element decodes back to null, so the round trip keeps the value equal.
            if (c.shouldEncodeElementDefault(descriptor2, 0) || timetableMeta2.lastModifiedAt != null) {
                c.encodeNullableSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, timetableMeta2.lastModifiedAt);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 1) || timetableMeta2.paging != null) {
                c.encodeNullableSerializableElement(descriptor2, 1, Paging.$serializer.INSTANCE, timetableMeta2.paging);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 2) || timetableMeta2.banners != null) {
                APIResource.Companion companion = APIResource.Companion;
                c.encodeNullableSerializableElement(descriptor2, 2, companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), timetableMeta2.banners);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 3) || timetableMeta2.stageCategories != null) {
                APIResource.Companion companion2 = APIResource.Companion;
                c.encodeNullableSerializableElement(descriptor2, 3, companion2.serializer(new ArrayListSerializer(StageCategoryData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), timetableMeta2.stageCategories);
            }
            // Closes the structure after the last possible element, whether or not any element was
            // written.
            c.endStructure(descriptor2);
        }
    }
}
