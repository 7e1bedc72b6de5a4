/*
 * Represents a latitude/longitude point that can travel through Android Parcels and
 * kotlinx.serialization, and can convert to a Maps LatLng. It can also describe the walking time
 * from another point. formatWalkingTime measures the distance with
 * android.location.Location.distanceBetween, divides it by the given speed, and rounds up to whole
 * minutes. It then builds an hour/minute phrase from string resources, and
 * formatWalkingTimeWithSeparator prefixes that phrase with a middle-dot character. Static icon
 * bitmaps and two name-to-bitmap caches are shared by all instances. Parcel writing and reading,
 * like the serializer, depend on lat coming before lng.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import jp.co.renvibex.rsr.RSR.R;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FormatKt;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Location implements Parcelable
{
    public static final Companion Companion;
    /**
     * Reads lat then lng, the order writeToParcel writes them; Java evaluates constructor
     * arguments left to right, which keeps the two coordinates from swapping.
     */
    public static final Creator<Location> CREATOR;
    /**
     * These static bitmaps and caches are shared by every Location; the two maps start empty in
     * the static block, and the two single bitmaps start null.
     */
    public static Bitmap icon;
    public static HashMap<String, Bitmap> bitmapCache;
    public static HashMap<String, Bitmap> selectedBitmapCache;
    public static Bitmap selectedIcon;
    public final double lat;
    public final double lng;
    
    static {
        Companion = new Companion(null);
        CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                return new Location(parcel.readDouble(), parcel.readDouble());
            }
            
            @Override
            public Location[] newArray(final int size) {
                return new Location[size];
            }
        };
        Location.bitmapCache = new HashMap<String, Bitmap>();
        Location.selectedBitmapCache = new HashMap<String, Bitmap>();
    }
    
    /**
     * Deserializer entry point, where 0x1 marks lat and 0x2 marks lng. The deserializer starts
     * both at 0.0, so this check is what stops an absent coordinate from silently becoming 0.0.
     */
    public Location(final int seenMask, final double lat, final double lng) {
        // both "lat" and "lng" must have been read
        if (0x3 != (seenMask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
    }
    
    public Location(final double lat, final double lng) {
        this.lat = lat;
        this.lng = lng;
    }
    
    /**
     * Returns null when walkingSpeed or from is null. The distance in metres from from to this
     * point, divided by speed, is treated as minutes, so speed is taken as metres per minute.
     * Example: 1250 m at a speed of 80 gives 15.625, which rounds up to 16 and becomes "16" plus
     * the R.string.minutes text.
     */
    public final String formatWalkingTime(final Location from, final Float walkingSpeed, final Context context) {
        Integer minutes;
        if (walkingSpeed != null) {
            final float speed = walkingSpeed;
            Double distance;
            if (from == null) {
                distance = null;
            }
            else {
                // distanceBetween writes the distance in metres to index 0 and bearings to the
                // later slots, so a length-3 array holds every result, and only index 0 is used.
                final float[] results = new float[3];
                android.location.Location.distanceBetween(from.lat, from.lng, this.lat, this.lng, results);
                distance = (double)results[0];
            }
            if (distance != null) {
                // walking time, rounded up to whole minutes
                minutes = (int)Math.ceil(distance / speed);
            }
            else {
                minutes = null;
            }
        }
        else {
            minutes = null;
        }
        if (minutes == null) {
            return null;
        }
        final int totalMinutes = minutes;
        String text;
        // ViewUtils.getStringByName is tried first; when it returns null, the bundled
        // R.string.spot_walking_time_text is used as the template.
        if ((text = ViewUtils.getStringByName(context, "spot_walking_time_text")) == null) {
            text = context.getString(R.string.spot_walking_time_text);
            Intrinsics.checkNotNullExpressionValue((Object)text, "context.getString(R.string.spot_walking_time_text)");
        }
        // Example: 125 minutes splits into 2 hours and 5 minutes, giving "2" plus the hours text
        // followed by "5" plus the minutes text; exactly 60 gives "1" plus the hour text and no
        // minute part.
        final int hours = totalMinutes / 60;
        final int restMinutes = totalMinutes % 60;
        String duration = "";
        // The singular resource is chosen for a count of 1 and the plural otherwise; a zero count
        // adds nothing, so 0 minutes between identical points leaves duration empty.
        if (hours != 0) {
            if (hours != 1) {
                duration = hours + context.getString(R.string.hours);
            }
            else {
                duration = "1" + context.getString(R.string.hour);
            }
        }
        if (restMinutes != 0) {
            if (restMinutes != 1) {
                duration = duration + restMinutes + context.getString(R.string.minutes);
            }
            else {
                duration = duration + "1" + context.getString(R.string.minute);
            }
        }
        // duration is passed to FormatKt.format as the one argument for the template text.
        return FormatKt.format(new Object[] { duration }, 1, text, "format(format, *args)");
    }
    
    /**
     * Returns the middle-dot character followed by the walking time, or an empty string when
     * formatWalkingTime gives null, so callers can append the result without a null check.
     */
    public final String formatWalkingTimeWithSeparator(final Location from, final Float walkingSpeed, final Context context) {
        final String walkingTime = this.formatWalkingTime(from, walkingSpeed, context);
        if (walkingTime != null) {
            final String withSeparator = Intrinsics.stringPlus("\u30fb", walkingTime);
            if (withSeparator != null) {
                return withSeparator;
            }
        }
        return "";
    }
    
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Location)) {
                return false;
            }
            final Location location = (Location)o;
            // Comparing as boxed Doubles follows Double.equals, so NaN equals NaN while 0.0 and
            // -0.0 differ, consistent with the bit-based hashCode.
            if (!Intrinsics.areEqual((Double) this.lat, location.lat) || !Intrinsics.areEqual((Double) this.lng, location.lng)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final long doubleToLongBits = Double.doubleToLongBits(this.lat);
        final long doubleToLongBits2 = Double.doubleToLongBits(this.lng);
        // Each coordinate is hashed the way Double.hashCode does it, by XOR of the high and low 32
        // bits, and the two results are combined as lat hash times 31 plus lng hash.
        return (int)(doubleToLongBits ^ doubleToLongBits >>> 32) * 31 + (int)(doubleToLongBits2 ^ doubleToLongBits2 >>> 32);
    }
    
    public final LatLng toLatLng() {
        return new LatLng(this.lat, this.lng);
    }
    
    @Override
    public String toString() {
        return StringBuilders.newBuilder("Location(lat=").append(this.lat).append(", lng=").append(this.lng).append(')').toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, "out");
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final KSerializer<Location> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<Location>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Double serializers for element 0, lat, and element 1, lng.
            return new KSerializer<?>[] { DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE };
        }
        
        @Override
        public Location deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            double lat;
            double lng;
            int seenMask;
            if (input.decodeSequentially()) {
                lat = input.decodeDoubleElement(descriptor, 0);
                lng = input.decodeDoubleElement(descriptor, 1);
                seenMask = 3;
            }
            else {
                lat = 0.0;
                lng = 0.0;
                seenMask = 0;
                int reading = 1;
                // Out-of-order formats report each element's index; DECODE_DONE ends the loop, and
                // any index other than 0 or 1 throws UnknownFieldException.
                while (reading != 0) {
                    final int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            lng = input.decodeDoubleElement(descriptor, 1);
                            seenMask |= 0x2;
                        }
                        else {
                            lat = input.decodeDoubleElement(descriptor, 0);
                            seenMask |= 0x1;
                        }
                    }
                    else {
                        reading = 0;
                    }
                }
            }
            input.endStructure(descriptor);
            return new Location(seenMask, lat, lng);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        @Override
        public void serialize(final Encoder encoder, final Location location) {
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object)location, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            final Location.Companion companion = Location.Companion;
            Intrinsics.checkNotNullParameter((Object)output, "output");
            Intrinsics.checkNotNullParameter((Object)descriptor, "serialDesc");
            output.encodeDoubleElement(descriptor, 0, location.lat);
            output.encodeDoubleElement(descriptor, 1, location.lng);
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        static {
            // INSTANCE is set inside this expression, so it exists before descriptor; lat and lng
            // are registered as required elements in index order 0 and 1.
            descriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Location", (GeneratedSerializer)(INSTANCE = new $serializer()), 2);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("lat", false);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("lng", false);
        }
    }
}
