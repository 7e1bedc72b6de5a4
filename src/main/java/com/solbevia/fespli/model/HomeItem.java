/*
 * Models each home-screen section as a subclass of one abstract type and builds those sections
 * from an API response. Companion.parseHomeItems walks the response's data entries in order and
 * matches each entry's relationship references against the shared included list by id and type. It
 * then switches on the entry's itemType, keeps only the included records of the matching kind and
 * wraps them in the right subclass; an unlisted type becomes Custom. Each subclass has a
 * $serializer whose descriptor name equals one of those itemType strings. HomeItem itself is
 * serialized polymorphically through a serializer that is built lazily on first use.
 */
package com.solbevia.fespli.model;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.BannerData;
import com.solbevia.fespli.api.HeadlineData;
import com.solbevia.fespli.api.HomeItemAttributes;
import com.solbevia.fespli.api.HomeItemIncludedData;
import com.solbevia.fespli.api.HomeItemMetadata;
import com.solbevia.fespli.api.HomeItemRelationships;
import com.solbevia.fespli.api.HomeMerchData;
import com.solbevia.fespli.api.HomeShopData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.api.MenuData;
import com.solbevia.fespli.api.NewsData;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ShopAttributes;
import com.solbevia.fespli.api.SocialMediaAccountData;
import com.solbevia.fespli.api.SpecialNewsData;
import com.solbevia.fespli.api.SponsorData;
import com.solbevia.fespli.api.TagAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Abstract root with no fields of its own, so every serialized element belongs to a subclass and
 * writeSelf has nothing to emit.
 */
@Serializable
public abstract class HomeItem {
    /**
     * Holds parseHomeItems and serializer(); it is created once at class load through the marker
     * constructor, whose body is empty like the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The polymorphic serializer is built on first use and then reused; the first argument to
     * LazyKt.lazy is passed through as is.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HomeItemSerializerProvider.INSTANCE);

    /**
     * Called implicitly by each subclass's direct constructor, which parseHomeItems uses.
     */
    public HomeItem() {}

    /**
     * Called by each subclass's seen-mask constructor; the mask is neither stored nor checked
     * here, because the root declares no elements and each subclass checks its own required bits.
     */
    public HomeItem(int seen) {}

    /**
     * Each subclass serializer calls this after beginStructure and before writing its own fields;
     * the root writes nothing, so subclass element indices start at 0.
     */
    public static final void writeSelf(HomeItem self, CompositeEncoder output, SerialDescriptor serialDesc) {}

    /**
     * Sponsor list plus optional metadata, serialized under the name "sponsors"; parseHomeItems
     * builds it for entries whose itemType is "sponsors".
     */
    @Serializable
    public static final class Sponsors extends HomeItem {
        public static final HomeItem.Sponsors.Companion Companion = new HomeItem.Sponsors.Companion(null);
        /**
         * Element 0 and required; hashCode calls its hashCode directly, so a null list makes
         * hashCode throw NullPointerException.
         */
        public final ArrayList<Sponsor> data;
        /**
         * Element 1 and optional; null when the input omitted it, or when the API entry's
         * attributes carried no metadata.
         */
        public final HomeItemMetadata metadata;

