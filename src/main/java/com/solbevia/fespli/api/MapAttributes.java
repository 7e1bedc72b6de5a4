/*
 * Carries map camera and movement settings (position, bearing, three zoom values, walking speed
 * and a GPS flag), along with the serializer that maps them to eight named keys. The seven keys
 * from lat to walking_speed are required, while needs_gps is optional and defaults to true when
 * absent. Encoding writes elements in descriptor index order. Decoding fills locals either
 * sequentially or by index and tracks which keys appeared in an 8-bit mask; the mask-taking
 * constructor then rejects input missing a required key and applies the needs_gps default. equals
 * and hashCode compare and combine the same eight fields in the same order.
 */
package com.solbevia.fespli.api;


import text.TextBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MapAttributes {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the serialized one. The wire order is fixed by
     * descriptor indexes 0 to 7: lat, lng, bearing, zoom, min_zoom, max_zoom, walking_speed,
     * needs_gps.
     */
    public final float maxZoom;
    public final float minZoom;
    public final boolean needsGps;
    public final float walkingSpeed;
    public final double lat;
    public final double lng;
    public final double bearing;
    public final float zoom;

    public static final class $serializer implements GeneratedSerializer<MapAttributes> {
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
            // Eight elements in total. The true flag on needs_gps marks it optional, and its index
            // 7 lines up with bit 128 in the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MapAttributes", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lng", false);
            pluginGeneratedSerialDescriptor.addElement("bearing", false);
            pluginGeneratedSerialDescriptor.addElement("zoom", false);
            pluginGeneratedSerialDescriptor.addElement("min_zoom", false);
            pluginGeneratedSerialDescriptor.addElement("max_zoom", false);
            pluginGeneratedSerialDescriptor.addElement("walking_speed", false);
            pluginGeneratedSerialDescriptor.addElement("needs_gps", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // The order must match the descriptor: three doubles for indexes 0 to 2, four floats
            // for 3 to 6, and a boolean for 7.
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, MapAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeDoubleElement(descriptor, 0, value.lat);
            output.encodeDoubleElement(descriptor, 1, value.lng);
            output.encodeDoubleElement(descriptor, 2, value.bearing);
            output.encodeFloatElement(descriptor, 3, value.zoom);
            output.encodeFloatElement(descriptor, 4, value.minZoom);
            output.encodeFloatElement(descriptor, 5, value.maxZoom);
            output.encodeFloatElement(descriptor, 6, value.walkingSpeed);
            // needs_gps is only written when it differs from its default
            if (output.shouldEncodeElementDefault(descriptor, 7) || !value.needsGps) {
                output.encodeBooleanElement(descriptor, 7, value.needsGps);
            }
            output.endStructure(descriptor);
        }

        @Override
        public MapAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            double lat;
            double lng;
            double bearing;
            float zoom;
            float minZoom;
            float maxZoom;
            float walkingSpeed;
            boolean needsGps;
            int seenMask;
            if (input.decodeSequentially()) {
                lat = input.decodeDoubleElement(descriptor, 0);
                lng = input.decodeDoubleElement(descriptor, 1);
                bearing = input.decodeDoubleElement(descriptor, 2);
                zoom = input.decodeFloatElement(descriptor, 3);
                minZoom = input.decodeFloatElement(descriptor, 4);
                maxZoom = input.decodeFloatElement(descriptor, 5);
                walkingSpeed = input.decodeFloatElement(descriptor, 6);
                needsGps = input.decodeBooleanElement(descriptor, 7);
                // All eight bits are set (255, or 0b11111111) because the sequential path reads
                // every element, including needs_gps.
                seenMask = 255;
            } else {
                // Zero placeholders keep the locals definitely assigned. Any required one left
                // unread is rejected by the constructor's mask check, and an unread needsGps is
                // replaced by its true default.
                zoom = 0.0f;
                bearing = 0.0d;
                lat = 0.0d;
                lng = 0.0d;
                needsGps = false;
                walkingSpeed = 0.0f;
                maxZoom = 0.0f;
                minZoom = 0.0f;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    // Each index ORs in its own bit, 1 << index. For example, reading zoom at
                    // index 3 adds 8 and reading needs_gps at index 7 adds 128.
                    switch (elementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            lat = input.decodeDoubleElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            lng = input.decodeDoubleElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            bearing = input.decodeDoubleElement(descriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            zoom = input.decodeFloatElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            minZoom = input.decodeFloatElement(descriptor, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            maxZoom = input.decodeFloatElement(descriptor, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            walkingSpeed = input.decodeFloatElement(descriptor, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            needsGps = input.decodeBooleanElement(descriptor, 7);
                            seenMask |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 ends decoding with an exception instead of
                            // being skipped.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            return new MapAttributes(seenMask, lat, lng, bearing, zoom, minZoom, maxZoom, walkingSpeed, needsGps);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<MapAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public MapAttributes(int seenMask, double lat, double lng, double bearing, float zoom, float minZoom, float maxZoom, float walkingSpeed, boolean needsGps) {
        // 127 covers bits 0 to 6, the seven required keys. For example, input without
        // walking_speed yields mask 63, and since 63 & 127 = 63 differs from 127, the
        // missing-field exception is thrown.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.walkingSpeed = walkingSpeed;
        // A clear bit 128 means needs_gps was absent. The false placeholder passed in is then
        // ignored and the field takes its default of true.
        if ((seenMask & 128) == 0) {
            this.needsGps = true;
        } else {
            this.needsGps = needsGps;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapAttributes)) {
            return false;
        }
        MapAttributes mapAttributes = (MapAttributes) obj;
        // Boxing before comparing makes this use Double.equals and Float.equals, which compare bit
        // patterns. As a result NaN equals NaN, while 0.0 and -0.0 are unequal; this is consistent
        // with the bit-based hashCode below.
        return Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(mapAttributes.lat)) && Intrinsics.areEqual(Double.valueOf(this.lng), Double.valueOf(mapAttributes.lng)) && Intrinsics.areEqual(Double.valueOf(this.bearing), Double.valueOf(mapAttributes.bearing)) && Intrinsics.areEqual((Object) Float.valueOf(this.zoom), (Object) Float.valueOf(mapAttributes.zoom)) && Intrinsics.areEqual((Object) Float.valueOf(this.minZoom), (Object) Float.valueOf(mapAttributes.minZoom)) && Intrinsics.areEqual((Object) Float.valueOf(this.maxZoom), (Object) Float.valueOf(mapAttributes.maxZoom)) && Intrinsics.areEqual((Object) Float.valueOf(this.walkingSpeed), (Object) Float.valueOf(mapAttributes.walkingSpeed)) && this.needsGps == mapAttributes.needsGps;
    }

    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        long lngBits = Double.doubleToLongBits(this.lng);
        long bearingBits = Double.doubleToLongBits(this.bearing);
        // Each double is folded with bits ^ (bits >>> 32), which is the value Double.hashCode
        // gives. The running sum is multiplied by 31 per field in the order lat, lng, bearing,
        // zoom, so with every number 0.0 each term here is 0.
        int hashCode = (Float.hashCode(this.zoom) +
                (((int) (latBits ^ latBits >>> 32) * 31
                + (int) (lngBits ^ lngBits >>> 32)) * 31
                + (int) (bearingBits ^ bearingBits >>> 32)) * 31) * 31;
        hashCode = (Float.hashCode(this.minZoom) + hashCode) * 31;
        hashCode = (Float.hashCode(this.maxZoom) + hashCode) * 31;
        hashCode = (Float.hashCode(this.walkingSpeed) + hashCode) * 31;
        // Continuing that example, all-zero numbers give 0 up to this point. The result is
        // therefore 1 when needsGps is true and 0 when it is false.
        return hashCode + (this.needsGps ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in the order lat, lng, bearing, zoom, minZoom, maxZoom, walkingSpeed,
        // needsGps, then closes with a parenthesis.
        return TextBuilders.finish(StringBuilders.start("MapAttributes(lat=").append(this.lat).append(", lng=").append(this.lng)
                .append(", bearing=").append(this.bearing).append(", zoom=").append(this.zoom)
                .append(", minZoom=").append(this.minZoom).append(", maxZoom=").append(this.maxZoom)
                .append(", walkingSpeed=").append(this.walkingSpeed).append(", needsGps="), this.needsGps, ')');
    }
}
