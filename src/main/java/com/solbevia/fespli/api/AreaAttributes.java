/*
 * Holds a value with a required name and priority plus optional color name, icon, featured
 * priority, two latitude/longitude corners and a bearing, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads and writes the ten values as
 * descriptor elements 0 to 9. Its deserialize also builds a bit mask of the elements it received
 * and hands that mask to the constructor. The constructor checks the two required bits and sets to
 * null each optional field whose bit is clear. Element index i, mask bit 1 << i and the i-th
 * addElement call must stay aligned across all four places.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class AreaAttributes {
    public static final Companion Companion = new Companion(null);
    public String name;
    public final String colorName;
    public String icon;
    public int priority;
    public final Integer featuredPriority;
    public Double northEastLat;
    public Double northEastLng;
    public Double southWestLat;
    public Double southWestLng;
    public Double bearing;

    /**
     * Builds an instance from decoded values plus the mask seen, in which bit i is set when
     * descriptor element i was received; deserialize below is the caller in this document.
     */
    public AreaAttributes(int seen, String name, String colorName, String icon, int priority,
            Integer featuredPriority, Double northEastLat, Double northEastLng, Double southWestLat,
            Double southWestLng, Double bearing) {
        // name (bit 0) and priority (bit 3) are required
        if (9 != (seen & 9)) {
            // For seen = 1 (name only), 1 & 9 = 1, not 9, so the helper throws a missing-field
            // exception built from the descriptor. The throw null after it ends the branch so Java
            // treats the final fields as definitely assigned on the normal path.
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Each optional field takes its argument only when its bit is set, and a clear bit forces
        // null whatever was passed. For example, featuredPriority is element 4, so bit 0x10
        // decides it.
        if ((seen & 2) == 0) {
            this.colorName = null;
        } else {
            this.colorName = colorName;
        }
        if ((seen & 4) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        this.priority = priority;
        if ((seen & 0x10) == 0) {
            this.featuredPriority = null;
        } else {
            this.featuredPriority = featuredPriority;
        }
        if ((seen & 0x20) == 0) {
            this.northEastLat = null;
        } else {
            this.northEastLat = northEastLat;
        }
        if ((seen & 0x40) == 0) {
            this.northEastLng = null;
        } else {
            this.northEastLng = northEastLng;
        }
        if ((seen & 0x80) == 0) {
            this.southWestLat = null;
        } else {
            this.southWestLat = southWestLat;
        }
        if ((seen & 0x100) == 0) {
            this.southWestLng = null;
        } else {
            this.southWestLng = southWestLng;
        }
        if ((seen & 0x200) == 0) {
            this.bearing = null;
        } else {
            this.bearing = bearing;
        }
    }

    /**
     * Compares all ten fields in declaration order, priority by int value and the others with
     * null-tolerant equality, so the result does not depend on which mask built either instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaAttributes)) {
            return false;
        }
        AreaAttributes attributes = (AreaAttributes) other;
        if (!Intrinsics.areEqual(name, attributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(colorName, attributes.colorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, attributes.icon)) {
            return false;
        }
        if (priority != attributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(featuredPriority, attributes.featuredPriority)) {
            return false;
        }
        if (!Intrinsics.areEqual(northEastLat, attributes.northEastLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(northEastLng, attributes.northEastLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(southWestLat, attributes.southWestLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(southWestLng, attributes.southWestLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(bearing, attributes.bearing)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        result = (result + (colorName == null ? 0 : colorName.hashCode())) * 31;
        result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + priority) * 31;
        result = (result + (featuredPriority == null ? 0 : featuredPriority.hashCode())) * 31;
        result = (result + (northEastLat == null ? 0 : northEastLat.hashCode())) * 31;
        result = (result + (northEastLng == null ? 0 : northEastLng.hashCode())) * 31;
        result = (result + (southWestLat == null ? 0 : southWestLat.hashCode())) * 31;
        result = (result + (southWestLng == null ? 0 : southWestLng.hashCode())) * 31;
        return result + (bearing != null ? bearing.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order inside AreaAttributes(...), each as key=value.
        return StringBuilders.newBuilder("AreaAttributes(name=").append(name).append(", colorName=")
                .append((Object) colorName).append(", icon=").append((Object) icon).append(", priority=")
                .append(priority).append(", featuredPriority=").append(featuredPriority).append(", northEastLat=")
                .append(northEastLat).append(", northEastLng=").append(northEastLng).append(", southWestLat=")
                .append(southWestLat).append(", southWestLng=").append(southWestLng).append(", bearing=")
                .append(bearing).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the single shared $serializer, the object a format uses to encode or decode this
         * type.
         */
        public final KSerializer<AreaAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AreaAttributes> {
        /**
         * INSTANCE is declared before descriptor, and static initialisers run in text order, so
         * INSTANCE already exists when the static block passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 10. Each
            // addElement call takes the next index, so the order of these lines fixes indexes 0 to
            // 9.
            PluginGeneratedSerialDescriptor desc =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AreaAttributes", INSTANCE, 10);
            // The boolean marks an element optional. Only name and priority are false, matching
            // mask 9 (bits 1 and 8) in the constructor. Wire keys are snake_case, for example
            // north_east_lat, rather than the field names.
            desc.addElement("name", false);
            desc.addElement("color_name", true);
            desc.addElement("icon", true);
            desc.addElement("priority", false);
            desc.addElement("featured_priority", true);
            desc.addElement("north_east_lat", true);
            desc.addElement("north_east_lng", true);
            desc.addElement("south_west_lat", true);
            desc.addElement("south_west_lng", true);
            desc.addElement("bearing", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, AreaAttributes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // name and priority are always written. Each optional is written when the format asks
            // for defaults or the value is non-null, so a null optional is normally omitted; on
            // decode its bit then stays clear and the field comes back null.
            output.encodeStringElement(descriptor, 0, value.name);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.colorName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.colorName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.icon != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.icon);
            }
            output.encodeIntElement(descriptor, 3, value.priority);
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE,
                        value.featuredPriority);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.northEastLat != null) {
                output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE,
                        value.northEastLat);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.northEastLng != null) {
                output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE,
                        value.northEastLng);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.southWestLat != null) {
                output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE,
                        value.southWestLat);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.southWestLng != null) {
                output.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE,
                        value.southWestLng);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.bearing != null) {
                output.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.bearing);
            }
            // Closes the structure opened by beginStructure and must come after every element
            // write.
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element in index order, with nullable wrappers for the
            // optional elements. Slot 4 wraps the same IntSerializer placed in slot 3.
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(serializers[3]);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(doubleSerializer);
            return serializers;
        }

        @Override
        public AreaAttributes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals are Object because the generic element calls return untyped values;
            // they are cast only when the constructor is called.
            Object colorName;
            Object featuredPriority;
            Object northEastLng;
            Object southWestLat;
            Object southWestLng;
            Object bearing;
            Object icon;
            Object northEastLat;
            int seen;
            String name;
            int priority;
            // In sequential mode the decoder supplies every element in index order, so all ten are
            // read directly and seen becomes 1023 (0x3FF, bits 0 to 9).
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                colorName = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                icon = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                priority = input.decodeIntElement(descriptor, 3);
                featuredPriority = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE,
                        null);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                northEastLat = input.decodeNullableSerializableElement(descriptor, 5, doubleSerializer, null);
                northEastLng = input.decodeNullableSerializableElement(descriptor, 6, doubleSerializer, null);
                southWestLat = input.decodeNullableSerializableElement(descriptor, 7, doubleSerializer, null);
                southWestLng = input.decodeNullableSerializableElement(descriptor, 8, doubleSerializer, null);
                bearing = input.decodeNullableSerializableElement(descriptor, 9, doubleSerializer, null);
                seen = 1023;
            } else {
                // Otherwise elements may arrive in any order or not at all. Every local starts as
                // null or 0, and each index received sets its bit. For example, receiving name,
                // priority and bearing gives seen = 1 | 8 | 0x200 = 521.
                bearing = null;
                southWestLng = null;
                northEastLng = null;
                southWestLat = null;
                northEastLat = null;
                featuredPriority = null;
                icon = null;
                name = null;
                colorName = null;
                priority = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // DECODE_DONE ends the loop, and an index outside 0 to 9 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded against it; the assignment keeps the last
                            // occurrence.
                            colorName = input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, colorName);
                            seen |= 2;
                            continue;
                        case 2:
                            icon = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                    icon);
                            seen |= 4;
                            continue;
                        case 3:
                            priority = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            featuredPriority = input.decodeNullableSerializableElement(descriptor, 4,
                                    IntSerializer.INSTANCE, featuredPriority);
                            seen |= 0x10;
                            continue;
                        case 5:
                            northEastLat = input.decodeNullableSerializableElement(descriptor, 5,
                                    DoubleSerializer.INSTANCE, northEastLat);
                            seen |= 0x20;
                            continue;
                        case 6:
                            northEastLng = input.decodeNullableSerializableElement(descriptor, 6,
                                    DoubleSerializer.INSTANCE, northEastLng);
                            seen |= 0x40;
                            continue;
                        case 7:
                            southWestLat = input.decodeNullableSerializableElement(descriptor, 7,
                                    DoubleSerializer.INSTANCE, southWestLat);
                            seen |= 0x80;
                            continue;
                        case 8:
                            southWestLng = input.decodeNullableSerializableElement(descriptor, 8,
                                    DoubleSerializer.INSTANCE, southWestLng);
                            seen |= 0x100;
                            continue;
                        case 9:
                            bearing = input.decodeNullableSerializableElement(descriptor, 9,
                                    DoubleSerializer.INSTANCE, bearing);
                            seen |= 0x200;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input for this object has been consumed.
            input.endStructure(descriptor);
            // The constructor, not this method, rejects missing name or priority and discards any
            // value whose bit is unset.
            return new AreaAttributes(seen, name, (String) colorName, (String) icon, priority,
                    (Integer) featuredPriority, (Double) northEastLat, (Double) northEastLng, (Double) southWestLat,
                    (Double) southWestLng, (Double) bearing);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so after calling the interface's default
            // implementation this returns the library's empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