        // Used by the generated serializer; "metadata" is optional.
        public Sponsors(int seen, ArrayList<Sponsor> data, HomeItemMetadata metadata) {
            // Hands the mask to the root constructor, which ignores it; the check below is what
            // enforces required fields.
            super(seen);
            // Bit 0 records that data was read. For example, input with only metadata gives seen =
            // 2, and 2 & 1 = 0, which is not 1, so the required-field error is raised.
            if (1 != (seen & 1)) {
                // Builds the error from the descriptor's element names and the missing bits; the
                // call always throws, so no field is assigned.
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
            // With bit 1 clear, metadata takes its declared default of null instead of the
            // argument, which the deserializer leaves as null in that case anyway.
            if ((seen & 2) == 0) {
                this.metadata = null;
            } else {
                this.metadata = metadata;
            }
        }

        /**
         * Direct constructor used by parseHomeItems with the filtered sponsor list and the entry's
         * metadata; neither argument is checked here.
         */
        public Sponsors(ArrayList<Sponsor> data, HomeItemMetadata metadata) {
            this.data = data;
            this.metadata = metadata;
        }

        /**
         * Two Sponsors are equal when both data and metadata are equal; Intrinsics.areEqual
         * compares null-safely, so two null metadata values count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sponsors)) {
                return false;
            }
            Sponsors sponsors = (Sponsors) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, sponsors.data)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.metadata, sponsors.metadata);
        }

        @Override
        public int hashCode() {
            // The result is 31 times the data hash plus the metadata hash, or plus 0 when metadata
            // is null. For example, a data hash of 5 and null metadata give 155.
            int hashCode = this.data.hashCode() * 31;
            HomeItemMetadata homeItemMetadata = this.metadata;
            return hashCode + (homeItemMetadata == null ? 0 : homeItemMetadata.hashCode());
        }

        @Override
        public String toString() {
            return "Sponsors(data=" + this.data + ", metadata=" + this.metadata + ')';
        }

        /**
         * Gives access to the concrete Sponsors serializer, as distinct from the polymorphic
         * serializer on HomeItem.Companion.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Sponsors> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer with a two-element descriptor: data at index 0 and metadata at index 1. These
         * indices must agree with childSerializers, the seen bits and the constructor check.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Sponsors> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "sponsors" matches the itemType case in parseHomeItems; the
                // final argument declares two elements.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sponsors", INSTANCE, 2);
                pluginDescriptor.addElement("data", false);
                // The true flag marks metadata as optional, which is why the seen-mask constructor
                // checks only bit 0.
                pluginDescriptor.addElement("metadata", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Sponsors value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Lets the root write its own elements first; it has none, so output continues
                // straight to index 0.
                HomeItem.writeSelf(value, output, descriptor);
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Sponsor.$serializer.INSTANCE), value.data);
                // Metadata is written when it is non-null, or when the format asks for defaults to
                // be encoded. Otherwise a null metadata is left out of the output entirely.
                if (output.shouldEncodeElementDefault(descriptor, 1) || value.metadata != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, value.metadata);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor indices; metadata is wrapped as nullable so
                // that an explicit null can be encoded and decoded.
                return new KSerializer[]{new ArrayListSerializer<>(Sponsor.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(HomeItemMetadata.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Sponsors deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // True only when the format promises every element in index order, so both fields
                // can be read without index lookups.
                boolean sequential = input.decodeSequentially();
                ArrayList<Sponsor> data = null;
                HomeItemMetadata metadata;
                int seen;
                if (sequential) {
                    data = (ArrayList<Sponsor>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Sponsor.$serializer.INSTANCE), null);
                    metadata = input.decodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, null);
                    // The sequential path reads both elements, so both bits (1 | 2 = 3) are set.
                    seen = 3;
                } else {
                    metadata = null;
                    seen = 0;
                    int reading = 1;
                    while (reading != 0) {
                        // Returns the index of the next element present in the input, in any
                        // order, or DECODE_DONE once the structure ends.
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                if (index != 1) {
                                    // Any index other than 0 or 1 raises UnknownFieldException
                                    // instead of being skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // The earlier value is passed as previousValue in case the key
                                // repeats, and bit 1 records that metadata was present, even if it
                                // was null.
                                metadata = input.decodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, metadata);
                                seen |= 2;
                                continue;
                            }
                            // Decodes the sponsor list through an ArrayListSerializer of Sponsor
                            // and sets bit 0.
                            data = (ArrayList<Sponsor>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Sponsor.$serializer.INSTANCE), data);
                            seen |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                }
                input.endStructure(descriptor);
                // The seen-mask constructor enforces that data arrived. Input holding only
                // metadata leaves seen = 2, and construction fails with a missing-field error.
                return new HomeItem.Sponsors(seen, data, metadata);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // The default implementation's result is discarded and the shared empty array is
                // returned, because Sponsors has no type parameters.
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Home menu entries serialized under the name "menus", with one required element;
     * parseHomeItems fills it from MenuData records.
     */
    @Serializable
    public static final class Menus extends HomeItem {
        public static final HomeItem.Menus.Companion Companion = new HomeItem.Menus.Companion(null);
        /**
         * Element 0; equals, hashCode and toString all read it, and hashCode throws if it is null.
         */
        public final ArrayList<HomeMenuItem> data;

        // Used by the generated serializer; "data" is required.
        public Menus(int seen, ArrayList<HomeMenuItem> data) {
            super(seen);
            // Missing data leaves seen = 0, and 0 & 1 = 0, so the required-field error is raised
            // before any assignment.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with a copied list of HomeMenuItem values.
         */
        public Menus(ArrayList<HomeMenuItem> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Menus)) {
                return false;
            }
            // Only data takes part in equality, because Menus has no other state.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Menus) other).data);
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode, so two Menus holding equal lists in the same order
            // hash alike.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Menus(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            /**
             * Returns the single shared Menus serializer instance.
             */
            public final KSerializer<HomeItem.Menus> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer whose descriptor has one required element, data, at index 0.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Menus> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "menus" matches the parseHomeItems case; there is one element.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("menus", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Menus value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // A new ArrayListSerializer wrapping the HomeMenuItem serializer is built on each
                // call and encodes the list at index 0.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(HomeMenuItem.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // A single child serializer, matching the one descriptor element.
                return new KSerializer[]{new ArrayListSerializer<>(HomeMenuItem.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Menus deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // mask starts at 1 so that the sequential path, which always reads data, passes
                // the constructor's bit-0 check.
                int mask = 1;
                ArrayList<HomeMenuItem> data = null;
                if (sequential) {
                    data = (ArrayList<HomeMenuItem>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(HomeMenuItem.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    // In this branch mask serves as the loop flag; it is cleared at DECODE_DONE
                    // and then replaced by the bits actually read.
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Menus has only index 0, so any other index throws.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<HomeMenuItem>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(HomeMenuItem.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // If data never appeared, read is still 0 and the constructor raises the
                    // missing-field error.
                    mask = read;
                }
                input.endStructure(descriptor);
                // Delegates the required-field check to the seen-mask constructor.
                return new HomeItem.Menus(mask, data);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                // Menus is not generic, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Merchandise entries serialized under the name "merch_items"; parseHomeItems fills it from
     * HomeMerchData records.
     */
    @Serializable
    public static final class MerchItems extends HomeItem {
        public static final HomeItem.MerchItems.Companion Companion = new HomeItem.MerchItems.Companion(null);
        /**
         * Required element 0; hashCode dereferences it without a null check.
         */
        public final ArrayList<MerchItem> data;

        // Used by the generated serializer; "data" is required.
        public MerchItems(int seen, ArrayList<MerchItem> data) {
            super(seen);
            // For example, seen = 0 gives 0 & 1 = 0, which is not 1, so construction stops with a
            // missing-field error.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems for the "merch_items" case.
         */
        public MerchItems(ArrayList<MerchItem> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MerchItems)) {
                return false;
            }
            // Null-safe list comparison; Intrinsics.areEqual falls back to List.equals, which
            // compares element by element in order.
            return Intrinsics.areEqual(data, ((MerchItems) other).data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "MerchItems(data=" + data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.MerchItems> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for MerchItems, with data as element 0.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.MerchItems> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "merch_items" matches the parseHomeItems case string exactly,
                // including the underscore.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("merch_items", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.MerchItems value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the merchandise list through an ArrayListSerializer of MerchItem.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MerchItem.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(MerchItem.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.MerchItems deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path, where data is always decoded.
                int mask = 1;
                ArrayList<MerchItem> data = null;
                if (sequential) {
                    data = (ArrayList<MerchItem>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MerchItem.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        // Loops until DECODE_DONE; each occurrence of index 0 decodes the list
                        // again, with the earlier value passed in.
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // No element exists beyond index 0, so any other index is an
                                // error.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<MerchItem>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(MerchItem.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // The bits actually read replace the loop flag before construction.
                    mask = read;
                }
                input.endStructure(descriptor);
                // Construction throws if bit 0 is missing, so a MerchItems returned from here
                // always has data read from the input.
                return new HomeItem.MerchItems(mask, data);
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

    /**
     * A single NewsItemsData record, not a list, serialized under the name "news_items";
     * parseHomeItems builds it from the first special news and all related news.
     */
    @Serializable
    public static final class NewsItems extends HomeItem {
        public static final HomeItem.NewsItems.Companion Companion = new HomeItem.NewsItems.Companion(null);
        /**
         * Required element 0; the object itself comes from NewsItemsData's own serializer.
         */
        public final NewsItemsData data;

        // Used by the generated serializer; "data" is required.
        public NewsItems(int seen, NewsItemsData data) {
            super(seen);
            // Absence of data is reported as a missing-field error, using the "news_items"
            // descriptor.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with a NewsItemsData that it has just built.
         */
        public NewsItems(NewsItemsData data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewsItems)) {
                return false;
            }
            // Equality rests wholly on NewsItemsData.equals.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NewsItems) other).data);
        }

        @Override
        public int hashCode() {
            // Delegates to NewsItemsData.hashCode and throws if data is null.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "NewsItems(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.NewsItems> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for NewsItems; its only child is NewsItemsData's serializer.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.NewsItems> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "news_items" with one required element, data.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("news_items", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.NewsItems value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the record as a nested structure through NewsItemsData's serializer, not
                // through a list serializer.
                output.encodeSerializableElement(descriptor, 0, NewsItemsData.$serializer.INSTANCE, value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{NewsItemsData.$serializer.INSTANCE};
            }

            @Override
            public HomeItem.NewsItems deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Starts at 1 so that a sequential decode, which always reads data, passes the
                // bit-0 check.
                int mask = 1;
                NewsItemsData data = null;
                if (sequential) {
                    // No cast is needed, because the element serializer already yields a
                    // NewsItemsData.
                    data = input.decodeSerializableElement(descriptor, 0, NewsItemsData.$serializer.INSTANCE, null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // Passes the current value as previousValue and sets bit 0.
                            data = input.decodeSerializableElement(descriptor, 0, NewsItemsData.$serializer.INSTANCE, data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // If the input never contained index 0, read stays 0 and construction fails.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.NewsItems(mask, data);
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

    /**
     * Wraps a model NoticeBoard under the serial name "notice_board". The nested class shares the
     * model's simple name, so the model type is always written fully qualified.
     */
    @Serializable
    public static final class NoticeBoard extends HomeItem {
        public static final HomeItem.NoticeBoard.Companion Companion = new HomeItem.NoticeBoard.Companion(null);
        /**
         * Required element 0, of the model NoticeBoard type rather than this nested class.
         */
        public final com.solbevia.fespli.model.NoticeBoard data;

        // Used by the generated serializer; "data" is required.
        public NoticeBoard(int seen, com.solbevia.fespli.model.NoticeBoard data) {
            super(seen);
            // Missing data, with seen = 0, fails the check and throws before assignment.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Here NoticeBoard resolves to this nested class, so a bare model NoticeBoard is never
            // equal to the wrapper.
            if (!(other instanceof NoticeBoard)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NoticeBoard) other).data);
        }

        @Override
        public int hashCode() {
            // Delegates to the model object's hashCode; a null data throws here.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "NoticeBoard(data=" + this.data + ')';
        }

        /**
         * Direct constructor used by parseHomeItems, which passes a model NoticeBoard built with
         * empty lists.
         */
        public NoticeBoard(com.solbevia.fespli.model.NoticeBoard data) {
            this.data = data;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.NoticeBoard> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for the wrapper; its child is the model NoticeBoard's own serializer.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.NoticeBoard> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "notice_board" matches the parseHomeItems case string.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("notice_board", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.NoticeBoard value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // The fully qualified name picks the model's serializer rather than this wrapper's
                // own $serializer.
                output.encodeSerializableElement(descriptor, 0, com.solbevia.fespli.model.NoticeBoard.$serializer.INSTANCE, value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{com.solbevia.fespli.model.NoticeBoard.$serializer.INSTANCE};
            }

            @Override
            public HomeItem.NoticeBoard deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                com.solbevia.fespli.model.NoticeBoard data = null;
                if (sequential) {
                    data = input.decodeSerializableElement(descriptor, 0, com.solbevia.fespli.model.NoticeBoard.$serializer.INSTANCE, null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // Decodes the model NoticeBoard and sets bit 0.
                            data = input.decodeSerializableElement(descriptor, 0, com.solbevia.fespli.model.NoticeBoard.$serializer.INSTANCE, data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Replaces the loop flag with the bits read, so the constructor can detect a
                    // missing data element.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.NoticeBoard(mask, data);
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

    /**
     * Media entries serialized under the name "media_items"; parseHomeItems fills it from
     * MediaData records.
     */
    @Serializable
    public static final class MediaItems extends HomeItem {
        public static final HomeItem.MediaItems.Companion Companion = new HomeItem.MediaItems.Companion(null);
        /**
         * Required element 0; equals and hashCode both go through this list.
         */
        public final ArrayList<Media> data;

        // Used by the generated serializer; "data" is required.
        public MediaItems(int seen, ArrayList<Media> data) {
            super(seen);
            // For example, an input with no data key leaves seen at 0, which fails this test.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with a fresh list of Media built from MediaData.
         */
        public MediaItems(ArrayList<Media> datas) {
            this.data = datas;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaItems)) {
                return false;
            }
            // Two MediaItems are equal when their media lists are equal in order and content.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((MediaItems) other).data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "MediaItems(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.MediaItems> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for MediaItems with one required element.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.MediaItems> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "media_items" matches the parseHomeItems case string.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("media_items", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.MediaItems value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the list through an ArrayListSerializer of Media; the wrapper is rebuilt
                // on each call.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Media.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Media.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.MediaItems deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1, because the sequential branch decodes data unconditionally.
                int mask = 1;
                ArrayList<Media> data = null;
                if (sequential) {
                    data = (ArrayList<Media>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Media.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Only index 0 is valid for MediaItems.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<Media>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Media.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Bit 0 is set only if the loop met index 0 at least once.
                    mask = read;
                }
                input.endStructure(descriptor);
                // The constructor turns a zero mask into a missing-field exception.
                return new HomeItem.MediaItems(mask, data);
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

    /**
     * Photo entries serialized under the name "photos"; parseHomeItems creates this type with an
     * empty list.
     */
    @Serializable
    public static final class Photos extends HomeItem {
        public static final HomeItem.Photos.Companion Companion = new HomeItem.Photos.Companion(null);
        /**
         * Required element 0; the list may be empty, as parseHomeItems creates it, but it must be
         * non-null for hashCode.
         */
        public final ArrayList<Photo> data;

        // Used by the generated serializer; "data" is required.
        public Photos(int seen, ArrayList<Photo> data) {
            super(seen);
            // Same required-field rule as the other single-list sections: seen must have bit 0
            // set.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with a new empty ArrayList.
         */
        public Photos(ArrayList<Photo> datas) {
            this.data = datas;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Photos)) {
                return false;
            }
            // Equality compares the photo lists only.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Photos) other).data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Photos(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Photos> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Photos; it round-trips the data list through an ArrayListSerializer of
         * Photo.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Photos> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "photos" with one element, data, which is required.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("photos", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Photos value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // An empty list is still written, as an empty sequence, because data has no
                // default to omit.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Photo.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Photo.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Photos deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                ArrayList<Photo> data = null;
                if (sequential) {
                    data = (ArrayList<Photo>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Photo.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // Decodes the photo list, passing any earlier value, and sets bit 0.
                            data = (ArrayList<Photo>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Photo.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Stores the bits read so that the constructor can reject input without data.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.Photos(mask, data);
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

    /**
     * A list of Congestion values under the serial name "alvato". parseHomeItems has no case for
     * that string, so an entry with that itemType becomes Custom; this class has only the
     * seen-mask constructor.
     */
    @Serializable
    public static final class Alvato extends HomeItem {
        public static final HomeItem.Alvato.Companion Companion = new HomeItem.Alvato.Companion(null);
        /**
         * Required element 0 holding Congestion values.
         */
        public final ArrayList<Congestion> data;

        // Used by the generated serializer; "data" is required.
        public Alvato(int seen, ArrayList<Congestion> data) {
            super(seen);
            // Bit 0 must be set; when it is not, the "alvato" descriptor names the missing field
            // in the exception.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Alvato)) {
                return false;
            }
            // Equality over the Congestion list alone.
            return Intrinsics.areEqual(this.data, ((Alvato) other).data);
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Alvato(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Alvato> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Alvato; it is the only path shown here that creates an Alvato, through
         * the seen-mask constructor.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Alvato> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "alvato" with a single required element.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("alvato", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Alvato value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the Congestion list through an ArrayListSerializer of Congestion.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Congestion.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Congestion.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Alvato deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1, because the sequential branch always reads data.
                int mask = 1;
                ArrayList<Congestion> data = null;
                if (sequential) {
                    data = (ArrayList<Congestion>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Congestion.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Any index other than 0 throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<Congestion>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Congestion.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // After the loop, mask holds 1 if data was seen and 0 if not.
                    mask = read;
                }
                input.endStructure(descriptor);
                // The seen-mask constructor validates bit 0 before assigning data.
                return new HomeItem.Alvato(mask, data);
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

    /**
     * Banners together with metadata, under the serial name "banner_carousel". Unlike Sponsors,
     * both elements are required, though metadata may be null.
     */
    @Serializable
    public static final class BannerCarousel extends HomeItem {
        public static final HomeItem.BannerCarousel.Companion Companion = new HomeItem.BannerCarousel.Companion(null);
        /**
         * Element 0, which must be present in the input.
         */
        public final ArrayList<Banner> data;
        /**
         * Element 1; the key must be present, but its value may be null, as the nullable child
         * serializer shows.
         */
        public final HomeItemMetadata metadata;

        // Used by the generated serializer; both fields are required.
        public BannerCarousel(int seen, ArrayList<Banner> data, HomeItemMetadata metadata) {
            super(seen);
            // Both bits are required. For example, seen = 1 (data only) gives 1 & 3 = 1, which is
            // not 3, so a missing-field error is raised for metadata.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
            this.metadata = metadata;
        }

        /**
         * Used by parseHomeItems with the filtered banners and the entry's metadata, which may be
         * null.
         */
        public BannerCarousel(ArrayList<Banner> data, HomeItemMetadata metadata) {
            this.data = data;
            this.metadata = metadata;
        }

        /**
         * Two carousels are equal when both data and metadata are equal, compared null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BannerCarousel)) {
                return false;
            }
            BannerCarousel carousel = (BannerCarousel) other;
            if (!Intrinsics.areEqual(this.data, carousel.data)) {
                return false;
            }
            return Intrinsics.areEqual(this.metadata, carousel.metadata);
        }

        @Override
        public int hashCode() {
            // Same combination as in Sponsors: 31 times the data hash, plus the metadata hash or
            // 0. For example, a data hash of 2 and a metadata hash of 9 give 71.
            int hashCode = this.data.hashCode() * 31;
            HomeItemMetadata homeItemMetadata = this.metadata;
            return hashCode + (homeItemMetadata == null ? 0 : homeItemMetadata.hashCode());
        }

        @Override
        public String toString() {
            return "BannerCarousel(data=" + this.data + ", metadata=" + this.metadata + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.BannerCarousel> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer whose two elements are both required, so the seen mask must reach 3.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.BannerCarousel> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "banner_carousel" matches the parseHomeItems case; the
                // descriptor has two elements.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("banner_carousel", INSTANCE, 2);
                pluginDescriptor.addElement("data", false);
                // Declared non-optional, so metadata must appear even when its value is null.
                pluginDescriptor.addElement("metadata", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.BannerCarousel value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), value.data);
                // Always written, null included; there is no shouldEncodeElementDefault test as
                // there is in Sponsors, because the element has no default.
                output.encodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, value.metadata);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // Metadata's serializer is made nullable, matching the nullable element encoded in
                // serialize.
                return new KSerializer[]{new ArrayListSerializer<>(Banner.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(HomeItemMetadata.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.BannerCarousel deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                ArrayList<Banner> data = null;
                HomeItemMetadata metadata;
                int seen;
                if (sequential) {
                    data = (ArrayList<Banner>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), null);
                    metadata = input.decodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, null);
                    // The sequential path reads both elements, so both required bits are set.
                    seen = 3;
                } else {
                    metadata = null;
                    seen = 0;
                    // Loop flag, separate from seen because two bits must be tracked.
                    int reading = 1;
                    while (reading != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                if (index != 1) {
                                    // Indices other than 0 and 1 throw UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                metadata = input.decodeNullableSerializableElement(descriptor, 1, HomeItemMetadata.$serializer.INSTANCE, metadata);
                                // Records metadata as present even when the decoded value is null,
                                // which satisfies the required check.
                                seen |= 2;
                                continue;
                            }
                            data = (ArrayList<Banner>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), data);
                            // Records that the banner list was read.
                            seen |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                }
                input.endStructure(descriptor);
                // Throws when seen is not 3, for instance when the input lacks the metadata key.
                return new HomeItem.BannerCarousel(seen, data, metadata);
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

    /**
     * Social media accounts under the serial name "social_media_accounts"; parseHomeItems fills it
     * from SocialMediaAccountData records.
     */
    @Serializable
    public static final class SocialMediaAccounts extends HomeItem {
        public static final HomeItem.SocialMediaAccounts.Companion Companion = new HomeItem.SocialMediaAccounts.Companion(null);
        /**
         * Required element 0.
         */
        public final ArrayList<SocialMediaAccount> data;

        // Used by the generated serializer; "data" is required.
        public SocialMediaAccounts(int seen, ArrayList<SocialMediaAccount> data) {
            super(seen);
            // The same bit-0 rule as the other single-list sections.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with a copy of the accounts it collected.
         */
        public SocialMediaAccounts(ArrayList<SocialMediaAccount> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SocialMediaAccounts)) {
                return false;
            }
            // Equality over the account list alone.
            return Intrinsics.areEqual(data, ((SocialMediaAccounts) other).data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "SocialMediaAccounts(data=" + data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.SocialMediaAccounts> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for SocialMediaAccounts with one required element.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.SocialMediaAccounts> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "social_media_accounts" matches the parseHomeItems case string.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("social_media_accounts", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.SocialMediaAccounts value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the accounts through an ArrayListSerializer of SocialMediaAccount.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SocialMediaAccount.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(SocialMediaAccount.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.SocialMediaAccounts deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                ArrayList<SocialMediaAccount> data = null;
                if (sequential) {
                    data = (ArrayList<SocialMediaAccount>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SocialMediaAccount.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Rejects every index except 0.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<SocialMediaAccount>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SocialMediaAccount.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Bit 0 is set only when data was decoded at least once.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.SocialMediaAccounts(mask, data);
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

    /**
     * Banners without metadata, under the serial name "banners"; it shares the Banner element type
     * with BannerCarousel.
     */
    @Serializable
    public static final class Banners extends HomeItem {
        public static final HomeItem.Banners.Companion Companion = new HomeItem.Banners.Companion(null);
        /**
         * Required element 0.
         */
        public final ArrayList<Banner> data;

        // Used by the generated serializer; "data" is required.
        public Banners(int seen, ArrayList<Banner> data) {
            super(seen);
            // Missing data fails this check and throws a missing-field exception.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems for the "banners" case.
         */
        public Banners(ArrayList<Banner> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Banners)) {
                return false;
            }
            // Compares only the banner lists, so Banners and BannerCarousel objects are never
            // equal, even with the same list.
            return Intrinsics.areEqual(data, ((Banners) other).data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Banners(data=" + data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Banners> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Banners with one element, data.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Banners> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "banners" distinguishes it from "banner_carousel", although both
                // encode a Banner list.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("banners", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Banners value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the banners through an ArrayListSerializer of Banner.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Banner.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Banners deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                ArrayList<Banner> data = null;
                if (sequential) {
                    data = (ArrayList<Banner>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Index 0 is the only element here.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<Banner>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Banner.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Bits read replace the loop flag for the constructor check.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.Banners(mask, data);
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

    /**
     * Headline entries under the serial name "headlines"; parseHomeItems fills it from
     * HeadlineData records.
     */
    @Serializable
    public static final class Headlines extends HomeItem {
        public static final HomeItem.Headlines.Companion Companion = new HomeItem.Headlines.Companion(null);
        /**
         * Required element 0.
         */
        public final ArrayList<Headline> data;

        // Used by the generated serializer; "data" is required.
        public Headlines(int seen, ArrayList<Headline> data) {
            super(seen);
            // Bit 0 must be set, or construction fails with a missing-field exception.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems for the "headlines" case.
         */
        public Headlines(ArrayList<Headline> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Headlines)) {
                return false;
            }
            // Equality over the headline list.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Headlines) other).data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Headlines(data=" + this.data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Headlines> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Headlines with one required element.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Headlines> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "headlines" matches the parseHomeItems case string.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("headlines", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Headlines value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the list through an ArrayListSerializer of Headline.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Headline.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Headline.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Headlines deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                ArrayList<Headline> data = null;
                if (sequential) {
                    data = (ArrayList<Headline>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Headline.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Any index other than 0 raises UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<Headline>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Headline.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // Keeps the read bits for the bit-0 check.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.Headlines(mask, data);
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

    /**
     * Shop entries under the serial name "shops"; parseHomeItems builds each Shop field by field
     * from HomeShopData.
     */
    @Serializable
    public static final class Shops extends HomeItem {
        public static final HomeItem.Shops.Companion Companion = new HomeItem.Shops.Companion(null);
        /**
         * Required element 0.
         */
        public final ArrayList<Shop> data;

        // Used by the generated serializer; "data" is required.
        public Shops(int seen, ArrayList<Shop> data) {
            super(seen);
            // Missing data, with bit 0 clear, throws here.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.data = data;
        }

        /**
         * Used by parseHomeItems with the shops it assembled.
         */
        public Shops(ArrayList<Shop> data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Shops)) {
                return false;
            }
            // Equality over the shop list.
            return Intrinsics.areEqual(data, ((Shops) other).data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Shops(data=" + data + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Shops> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Shops with one required element.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Shops> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name "shops" matches the parseHomeItems case string.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("shops", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Shops value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Encodes the list through an ArrayListSerializer of Shop.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Shop.$serializer.INSTANCE), value.data);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{new ArrayListSerializer<>(Shop.$serializer.INSTANCE)};
            }

            @Override
            public HomeItem.Shops deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path.
                int mask = 1;
                ArrayList<Shop> data = null;
                if (sequential) {
                    data = (ArrayList<Shop>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Shop.$serializer.INSTANCE), null);
                } else {
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                // Only index 0 is accepted.
                                throw new UnknownFieldException(index);
                            }
                            data = (ArrayList<Shop>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Shop.$serializer.INSTANCE), data);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // The bits read go to the constructor for validation.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.Shops(mask, data);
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

    /**
     * The fallback section, holding only the itemType string of an entry that parseHomeItems does
     * not recognise; it is serialized under the name "custom".
     */
    @Serializable
    public static final class Custom extends HomeItem {
        public static final HomeItem.Custom.Companion Companion = new HomeItem.Custom.Companion(null);
        /**
         * The raw itemType text from the API entry, kept as received; hashCode dereferences it.
         */
        public final String itemType;

        // Used by the generated serializer; "itemType" is required.
        public Custom(int seen, String itemType) {
            super(seen);
            // Bit 0 marks itemType as read; without it, construction fails.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.itemType = itemType;
        }

        /**
         * Used by the default branch of parseHomeItems.
         */
        public Custom(String itemType) {
            super();
            this.itemType = itemType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Custom)) {
                return false;
            }
            // Two Custom items are equal when their itemType strings are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.itemType, ((Custom) other).itemType);
        }

        @Override
        public int hashCode() {
            // String hash of itemType; a null itemType would throw here.
            return this.itemType.hashCode();
        }

        @Override
        public String toString() {
            return "Custom(itemType=" + this.itemType + ')';
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<HomeItem.Custom> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Custom; its single element is a plain string.
         */
        public static final class $serializer implements GeneratedSerializer<HomeItem.Custom> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The element is named "itemType" in camel case, unlike the data elements of the
                // other sections.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("custom", INSTANCE, 1);
                pluginDescriptor.addElement("itemType", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, HomeItem.Custom value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomeItem.writeSelf(value, output, descriptor);
                // Written as a primitive string element, not through a nested serializer.
                output.encodeStringElement(descriptor, 0, value.itemType);
                output.endStructure(descriptor);
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // StringSerializer matches the encodeStringElement call in serialize.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public HomeItem.Custom deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                // Preset to 1 for the sequential path, which reads the string directly.
                int mask = 1;
                String itemType;
                if (sequential) {
                    itemType = input.decodeStringElement(descriptor, 0);
                } else {
                    // Starts as null so that the missing-field check, not a null string, signals
                    // absent input.
                    itemType = null;
                    int read = 0;
                    while (mask != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated key overwrites the earlier string; no previous value is
                            // passed for primitives.
                            itemType = input.decodeStringElement(descriptor, 0);
                            read |= 1;
                            continue;
                        }
                        mask = 0;
                    }
                    // If "itemType" never appeared, read is 0 and construction throws.
                    mask = read;
                }
                input.endStructure(descriptor);
                return new HomeItem.Custom(mask, itemType);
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

    /**
     * Holds the factory that turns an API response into home items, and the accessor for
     * HomeItem's polymorphic serializer.
     */
    public static final class Companion {

        /**
         * Produces one HomeItem for each entry in resource.data, in the same order, and returns
         * them as a new list; each entry's contents come only from included records that its
         * relationships reference.
         */
        public final ArrayList<HomeItem> parseHomeItems(APIResource<List<APIResourceData<HomeItemAttributes, HomeItemRelationships>>, List<HomeItemIncludedData>, APIResourceMeta> resource) {
            // Must not be null: it is sized and iterated with no check.
            List<APIResourceData<HomeItemAttributes, HomeItemRelationships>> data = resource.data;
            // Capacity is the size of data when it is a Collection, otherwise 10.
            Collection<HomeItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (APIResourceData<HomeItemAttributes, HomeItemRelationships> itemData : data) {
                // A null included section is treated as empty, so every reference resolves to
                // nothing and list-based sections come out empty.
                Iterable<HomeItemIncludedData> included = resource.included;
                if (included == null) {
                    included = CollectionsKt.emptyList();
                }
                // Collect the included records referenced by this item's relationships.
                HomeItemRelationships relationshipData = itemData.relationships;
                APIResource<?, ?, ?> relatedResource;
                List<PartialResourceData> references;
                Collection<HomeItemIncludedData> related;
                // A null at any step (the relationships, records, or the records' data list)
                // leaves the entry with no related records.
                if (relationshipData != null && (relatedResource = relationshipData.records) != null
                        && (references = (List<PartialResourceData>) relatedResource.data) != null) {
                    related = new ArrayList<>();
                    // References are visited in their listed order, so related follows the
                    // relationship order, not the order of included.
                    for (PartialResourceData partialResourceData : references) {
                        ArrayList<HomeItemIncludedData> matches = new ArrayList<>();
                        for (HomeItemIncludedData includedData : included) {
                            // A record matches only when both id and type are equal. For example,
                            // reference (7, "menu") matches an included record (7, "menu") but not
                            // (7, "banner").
                            if (Intrinsics.areEqual(includedData.getId(), partialResourceData.id)
                                    && Intrinsics.areEqual(includedData.getType(), partialResourceData.type)) {
                                matches.add(includedData);
                            }
                        }
                        // Every match is appended, so duplicate included records, or a reference
                        // listed twice, lead to repeated entries.
                        CollectionsKt.addAll(related, matches);
                    }
                } else {
                    related = null;
                }
                // Normalises the unresolved case, so each branch below can iterate related without
                // a null check.
                if (related == null) {
                    related = CollectionsKt.emptyList();
                }
                // Selects the section type by the entry's itemType; a null itemType makes the
                // string switch throw NullPointerException.
                String str = itemData.attributes.itemType;
                HomeItem item;
                switch (str) {
                    // Keeps only SponsorData records; any other included type in related is
                    // dropped by the instanceof test.
                    case "sponsors": {
                        ArrayList<Sponsor> sponsors = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            SponsorData sponsorData = includedData instanceof SponsorData ? (SponsorData) includedData : null;
                            Sponsor sponsor = sponsorData != null ? new Sponsor(sponsorData) : null;
                            if (sponsor != null) {
                                sponsors.add(sponsor);
                            }
                        }
                        // The sponsor list is copied into a fresh ArrayList, and metadata comes
                        // straight from the entry's attributes.
                        item = new HomeItem.Sponsors(new ArrayList<>(sponsors), itemData.attributes.metadata);
                        break;
                    }
                    // Keeps only MediaData records and wraps each one in Media.
                    case "media_items": {
                        ArrayList<Media> medias = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            MediaData mediaData = includedData instanceof MediaData ? (MediaData) includedData : null;
                            Media media = mediaData == null ? null : new Media(mediaData);
                            if (media != null) {
                                medias.add(media);
                            }
                        }
                        item = new HomeItem.MediaItems(new ArrayList<>(medias));
                        break;
                    }
                    // Keeps only SocialMediaAccountData records.
                    case "social_media_accounts": {
                        ArrayList<SocialMediaAccount> accounts = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            SocialMediaAccountData accountData = includedData instanceof SocialMediaAccountData ? (SocialMediaAccountData) includedData : null;
                            SocialMediaAccount account = accountData != null ? new SocialMediaAccount(accountData) : null;
                            if (account != null) {
                                accounts.add(account);
                            }
                        }
                        item = new HomeItem.SocialMediaAccounts(new ArrayList<>(accounts));
                        break;
                    }
                    // This branch builds the Photos section with an empty list and does not read
                    // related.
                    case "photos": {
                        item = new HomeItem.Photos(new ArrayList<>());
                        break;
                    }
                    // Keeps only BannerData records, without metadata; compare "banner_carousel"
                    // below.
                    case "banners": {
                        ArrayList<Banner> banners = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            BannerData bannerData = includedData instanceof BannerData ? (BannerData) includedData : null;
                            Banner banner = bannerData != null ? new Banner(bannerData) : null;
                            if (banner != null) {
                                banners.add(banner);
                            }
                        }
                        item = new HomeItem.Banners(new ArrayList<>(banners));
                        break;
                    }
                    // Keeps only HeadlineData records.
                    case "headlines": {
                        ArrayList<Headline> headlines = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            HeadlineData headlineData = includedData instanceof HeadlineData ? (HeadlineData) includedData : null;
                            Headline headline = headlineData != null ? new Headline(headlineData) : null;
                            if (headline != null) {
                                headlines.add(headline);
                            }
                        }
                        item = new HomeItem.Headlines(new ArrayList<>(headlines));
                        break;
                    }
                    // Keeps only MenuData records, converted to HomeMenuItem.
                    case "menus": {
                        ArrayList<HomeMenuItem> menuItems = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            MenuData menuData = includedData instanceof MenuData ? (MenuData) includedData : null;
                            HomeMenuItem homeMenuItem = menuData != null ? new HomeMenuItem(menuData) : null;
                            if (homeMenuItem != null) {
                                menuItems.add(homeMenuItem);
                            }
                        }
                        item = new HomeItem.Menus(new ArrayList<>(menuItems));
                        break;
                    }
                    // Builds each Shop here from HomeShopData's fields, rather than through a Shop
                    // constructor that takes the data record.
                    case "shops": {
                        ArrayList<Shop> shops = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            HomeShopData homeShopData = includedData instanceof HomeShopData ? (HomeShopData) includedData : null;
                            Shop shop = null;
                            if (homeShopData != null) {
                                // The string id is parsed as a decimal int; a non-numeric id
                                // throws NumberFormatException and aborts the whole call.
                                int id = Integer.parseInt(homeShopData.id);
                                ShopAttributes attributes = homeShopData.attributes;
                                ImageAttribute thumbnail = attributes.thumbnail;
                                // Without a thumbnail the image is null, not a placeholder.
                                Image image = thumbnail != null ? new Image(thumbnail) : null;
                                Iterable<TagAttribute> tagAttributes = attributes.tags;
                                ArrayList<Tag> tags;
                                // Null tags stay null rather than becoming an empty list.
                                if (tagAttributes == null) {
                                    tags = null;
                                } else {
                                    // Capacity is the tag count when tags is a Collection,
                                    // otherwise 10.
                                    tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagAttributes, 10));
                                    for (TagAttribute tagAttribute : tagAttributes) {
                                        // Each tag attribute converts itself through toTag, in the
                                        // original order.
                                        tags.add(tagAttribute.toTag());
                                    }
                                }
                                // Argument order: id, priority, title, subtitle, description,
                                // passType, spotId, image, tags, duration, durationMin.
                                shop = new Shop(id, attributes.priority, attributes.title, attributes.subtitle,
                                        attributes.description, attributes.passType, attributes.spotId, image, tags,
                                        attributes.duration, attributes.durationMin);
                            }
                            if (shop != null) {
                                shops.add(shop);
                            }
                        }
                        item = new HomeItem.Shops(new ArrayList<>(shops));
                        break;
                    }
                    // Builds the model NoticeBoard from a null first argument and two empty lists;
                    // related is not read for this type.
                    case "notice_board": {
                        ArrayList<Notice> notices = new ArrayList<>();
                        ArrayList<Congestion> alvato = new ArrayList<>();
                        item = new HomeItem.NoticeBoard(new com.solbevia.fespli.model.NoticeBoard(null, notices, alvato));
                        break;
                    }
                    case "merch_items": {
                        ArrayList<MerchItem> merchItems = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            HomeMerchData homeMerchData = includedData instanceof HomeMerchData ? (HomeMerchData) includedData : null;
                            MerchItem merchItem = homeMerchData != null ? new MerchItem(homeMerchData) : null;
                            if (merchItem != null) {
                                merchItems.add(merchItem);
                            }
                        }
                        item = new HomeItem.MerchItems(new ArrayList<>(merchItems));
                        break;
                    }
                    case "news_items": {
                        // The first pass over related collects NewsData records in order.
                        ArrayList<News> newsList = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            NewsData newsData = includedData instanceof NewsData ? (NewsData) includedData : null;
                            News news = newsData != null ? new News(newsData) : null;
                            if (news != null) {
                                newsList.add(news);
                            }
                        }
                        // The second pass over the same related list collects SpecialNewsData
                        // records.
                        ArrayList<SpecialNews> specialNewsList = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            SpecialNewsData specialNewsData = includedData instanceof SpecialNewsData ? (SpecialNewsData) includedData : null;
                            SpecialNews specialNews = specialNewsData != null ? new SpecialNews(specialNewsData) : null;
                            if (specialNews != null) {
                                specialNewsList.add(specialNews);
                            }
                        }
                        // Only the first special news is kept, and it is null when none was
                        // related; the others are discarded.
                        SpecialNews firstSpecialNews = CollectionsKt.firstOrNull(specialNewsList);
                        item = new HomeItem.NewsItems(new NewsItemsData(firstSpecialNews, new ArrayList<>(newsList)));
                        break;
                    }
                    // Same BannerData filtering as "banners", but the section also carries the
                    // entry's metadata, which that type requires when serialized.
                    case "banner_carousel": {
                        ArrayList<Banner> carouselBanners = new ArrayList<>();
                        for (HomeItemIncludedData includedData : related) {
                            BannerData bannerData = includedData instanceof BannerData ? (BannerData) includedData : null;
                            Banner banner = bannerData != null ? new Banner(bannerData) : null;
                            if (banner != null) {
                                carouselBanners.add(banner);
                            }
                        }
                        item = new HomeItem.BannerCarousel(new ArrayList<>(carouselBanners), itemData.attributes.metadata);
                        break;
                    }
                    // Any other itemType, "alvato" for example, becomes Custom holding that
                    // string.
                    default: {
                        item = new HomeItem.Custom(itemData.attributes.itemType);
                        break;
                    }
                }
                // Exactly one item is added for each entry, because every branch assigns item.
                items.add(item);
            }
            // Returns a fresh ArrayList copy of the accumulated items.
            return new ArrayList<>(items);
        }

        /**
         * Returns the shared polymorphic serializer. The first call builds it through
         * HomeItemSerializerProvider; in PUBLICATION mode, concurrent first calls may each run the
         * builder, but every caller receives the first value stored.
         */
        public final KSerializer<HomeItem> serializer() {
            return (KSerializer<HomeItem>) (KSerializer) HomeItem.serializerLazy.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

    }
}
