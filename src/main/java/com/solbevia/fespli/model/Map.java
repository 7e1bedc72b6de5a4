/*
 * Holds one map configuration in final fields and turns it into a Google Maps CameraPosition. The
 * configuration is an id, a zoom level with lower and upper zoom limits, a bearing, a centre
 * location, a walking speed and a GPS flag. toCameraPosition sends the stored zoom through
 * Companion.scaleZoomToScreen, so the camera zoom depends on the device's screen width. minZoom,
 * maxZoom, walkingSpeed and needsGps are only carried, compared and serialized here. The nested
 * $serializer writes and reads the eight properties by element index 0 to 7. When reading, it
 * hands a bitmask of the elements it saw to the second constructor, which checks that every
 * element except needsGps was present.
 */
package com.solbevia.fespli.model;

import android.content.Context;


import com.google.android.gms.maps.model.CameraPosition;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import util.math.MathConstants;

import app.camera.AuthNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.questionnaire.ViewUtils;

import unnamed.StringBuilders;

/**
 * Value type: equals, hashCode and toString all cover the same eight properties, so two instances
 * with identical settings compare equal.
 */
@Serializable
public final class Map {
    /**
     * Shared singleton that gives static access to the serializer and to the zoom scaling that
     * toCameraPosition uses.
     */
    public static final Companion Companion = new Companion(null);
    public final int id;
    /**
     * Kept in unscaled form; toCameraPosition rescales it for the current screen each time it is
     * called.
     */
    public final float zoom;
    public final float minZoom;
    public final float maxZoom;
    /**
     * Stored as a double but narrowed to float when it is handed to CameraPosition.
     */
    public final double bearing;
    public final Location location;
    public final float walkingSpeed;
    /**
     * True when decoded input leaves this element out.
     */
    public final boolean needsGps;

