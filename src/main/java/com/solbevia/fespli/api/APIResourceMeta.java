/*
 * Carries optional response metadata, a last-modified date, paging, a banners envelope and a tasks
 * envelope, and serializes it with kotlinx.serialization through the singleton $serializer.
 * Banners and tasks are each an APIResource whose data is a list, with the included and meta slots
 * typed as Nothing. Their serializers are rebuilt from APIResource.Companion each time that
 * element is encoded or decoded. Every element is optional, so the constructor taking a mask
 * requires no element and nulls each field whose bit is clear. The no-argument constructor gives
 * an instance with every field null.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

@Serializable
public final class APIResourceMeta {

    /**
     * A stateless singleton serializer: there are no type parameters, so one INSTANCE serves every
     * use.
     */
    public static final class $serializer implements GeneratedSerializer<APIResourceMeta> {
        /**
         * This must be declared before the static block, because static initializers run in
         * textual order and the descriptor below passes INSTANCE. Moving it after the block would
         * hand the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // All four elements are optional. Index 0 is last_modified_at, 1 paging, 2 banners and
            // 3 tasks. The serial names are snake_case while the fields are camelCase, so renaming
            // a field does not change the wire name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResourceMeta", INSTANCE, 4);
            serialDescriptor.addElement("last_modified_at", true);
            serialDescriptor.addElement("paging", true);
            serialDescriptor.addElement("banners", true);
            serialDescriptor.addElement("tasks", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Every slot is wrapped as nullable because every field defaults to null, and array
            // order must match the descriptor indices 0 to 3.
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            Paging.$serializer pagingSerializer = Paging.$serializer.INSTANCE;
            APIResource.Companion companion = APIResource.Companion;
            // Banners is an APIResource whose data is a list of BannerData, with Nothing serving
            // the included and meta slots; tasks below follows the same shape with TaskData.
            ArrayListSerializer bannerListSerializer = new ArrayListSerializer<>(BannerData.$serializer.INSTANCE);
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(pagingSerializer), BuiltinSerializersKt.getNullable(companion.serializer(bannerListSerializer, nothingSerializer, nothingSerializer)), BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer<>(TaskData.$serializer.INSTANCE), nothingSerializer, nothingSerializer))};
        }

        @Override
        public void serialize(Encoder encoder, APIResourceMeta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Each element follows the same rule as in APIResource: it is written when non-null or
            // when the format asks for defaults. Otherwise it is left out and decodes back to
            // null.
            boolean shouldEncodeLastModifiedAt = output.shouldEncodeElementDefault(descriptor, 0);
            Object lastModifiedAt = value.lastModifiedAt;
            // Starts false and is set below when tasks must be written. The effect matches the
            // direct checks used for the other three elements.
            boolean encodeTasks = false;
            if (shouldEncodeLastModifiedAt || lastModifiedAt != null) {
                // Dates are written with DateSerializer, wrapped here as a nullable element.
                output.encodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, value.lastModifiedAt);
            }
            boolean shouldEncodePaging = output.shouldEncodeElementDefault(descriptor, 1);
            Object paging = value.paging;
            if (shouldEncodePaging || paging != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, value.paging);
            }
            boolean shouldEncodeBanners = output.shouldEncodeElementDefault(descriptor, 2);
            Object banners = value.banners;
            if (shouldEncodeBanners || banners != null) {
                // A new APIResource serializer is built on every encode of this element and not
                // cached.
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer bannerListSerializer = new ArrayListSerializer<>(BannerData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 2, companion.serializer(bannerListSerializer, nothingSerializer, nothingSerializer), value.banners);
            }
            boolean shouldEncodeTasks = output.shouldEncodeElementDefault(descriptor, 3);
            Object tasks = value.tasks;
            if (shouldEncodeTasks || tasks != null) {
                encodeTasks = true;
            }
            if (encodeTasks) {
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer taskListSerializer = new ArrayListSerializer<>(TaskData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 3, companion.serializer(taskListSerializer, nothingSerializer, nothingSerializer), value.tasks);
            }
            output.endStructure(descriptor);
        }

        @Override
        public APIResourceMeta deserialize(Decoder decoder) {
            Date lastModifiedAt;
            Paging paging;
            Object banners;
            Object tasks;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode all four elements are read in index order, each with a fresh
            // serializer, and the mask is set to 15.
            if (input.decodeSequentially()) {
                lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, null);
                paging = input.decodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, null);
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer bannerListSerializer = new ArrayListSerializer<>(BannerData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                banners = input.decodeNullableSerializableElement(descriptor, 2, companion.serializer(bannerListSerializer, nothingSerializer, nothingSerializer), null);
                tasks = input.decodeNullableSerializableElement(descriptor, 3, companion.serializer(new ArrayListSerializer<>(TaskData.$serializer.INSTANCE), nothingSerializer, nothingSerializer), null);
                seen = 15;
            } else {
                // Locals start null with an empty mask. An element that never appears keeps its
                // bit clear and ends up null in the constructor.
                lastModifiedAt = null;
                paging = null;
                banners = null;
                tasks = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Indices may come in any order, and each branch sets its bit: 1 for the date,
                    // 2 paging, 4 banners, 8 tasks. A repeated element decodes again with the
                    // previous value passed as the old value.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            paging = input.decodeNullableSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, paging);
                            seen |= 2;
                        } else if (index == 2) {
                            APIResource.Companion companion = APIResource.Companion;
                            ArrayListSerializer bannerListSerializer = new ArrayListSerializer<>(BannerData.$serializer.INSTANCE);
                            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                            banners = input.decodeNullableSerializableElement(descriptor, 2, companion.serializer(bannerListSerializer, nothingSerializer, nothingSerializer), banners);
                            seen |= 4;
                        } else if (index == 3) {
                            APIResource.Companion companion = APIResource.Companion;
                            ArrayListSerializer taskListSerializer = new ArrayListSerializer<>(TaskData.$serializer.INSTANCE);
                            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                            tasks = input.decodeNullableSerializableElement(descriptor, 3, companion.serializer(taskListSerializer, nothingSerializer, nothingSerializer), tasks);
                            seen |= 8;
                        } else {
                            // Indices above 3 fail with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        // Index 0, the last-modified date, is handled in this final branch of the
                        // chain.
                        lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, lastModifiedAt);
                        seen |= 1;
                    }
                }
            }
            input.endStructure(descriptor);
            // Banners and tasks are held as Object and cast to the raw APIResource. The list
            // element types are not checked at this point.
            return new APIResourceMeta(seen, lastModifiedAt, paging, (APIResource) banners, (APIResource) tasks);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the same singleton rather than building a serializer.
         */
        public final KSerializer<APIResourceMeta> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * All fields null. Example: decoding input with no elements leaves seen at 0, and the
     * resulting instance equals this one.
     */
    public APIResourceMeta() {
        this.lastModifiedAt = null;
        this.paging = null;
        this.banners = null;
        this.tasks = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIResourceMeta)) {
            return false;
        }
        APIResourceMeta meta = (APIResourceMeta) other;
        if (!Intrinsics.areEqual(this.lastModifiedAt, meta.lastModifiedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, meta.paging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, meta.banners)) {
            return false;
        }
        return Intrinsics.areEqual(this.tasks, meta.tasks);
    }

    public int hashCode() {
        // Each null field contributes 0 before the next multiply by 31, so an instance with every
        // field null hashes to 0.
        int hash = (this.lastModifiedAt == null ? 0 : this.lastModifiedAt.hashCode()) * 31;
        hash = (hash + (this.paging == null ? 0 : this.paging.hashCode())) * 31;
        hash = (hash + (this.banners == null ? 0 : this.banners.hashCode())) * 31;
        return hash + (this.tasks != null ? this.tasks.hashCode() : 0);
    }

    public String toString() {
        // Null fields print literally, for example APIResourceMeta(lastModifiedAt=null,
        // paging=null, banners=null, tasks=null).
        StringBuilder builder = StringBuilders.newBuilder("APIResourceMeta(lastModifiedAt=").append(this.lastModifiedAt).append(", paging=");
        builder.append(this.paging);
        builder.append(", banners=");
        builder.append(this.banners);
        builder.append(", tasks=");
        builder.append(this.tasks);
        builder.append(')');
        return builder.toString();
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Both envelope fields are parameterized with Nothing for included and meta, matching the
     * serializers built in $serializer.
     */
    public final APIResource<List<BannerData>, Nothing, Nothing> banners;
    public final Date lastModifiedAt;
    public final Paging paging;
    public final APIResource<List<TaskData>, Nothing, Nothing> tasks;

    /**
     * In seen, bit 1 marks lastModifiedAt, 2 paging, 4 banners and 8 tasks. Example: seen=5 keeps
     * lastModifiedAt and banners, while paging and tasks become null even if non-null values were
     * passed.
     */
    public APIResourceMeta(int seen, Date lastModifiedAt, Paging paging, APIResource banners, APIResource tasks) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit forces null whatever argument was passed, so a caller building an instance
        // directly must set the bit of each value it wants kept.
        this.lastModifiedAt = (seen & 1) == 0 ? null : lastModifiedAt;
        this.paging = (seen & 2) == 0 ? null : paging;
        this.banners = (seen & 4) == 0 ? null : banners;
        this.tasks = (seen & 8) == 0 ? null : tasks;
    }
}
