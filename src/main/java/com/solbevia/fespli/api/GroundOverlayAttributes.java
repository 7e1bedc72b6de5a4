/*
 * Describes a ground overlay image placed between south-west and north-east corner coordinates on
 * the map and converts it with kotlinx.serialization. It also carries a name, a priority, a
 * default flag and an optional icon, group, bearing and image. The $serializer writes required
 * elements unconditionally and optional ones only when set or when defaults are requested. It
 * reads elements in any order into an eleven-bit seen mask. The constructor then demands seven
 * required elements through mask 505 and nulls any optional field whose bit is clear. Each
 * descriptor index is shared by childSerializers, serialize, deserialize and the seen bits, so
 * they must change together.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A ground overlay: its image placed between two corners on the map.
 */
@Serializable
public final class GroundOverlayAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String icon;
    public final String group;
    public final int priority;
    public final boolean isDefault;
    /**
     * The corner coordinates are required plain doubles, stored as given without any range or
     * ordering check between the two corners.
     */
    public final double southWestLat;
    public final double southWestLng;
    public final double northEastLat;
    public final double northEastLng;
    /**
     * Boxed Double so that an absent or null bearing can be represented as null.
     */
    public final Double bearing;
    public final ImageAttribute image;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GroundOverlayAttributes(int seen, String name, String icon, String group, int priority, boolean isDefault, double southWestLat, double southWestLng, double northEastLat, double northEastLng, Double bearing, ImageAttribute image) {
        // 505 is 1 + 8 + 16 + 32 + 64 + 128 + 256, the bits of name, priority, isDefault and the
        // four corner coordinates. With all eleven elements seen is 2047. Missing only priority
        // gives 2039, and 2039 & 505 = 497, so the helper throws for priority.
        if (505 != (seen & 505)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 505, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Optional strings fall back to null when absent; bits 2 and 4 are icon and group.
        this.icon = (seen & 2) == 0 ? null : icon;
        this.group = (seen & 4) == 0 ? null : group;
        this.priority = priority;
        this.isDefault = isDefault;
        this.southWestLat = southWestLat;
        this.southWestLng = southWestLng;
        this.northEastLat = northEastLat;
        this.northEastLng = northEastLng;
        // Bits 512 and 1024 are bearing and image, the last two optional elements.
        this.bearing = (seen & 512) == 0 ? null : bearing;
        this.image = (seen & 1024) == 0 ? null : image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroundOverlayAttributes)) {
            return false;
        }
        GroundOverlayAttributes that = (GroundOverlayAttributes) other;
        // Fields compare in declaration order: nullable ones through Intrinsics.areEqual, which
        // treats two nulls as equal, and primitives directly, returning false at the first
        // difference.
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, that.group)) {
            return false;
        }
        if (priority != that.priority) {
            return false;
        }
        if (isDefault != that.isDefault) {
            return false;
        }
        if (southWestLat != that.southWestLat) {
            return false;
        }
        if (southWestLng != that.southWestLng) {
            return false;
        }
        if (northEastLat != that.northEastLat) {
            return false;
        }
        if (northEastLng != that.northEastLng) {
            return false;
        }
        if (!Intrinsics.areEqual(bearing, that.bearing)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0, then multiplies by 31 and adds each field's hash in declaration order, with
        // 0 for a null field, so reordering these lines changes every hash.
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + Boolean.hashCode(isDefault);
        // Double.hashCode is derived from the value's bit pattern.
        result = result * 31 + Double.hashCode(southWestLat);
        result = result * 31 + Double.hashCode(southWestLng);
        result = result * 31 + Double.hashCode(northEastLat);
        result = result * 31 + Double.hashCode(northEastLng);
        result = result * 31 + (bearing == null ? 0 : bearing.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GroundOverlayAttributes(" + "name=" + name + ", " + "icon=" + icon + ", " + "group=" + group + ", " + "priority=" + priority + ", " + "isDefault=" + isDefault + ", " + "southWestLat=" + southWestLat + ", " + "southWestLng=" + southWestLng + ", " + "northEastLat=" + northEastLat + ", " + "northEastLng=" + northEastLng + ", " + "bearing=" + bearing + ", " + "image=" + image + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GroundOverlayAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GroundOverlayAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Eleven elements at indices 0 to 10, with snake_case serial names that the input must
            // use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GroundOverlayAttributes", INSTANCE, 11);
            desc.addElement("name", false);
            // true flags an optional element. icon, group, bearing and image are the only optional
            // ones, matching the bits the constructor treats as optional.
            desc.addElement("icon", true);
            desc.addElement("group", true);
            desc.addElement("priority", false);
            desc.addElement("is_default", false);
            desc.addElement("south_west_lat", false);
            desc.addElement("south_west_lng", false);
            desc.addElement("north_east_lat", false);
            desc.addElement("north_east_lng", false);
            desc.addElement("bearing", true);
            desc.addElement("image", true);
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
            // Nullable wrappers appear only on the four optional elements. The required elements
            // use plain serializers, so they do not accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, GroundOverlayAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required elements are always written, interleaved with the optional ones in index
            // order.
            output.encodeStringElement(desc, 0, value.name);
            // Optional elements are written only when non-null or when the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.group);
            }
            output.encodeIntElement(desc, 3, value.priority);
            output.encodeBooleanElement(desc, 4, value.isDefault);
            output.encodeDoubleElement(desc, 5, value.southWestLat);
            output.encodeDoubleElement(desc, 6, value.southWestLng);
            output.encodeDoubleElement(desc, 7, value.northEastLat);
            output.encodeDoubleElement(desc, 8, value.northEastLng);
            if (output.shouldEncodeElementDefault(desc, 9) || value.bearing != null) {
                output.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, value.bearing);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 10, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }

        @Override
        public GroundOverlayAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            String icon = null;
            String group = null;
            // These zero starting values are never kept for a required element that is absent,
            // because the constructor throws first.
            int priority = 0;
            boolean isDefault = false;
            double southWestLat = 0.0;
            double southWestLng = 0.0;
            double northEastLat = 0.0;
            double northEastLng = 0.0;
            Object bearing = null;
            Object image = null;
            // Bit value 2^i records element index i, from 1 for name up to 1024 for image.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and a repeated one overwrites the earlier
                // value.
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
                        icon = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, icon);
                        seen |= 2;
                        break;
                    case 2:
                        group = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, group);
                        seen |= 4;
                        break;
                    case 3:
                        priority = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        isDefault = input.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        southWestLat = input.decodeDoubleElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        southWestLng = input.decodeDoubleElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        northEastLat = input.decodeDoubleElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        northEastLng = input.decodeDoubleElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // Bearing is read through a nullable serializer, so an explicit null in
                        // the input is accepted and still sets bit 512.
                        bearing = input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, bearing);
                        seen |= 512;
                        break;
                    case 10:
                        image = input.decodeNullableSerializableElement(desc, 10, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 is an element this descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Bearing and image are held as Object during the loop and cast back here before the
            // constructor checks the mask.
            return new GroundOverlayAttributes(seen, name, icon, group, priority, isDefault, southWestLat, southWestLng, northEastLat, northEastLng, (Double) bearing, (ImageAttribute) image);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
