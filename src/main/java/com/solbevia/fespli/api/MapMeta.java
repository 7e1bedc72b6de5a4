/*
 * Bundles a map's last-modified time with three nested resources: the map attributes wrapped in
 * APIResourceData, a list of ground overlays, and a list of areas. Each resource is wrapped in
 * APIResource with Nothing for its other two type arguments. All four serialized keys are optional
 * and default to null, so an empty object decodes to a MapMeta whose fields are all null, the same
 * as the no-argument constructor produces. The serializer builds each nested serializer on demand
 * from the element serializers and the APIResource and APIResourceData companions, and
 * childSerializers, serialize and deserialize must build the same one at the same descriptor
 * index. Decoding records the keys it sees in a 4-bit mask, and the mask-taking constructor uses
 * that mask to choose between each decoded value and null.
 */
package com.solbevia.fespli.api;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.Date;
import java.util.List;

import app.api.DateSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MapMeta {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the wire format. The descriptor fixes
     * last_modified_at, map, ground_overlays and areas at indexes 0 to 3.
     */
    public final APIResource<List<AreaData>, Nothing, Nothing> areas;
    public final APIResource<List<GroundOverlayData>, Nothing, Nothing> groundOverlays;
    public final Date lastModifiedAt;
    public final APIResource<APIResourceData<MapAttributes, Nothing>, Nothing, Nothing> map;

    public static final class $serializer implements GeneratedSerializer<MapMeta> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MapMeta", instance, 4);
            // The true flag makes every element optional, matching the null defaults applied in
            // the mask-taking constructor.
            pluginGeneratedSerialDescriptor.addElement("last_modified_at", true);
            pluginGeneratedSerialDescriptor.addElement("map", true);
            pluginGeneratedSerialDescriptor.addElement("ground_overlays", true);
            pluginGeneratedSerialDescriptor.addElement("areas", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each entry is wrapped with getNullable to mirror the nullable fields. The date uses
            // the app's DateSerializer rather than a built-in serializer.
            KSerializer<?> dateSerializer = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            APIResource.Companion companion = APIResource.Companion;
            APIResourceData.Companion dataCompanion = APIResourceData.Companion;
            MapAttributes.$serializer attributesSerializer = MapAttributes.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // The array follows descriptor order: the date at 0, the map resource at 1, ground
            // overlays at 2 and areas at 3.
            return new KSerializer[]{dateSerializer, BuiltinSerializersKt.getNullable(companion.serializer(dataCompanion.serializer(attributesSerializer, nothingSerializer), nothingSerializer, nothingSerializer)), BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer(GroundOverlayData.$serializer.INSTANCE), nothingSerializer, nothingSerializer)), BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer(AreaData.$serializer.INSTANCE), nothingSerializer, nothingSerializer))};
        }

        @Override
        public void serialize(Encoder encoder, MapMeta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // optional fields are only written when set or when defaults are requested
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.lastModifiedAt != null) {
                // encodeNullableSerializableElement is given the non-null DateSerializer and
                // writes a null itself. That only happens here when the format asks for defaults.
                output.encodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, value.lastModifiedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.map != null) {
                APIResource.Companion companion = APIResource.Companion;
                APIResourceData.Companion dataCompanion = APIResourceData.Companion;
                MapAttributes.$serializer attributesSerializer = MapAttributes.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                // The map serializer nests two levels. MapAttributes and Nothing go inside
                // APIResourceData, which is then wrapped by APIResource with Nothing for both
                // remaining arguments.
                output.encodeNullableSerializableElement(descriptor, 1,
                        companion.serializer(dataCompanion.serializer(attributesSerializer, nothingSerializer), nothingSerializer, nothingSerializer),
                        value.map);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.groundOverlays != null) {
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer listSerializer = new ArrayListSerializer(GroundOverlayData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                // Ground overlays are an ArrayList of GroundOverlayData inside APIResource, and
                // the same construction appears in childSerializers and deserialize for index 2.
                output.encodeNullableSerializableElement(descriptor, 2, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), value.groundOverlays);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.areas != null) {
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer listSerializer = new ArrayListSerializer(AreaData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                // Areas follow the same pattern with AreaData at index 3.
                output.encodeNullableSerializableElement(descriptor, 3, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), value.areas);
            }
            output.endStructure(descriptor);
        }

        @Override
        public MapMeta deserialize(Decoder decoder) {
            // These are held as Object while decoding and cast to the field types only when the
            // result is built.
            Object lastModifiedAt;
            Object map;
            Object groundOverlays;
            Object areas;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, null);
                APIResource.Companion companion = APIResource.Companion;
                APIResourceData.Companion dataCompanion = APIResourceData.Companion;
                MapAttributes.$serializer attributesSerializer = MapAttributes.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                map = input.decodeNullableSerializableElement(descriptor, 1, companion.serializer(dataCompanion.serializer(attributesSerializer, nothingSerializer), nothingSerializer, nothingSerializer), null);
                groundOverlays = input.decodeNullableSerializableElement(descriptor, 2, companion.serializer(new ArrayListSerializer(GroundOverlayData.$serializer.INSTANCE), nothingSerializer, nothingSerializer), null);
                areas = input.decodeNullableSerializableElement(descriptor, 3, companion.serializer(new ArrayListSerializer(AreaData.$serializer.INSTANCE), nothingSerializer, nothingSerializer), null);
                // All four bits are set (15) because the sequential path reads every element in
                // order.
                seenMask = 15;
            } else {
                // The null starting values double as the defaults for keys that never appear. They
                // are also what gets passed as the previous value on the first decode of each key.
                lastModifiedAt = null;
                map = null;
                groundOverlays = null;
                areas = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    if (elementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        // Passing the current value hands a repeated key's earlier result to the
                        // serializer, and bit 1 marks last_modified_at as seen.
                        lastModifiedAt = input.decodeNullableSerializableElement(descriptor, 0, DateSerializer.INSTANCE, lastModifiedAt);
                        seenMask |= 1;
                    } else if (elementIndex == 1) {
                        APIResource.Companion companion = APIResource.Companion;
                        APIResourceData.Companion dataCompanion = APIResourceData.Companion;
                        MapAttributes.$serializer attributesSerializer = MapAttributes.$serializer.INSTANCE;
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        // Bit 2 marks map as seen. The nested serializer is rebuilt on every pass
                        // through this branch.
                        map = input.decodeNullableSerializableElement(descriptor, 1, companion.serializer(dataCompanion.serializer(attributesSerializer, nothingSerializer), nothingSerializer, nothingSerializer), map);
                        seenMask |= 2;
                    } else if (elementIndex == 2) {
                        APIResource.Companion companion = APIResource.Companion;
                        ArrayListSerializer listSerializer = new ArrayListSerializer(GroundOverlayData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        groundOverlays = input.decodeNullableSerializableElement(descriptor, 2, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), groundOverlays);
                        // Bit 4 marks ground_overlays as seen.
                        seenMask |= 4;
                    } else if (elementIndex != 3) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        APIResource.Companion companion = APIResource.Companion;
                        ArrayListSerializer listSerializer = new ArrayListSerializer(AreaData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        areas = input.decodeNullableSerializableElement(descriptor, 3, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), areas);
                        // Bit 8 marks areas as seen, completing the four bits that sum to 15.
                        seenMask |= 8;
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts restore the field types, and the constructor then picks each decoded value
            // or null according to its mask bit.
            return new MapMeta(seenMask, (Date) lastModifiedAt, (APIResource) map, (APIResource) groundOverlays, (APIResource) areas);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<MapMeta> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Produces the same state an empty serialized object decodes to, with every field null.
     */
    public MapMeta() {
        this.lastModifiedAt = null;
        this.map = null;
        this.groundOverlays = null;
        this.areas = null;
    }

    public MapMeta(int seenMask, Date lastModifiedAt, APIResource map, APIResource groundOverlays, APIResource areas) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit chooses between the decoded value and null. For example, mask 5 (bits 1 and 4)
        // keeps lastModifiedAt and groundOverlays and sets map and areas to null.
        if ((seenMask & 1) == 0) {
            this.lastModifiedAt = null;
        } else {
            this.lastModifiedAt = lastModifiedAt;
        }
        if ((seenMask & 2) == 0) {
            this.map = null;
        } else {
            this.map = map;
        }
        if ((seenMask & 4) == 0) {
            this.groundOverlays = null;
        } else {
            this.groundOverlays = groundOverlays;
        }
        if ((seenMask & 8) == 0) {
            this.areas = null;
        } else {
            this.areas = areas;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapMeta)) {
            return false;
        }
        MapMeta mapMeta = (MapMeta) obj;
        // Compares field by field through Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.lastModifiedAt, mapMeta.lastModifiedAt) && Intrinsics.areEqual(this.map, mapMeta.map) && Intrinsics.areEqual(this.groundOverlays, mapMeta.groundOverlays) && Intrinsics.areEqual(this.areas, mapMeta.areas);
    }

    @Override
    public int hashCode() {
        Date date = this.lastModifiedAt;
        // A null field contributes 0, and each step multiplies by 31. For example, when only areas
        // is set the result is just areas.hashCode(), because every earlier term is 0.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        APIResource<APIResourceData<MapAttributes, Nothing>, Nothing, Nothing> mapResource = this.map;
        result = (result + (mapResource == null ? 0 : mapResource.hashCode())) * 31;
        APIResource<List<GroundOverlayData>, Nothing, Nothing> overlaysResource = this.groundOverlays;
        result = (result + (overlaysResource == null ? 0 : overlaysResource.hashCode())) * 31;
        APIResource<List<AreaData>, Nothing, Nothing> areasResource = this.areas;
        return result + (areasResource != null ? areasResource.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends lastModifiedAt, map, groundOverlays and areas in that order, each through its
        // own toString, so a null field shows as null.
        return StringBuilders.start("MapMeta(lastModifiedAt=").append(this.lastModifiedAt)
                .append(", map=").append(this.map).append(", groundOverlays=").append(this.groundOverlays)
                .append(", areas=").append(this.areas).append(')').toString();
    }
}
