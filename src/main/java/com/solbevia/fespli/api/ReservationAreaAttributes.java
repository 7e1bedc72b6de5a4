/*
 * Describes a reservable area: a required name, a capacity, an optional sort order and optional
 * map placement values, converted to and from kotlinx.serialization formats. $serializer decodes
 * elements in whatever order the format delivers them into locals and ORs one bit per element into
 * seen. It then calls the seen-taking constructor, which rejects input lacking name and replaces
 * every other absent element with 0 or null. Encoding always writes name and capacity, and writes
 * each nullable element only when it holds a value or the encoder wants defaults. equals and
 * hashCode cover all ten fields in the same order.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An area that can be reserved and its place on the area map.
 */
@Serializable
public final class ReservationAreaAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Required: construction fails when the name element is missing, so every decoded instance had
     * a name in its input.
     */
    public final String name;
    /**
     * Primitive int, so an absent capacity becomes 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    public final int capacity;
    public final Integer sortOrder;
    public final String mapShape;
    public final String mapLabel;
    /**
     * Bound to the serial key map_roatation in the descriptor; changing that key string changes
     * what is read and written.
     */
    public final Double mapRoatation;
    /**
     * mapX through mapOriginY are nullable Doubles, each null when its key was absent or
     * explicitly null.
     */
    public final Double mapX;
    public final Double mapY;
    public final Double mapOriginX;
    public final Double mapOriginY;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ReservationAreaAttributes(int seen, String name, int capacity, Integer sortOrder, String mapShape, String mapLabel, Double mapRoatation, Double mapX, Double mapY, Double mapOriginX, Double mapOriginY) {
        // Bit 1 is name, the only required element: seen 64 (map_x alone) fails here, while seen
        // 65 (name plus map_x) passes.
        if (1 != (seen & 1)) {
            // Reports the missing element from seen and the required mask 1 against this
            // descriptor; the helper throws MissingFieldException, so the following throw is not
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bit values double with the element index: capacity is 2, sort_order 4, and so on up to
        // map_origin_y at 512. For example, seen 65 stores capacity 0 and keeps mapX as the only
        // optional value.
        this.capacity = (seen & 2) == 0 ? 0 : capacity;
        this.sortOrder = (seen & 4) == 0 ? null : sortOrder;
        this.mapShape = (seen & 8) == 0 ? null : mapShape;
        this.mapLabel = (seen & 16) == 0 ? null : mapLabel;
        this.mapRoatation = (seen & 32) == 0 ? null : mapRoatation;
        this.mapX = (seen & 64) == 0 ? null : mapX;
        this.mapY = (seen & 128) == 0 ? null : mapY;
        this.mapOriginX = (seen & 256) == 0 ? null : mapOriginX;
        this.mapOriginY = (seen & 512) == 0 ? null : mapOriginY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationAreaAttributes)) {
            return false;
        }
        ReservationAreaAttributes that = (ReservationAreaAttributes) other;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (capacity != that.capacity) {
            return false;
        }
        if (!Intrinsics.areEqual(sortOrder, that.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapShape, that.mapShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapLabel, that.mapLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapRoatation, that.mapRoatation)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapX, that.mapX)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapY, that.mapY)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapOriginX, that.mapOriginX)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapOriginY, that.mapOriginY)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        // Integer.hashCode(capacity) is just capacity; each field is folded in as result * 31 +
        // hash, with null counting as 0, in the same order equals compares them.
        result = result * 31 + Integer.hashCode(capacity);
        result = result * 31 + (sortOrder == null ? 0 : sortOrder.hashCode());
        result = result * 31 + (mapShape == null ? 0 : mapShape.hashCode());
        result = result * 31 + (mapLabel == null ? 0 : mapLabel.hashCode());
        result = result * 31 + (mapRoatation == null ? 0 : mapRoatation.hashCode());
        result = result * 31 + (mapX == null ? 0 : mapX.hashCode());
        result = result * 31 + (mapY == null ? 0 : mapY.hashCode());
        result = result * 31 + (mapOriginX == null ? 0 : mapOriginX.hashCode());
        result = result * 31 + (mapOriginY == null ? 0 : mapOriginY.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReservationAreaAttributes(" + "name=" + name + ", " + "capacity=" + capacity + ", " + "sortOrder=" + sortOrder + ", " + "mapShape=" + mapShape + ", " + "mapLabel=" + mapLabel + ", " + "mapRoatation=" + mapRoatation + ", " + "mapX=" + mapX + ", " + "mapY=" + mapY + ", " + "mapOriginX=" + mapOriginX + ", " + "mapOriginY=" + mapOriginY + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ReservationAreaAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReservationAreaAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Ten elements: indices 0 to 9 here are also the bit positions in seen and the case
            // labels in deserialize, so inserting an element means renumbering all three.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationAreaAttributes", INSTANCE, 10);
            // Only name is non-optional; capacity is optional in the descriptor even though
            // serialize always writes it.
            desc.addElement("name", false);
            desc.addElement("capacity", true);
            desc.addElement("sort_order", true);
            desc.addElement("map_shape", true);
            desc.addElement("map_label", true);
            desc.addElement("map_roatation", true);
            desc.addElement("map_x", true);
            desc.addElement("map_y", true);
            desc.addElement("map_origin_x", true);
            desc.addElement("map_origin_y", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order mirrors the descriptor: plain serializers for name and capacity, then
            // nullable wrappers for the eight optional elements.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, ReservationAreaAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // name and capacity are written unconditionally, so encoded output always carries both
            // keys, even when capacity is 0.
            output.encodeStringElement(desc, 0, value.name);
            output.encodeIntElement(desc, 1, value.capacity);
            // Each nullable element is skipped only when null (unless defaults are requested); a
            // value of 0.0 or an empty string is still written, because only null is tested.
            if (output.shouldEncodeElementDefault(desc, 2) || value.sortOrder != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.sortOrder);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.mapShape != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.mapShape);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.mapLabel != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.mapLabel);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.mapRoatation != null) {
                output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, value.mapRoatation);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.mapX != null) {
                output.encodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, value.mapX);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.mapY != null) {
                output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, value.mapY);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.mapOriginX != null) {
                output.encodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, value.mapOriginX);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.mapOriginY != null) {
                output.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, value.mapOriginY);
            }
            output.endStructure(desc);
        }

        @Override
        public ReservationAreaAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            // Starts at 0 to match the constructor's default; if the key never arrives, its mask
            // bit stays clear and the constructor stores 0 anyway.
            int capacity = 0;
            Object sortOrder = null;
            String mapShape = null;
            String mapLabel = null;
            Object mapRoatation = null;
            Object mapX = null;
            Object mapY = null;
            Object mapOriginX = null;
            Object mapOriginY = null;
            // For example, input with name, capacity and map_x leaves seen at 1 | 2 | 64 = 67.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        capacity = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable elements pass their current value as the old value; an explicit
                        // null still sets the bit, and the constructor then stores that null.
                        sortOrder = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sortOrder);
                        seen |= 4;
                        break;
                    case 3:
                        mapShape = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mapShape);
                        seen |= 8;
                        break;
                    case 4:
                        mapLabel = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mapLabel);
                        seen |= 16;
                        break;
                    case 5:
                        mapRoatation = input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, mapRoatation);
                        seen |= 32;
                        break;
                    case 6:
                        mapX = input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, mapX);
                        seen |= 64;
                        break;
                    case 7:
                        mapY = input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, mapY);
                        seen |= 128;
                        break;
                    case 8:
                        mapOriginX = input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, mapOriginX);
                        seen |= 256;
                        break;
                    case 9:
                        mapOriginY = input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, mapOriginY);
                        seen |= 512;
                        break;
                    default:
                        // Any index other than 0 to 9 or DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Locals typed Object are cast back to the field types; each was assigned only by the
            // serializer for its own element.
            return new ReservationAreaAttributes(seen, name, capacity, (Integer) sortOrder, mapShape, mapLabel, (Double) mapRoatation, (Double) mapX, (Double) mapY, (Double) mapOriginX, (Double) mapOriginY);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
