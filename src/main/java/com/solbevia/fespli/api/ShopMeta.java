/*
 * Carries optional shop metadata: a last-modified Date decoded by DateSerializer and a nullable
 * APIResource of BannerData banners. Both elements may be absent, so the nested $serializer's
 * presence mask only decides whether the constructor stores the decoded value or null. Encoding
 * leaves out null elements unless the encoder asks for defaults to be written. The no-argument
 * constructor gives the same all-null state that an empty input produces.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ShopMeta {

    public static final Companion Companion = new Companion(null);

    /**
     * May be null, either because "banners" was absent or because it was decoded as an explicit
     * null.
     */
    public final APIResource<List<BannerData>, Nothing, Nothing> banners;

    /**
     * May be null in the same two cases. Its text form in the data is whatever DateSerializer
     * reads and writes.
     */
    public final Date lastModifiedAt;

    public static final class $serializer implements GeneratedSerializer<ShopMeta> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopMeta", serializer, 2);
            // Index 0 is last_modified_at and index 1 is banners, the reverse of the field order
            // above, so the masks and serializer arrays below follow these indices. The true flag
            // marks each element as optional.
            pluginGeneratedSerialDescriptor.addElement("last_modified_at", true);
            pluginGeneratedSerialDescriptor.addElement("banners", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ShopMeta deserialize(Decoder decoder) {
            int mask;
            Object banners;
            Object lastModifiedAt;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object readLastModifiedAt = null;
            if (compositeDecoder.decodeSequentially()) {
                // On the sequential path both elements are taken as present and the mask becomes
                // 3. The nullable decode calls still let an explicit null through as null.
                lastModifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, null);
                APIResource.Companion companion = APIResource.Companion;
                banners = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                mask = 3;
            } else {
                boolean reading = true;
                int readMask = 0;
                banners = null;
                while (reading) {
                    // Each recognised index sets its bit (last_modified_at gives 1, banners gives
                    // 2), and any other index throws UnknownFieldException. The earlier value is
                    // passed back so a repeated key is decoded against it.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readLastModifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, readLastModifiedAt);
                        readMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        APIResource.Companion companion = APIResource.Companion;
                        banners = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), banners);
                        readMask |= 2;
                    }
                }
                mask = readMask;
                lastModifiedAt = readLastModifiedAt;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor turns an unset bit into null. A set bit keeps the decoded value,
            // even if that value is null.
            return new ShopMeta(mask, (Date) lastModifiedAt, (APIResource) banners);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopMeta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null element is skipped unless the encoder asks for defaults. Example: with
            // banners null and defaults not requested, the "banners" key is left out, and decoding
            // that output yields null again through the absent-bit rule.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.lastModifiedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, value.lastModifiedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.banners != null) {
                APIResource.Companion companion = APIResource.Companion;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.banners);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            // Both entries are wrapped with getNullable, matching the nullable decode and encode
            // calls, in descriptor index order: Date first, then banners.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer(BannerData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ShopMeta> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ShopMeta() {
        // Both fields start as null, the same values the masked constructor gives to absent
        // elements, so new ShopMeta() equals a decoded empty object.
        this.lastModifiedAt = null;
        this.banners = null;
    }

    public ShopMeta(int i, Date date, APIResource resource) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: mask 2 (only banners seen) gives lastModifiedAt = null and banners = resource.
        if ((i & 1) == 0) {
            this.lastModifiedAt = null;
        } else {
            this.lastModifiedAt = date;
        }
        if ((i & 2) == 0) {
            this.banners = null;
        } else {
            this.banners = resource;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopMeta)) {
            return false;
        }
        ShopMeta shopMeta = (ShopMeta) other;
        if (!Intrinsics.areEqual(this.lastModifiedAt, shopMeta.lastModifiedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.banners, shopMeta.banners);
    }

    @Override
    public int hashCode() {
        Date date = this.lastModifiedAt;
        // A null field adds 0, so two all-null instances hash alike, which agrees with equals
        // treating null fields as equal.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        APIResource<List<BannerData>, Nothing, Nothing> banners = this.banners;
        return result + (banners != null ? banners.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ShopMeta(lastModifiedAt=");
        sb.append(this.lastModifiedAt);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(')');
        return sb.toString();
    }
}