    /**
     * Builds the camera from the location's LatLng, the screen-scaled zoom narrowed to float, a
     * tilt of 0 and the bearing narrowed to float. minZoom and maxZoom are not applied, so the
     * result is not clamped to them. The Context is used only for the screen measurements.
     */
    public final CameraPosition toCameraPosition(Context context) {
        return new CameraPosition(this.location.toLatLng(), (float) Companion.scaleZoomToScreen(this.zoom, context), 0.0f, (float) this.bearing);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this.id != map.id) {
            return false;
        }
        // Boxing turns these into Float.equals calls, which compare bit patterns: NaN equals NaN,
        // but 0.0f and -0.0f differ. This matches the Float.hashCode calls in hashCode.
        if (!Intrinsics.areEqual((Object) this.zoom, (Object) map.zoom)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minZoom, (Object) map.minZoom)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maxZoom, (Object) map.maxZoom)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.bearing, map.bearing)) {
            return false;
        }
        // Delegates to Location's own equality.
        if (!Intrinsics.areEqual(this.location, map.location)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.walkingSpeed, (Object) map.walkingSpeed)) {
            return false;
        }
        return this.needsGps == map.needsGps;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, so fields
        // that are equal by equals give equal hashes.
        int idHash = this.id * 31;
        int zoomHash = (idHash + Float.hashCode(this.zoom)) * 31;
        int minZoomHash = (zoomHash + Float.hashCode(this.minZoom)) * 31;
        int maxZoomHash = (minZoomHash + Float.hashCode(this.maxZoom)) * 31;
        // Hashes bearing the way Double.hashCode does: the high 32 bits are XORed into the low 32
        // bits before truncating to int.
        long bearingBits = Double.doubleToLongBits(this.bearing);
        // The bearing term is folded in before the location hash is added, which keeps declaration
        // order.
        int locationHash = (this.location.hashCode() + (maxZoomHash + (int) (bearingBits ^ (bearingBits >>> 32))) * 31) * 31;
        int hashCode = (locationHash + Float.hashCode(this.walkingSpeed)) * 31;
        // The boolean adds 1 or 0, not the 1231/1237 that Boolean.hashCode would give.
        return hashCode + (this.needsGps ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every property in declaration order. AuthNavigator.appendBooleanSuffix receives
        // the builder, needsGps and the closing ')' to finish the text.
        return AuthNavigator.appendBooleanSuffix(StringBuilders.newBuilder("Map(id=").append(this.id).append(", zoom=").append(this.zoom).append(", minZoom=").append(this.minZoom).append(", maxZoom=").append(this.maxZoom).append(", bearing=").append(this.bearing).append(", location=").append(this.location).append(", walkingSpeed=").append(this.walkingSpeed).append(", needsGps="), this.needsGps, ')');
    }

    /**
     * Direct construction: a null location fails in checkNotNullParameter before any field is
     * assigned.
     */
    public Map(int id, float zoom, float minZoom, float maxZoom, double bearing, Location location, float walkingSpeed, boolean needsGps) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.id = id;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.bearing = bearing;
        this.location = location;
        this.walkingSpeed = walkingSpeed;
        this.needsGps = needsGps;
    }

    /**
     * Called by deserialize, where bit i of seenFields is set if element i was read. 0x7f covers
     * bits 0 to 6 (id through walkingSpeed). Example: seenFields 0x7f passes the check, bit 7 is
     * clear, so the needsGps argument is ignored.
     */
    public Map(int seenFields, int id, float zoom, float minZoom, float maxZoom, double bearing, Location location, float walkingSpeed, boolean needsGps) {
        // The first seven fields are required; needsGps defaults to true.
        if (127 != (seenFields & 0x7f)) {
            // throwMissingFieldException raises a MissingFieldException that names the absent
            // elements. The throw null only ends the branch, so the final fields stay definitely
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.bearing = bearing;
        this.location = location;
        this.walkingSpeed = walkingSpeed;
        if ((seenFields & 0x80) == 0) {
            this.needsGps = true;
        } else {
            this.needsGps = needsGps;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Map> serializer() {
            return $serializer.INSTANCE;
        }

        // Adjusts the zoom level to the screen width relative to a 375dp reference width.
        public final double scaleZoomToScreen(float zoom, Context context) {
            // Example: if the screen width equals 375 dp converted to pixels, the ratio is 1.0.
            float screenRatio = ViewUtils.getScreenWidth(context) / ViewUtils.dpToPx(context, 375.0f);
            // Scaling 2^zoom by the ratio shifts the zoom logarithmically: with a ratio of 2 the
            // product is 2^(zoom+1). Its natural log is then divided by MathConstants.LOG2.
            return Math.log(Math.pow(2.0d, zoom) * screenRatio) / MathConstants.LOG2;
        }
    }

    /**
     * Stateless singleton; the static descriptor is built once, when the class initializes.
     */
    public static final class $serializer implements GeneratedSerializer<Map> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of the element names fixes the indices used by serialize, deserialize and
            // childSerializers, and the bits in seenFields. Reordering them changes how the format
            // maps indices. Only needsGps is marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Map", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("zoom", false);
            serialDescriptor.addElement("minZoom", false);
            serialDescriptor.addElement("maxZoom", false);
            serialDescriptor.addElement("bearing", false);
            serialDescriptor.addElement("location", false);
            serialDescriptor.addElement("walkingSpeed", false);
            serialDescriptor.addElement("needsGps", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Map value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The index passed to each encode call must match the element's position in the
            // descriptor.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeFloatElement(descriptor, 1, value.zoom);
            output.encodeFloatElement(descriptor, 2, value.minZoom);
            output.encodeFloatElement(descriptor, 3, value.maxZoom);
            output.encodeDoubleElement(descriptor, 4, value.bearing);
            // location is written as a nested structure by Location's own serializer.
            output.encodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, value.location);
            output.encodeFloatElement(descriptor, 6, value.walkingSpeed);
            // needsGps is written only when the format asks for defaults or the value is false.
            // With a format that skips defaults, true is left out, and decoding restores it
            // because bit 7 stays clear.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !value.needsGps) {
                output.encodeBooleanElement(descriptor, 7, value.needsGps);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element order; one FloatSerializer instance serves indices 1, 2, 3
            // and 6.
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = IntSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            serializers[1] = floatSerializer;
            serializers[2] = floatSerializer;
            serializers[3] = floatSerializer;
            serializers[4] = DoubleSerializer.INSTANCE;
            serializers[5] = Location.$serializer.INSTANCE;
            serializers[6] = floatSerializer;
            serializers[7] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public Map deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object location;
            boolean needsGps;
            float walkingSpeed;
            float maxZoom;
            float minZoom;
            double bearing;
            int seenFields;
            int id;
            float zoom;
            // In sequential mode all eight elements are read in index order, so every bit is set:
            // 255 is 0xff.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                zoom = input.decodeFloatElement(descriptor, 1);
                minZoom = input.decodeFloatElement(descriptor, 2);
                maxZoom = input.decodeFloatElement(descriptor, 3);
                bearing = input.decodeDoubleElement(descriptor, 4);
                location = input.decodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, null);
                walkingSpeed = input.decodeFloatElement(descriptor, 6);
                needsGps = input.decodeBooleanElement(descriptor, 7);
                seenFields = 255;
            } else {
                // Locals start at zero values. A required one whose bit stays clear makes the
                // constructor throw. needsGps is replaced with true when bit 7 is clear.
                location = null;
                bearing = 0.0d;
                id = 0;
                needsGps = false;
                walkingSpeed = 0.0f;
                maxZoom = 0.0f;
                seenFields = 0;
                minZoom = 0.0f;
                zoom = 0.0f;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order until DECODE_DONE. Each case stores its
                    // value and sets bit 1 << index.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            zoom = input.decodeFloatElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            minZoom = input.decodeFloatElement(descriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            maxZoom = input.decodeFloatElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            bearing = input.decodeDoubleElement(descriptor, 4);
                            seenFields |= 0x10;
                            break;
                        case 5:
                            // The location decoded so far is passed in as the previous value if
                            // the element appears again.
                            location = input.decodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, location);
                            seenFields |= 0x20;
                            break;
                        case 6:
                            walkingSpeed = input.decodeFloatElement(descriptor, 6);
                            seenFields |= 0x40;
                            break;
                        case 7:
                            needsGps = input.decodeBooleanElement(descriptor, 7);
                            seenFields |= 0x80;
                            break;
                        default:
                            // Any index other than 0 to 7 or DECODE_DONE ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks the collected bits, so missing required elements are reported
            // there, after endStructure.
            return new Map(seenFields, id, zoom, minZoom, maxZoom, bearing, (Location) location, walkingSpeed, needsGps);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Map has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
