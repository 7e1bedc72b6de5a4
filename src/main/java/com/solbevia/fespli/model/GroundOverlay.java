/*
 * Holds one map overlay image placed between a south-west and a north-east corner, optionally tied
 * to an area, and turns it into map options. Instances come from three sources: API data through
 * the GroundOverlayData constructor, a Parcel through Creator, or any kotlinx format through
 * $serializer. The deserializer collects elements and a presence mask before calling the masked
 * constructor. isVisibleIn filters overlays by the selected area, and toOverlayOptions loads the
 * bitmap through toBitmapDescriptor and then fills in bounds, bearing and image. The Parcel write
 * and read order and the serial element indices 0 to 10 must stay in step with the field order.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.solbevia.fespli.api.GroundOverlayData;
import io.reactivex.Observable;
import java.util.ArrayList;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An image laid over the map between two corners (a site plan), shown for its area.
 */
@Serializable
public final class GroundOverlay implements Parcelable {
    /**
     * Callers that look up the serializer through the companion reach it here; its serializer()
     * hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; Creator reads the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<GroundOverlay> CREATOR = new Creator();
    public int id;
    public String name;
    public String icon;
    public String group;
    public int priority;
    public boolean isDefault;
    public Location southWest;
    public Location northEast;
    /**
     * Bearing in degrees as received, which may lie outside 0 to 360; toOverlayOptions wraps it
     * into range.
     */
    public double bearing;
    /**
     * Null means toBitmapDescriptor falls back to a named drawable.
     */
    public Image image;
    /**
     * Null means isVisibleIn shows the overlay whatever area is selected.
     */
    public Area area;

    public GroundOverlay(int id, String name, String icon, String group, int priority, boolean isDefault, Location southWest, Location northEast, double bearing, Image image, Area area) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.group = group;
        this.priority = priority;
        this.isDefault = isDefault;
        this.southWest = southWest;
        this.northEast = northEast;
        this.bearing = bearing;
        this.image = image;
        this.area = area;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public GroundOverlay(int seen1, int id, String name, String icon, String group, int priority, boolean isDefault, Location southWest, Location northEast, double bearing, Image image, Area area) {
        // 193 is 1 | 64 | 128: the bits of id, southWest and northEast, the only elements the
        // descriptor adds as not optional. For example, seen1 = 65 (id and southWest only) gives
        // 65 & 193 = 65, which differs from 193, so the helper throws a missing-field exception;
        // the throw null after it only ends the branch.
        if (193 != (seen1 & 193)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 193, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Optional elements that were not read take their defaults (null, 0, false or 0.0) rather
        // than the placeholder passed in; for example, a seen1 without the value 2 leaves name
        // null.
        this.name = (seen1 & 2) == 0 ? null : name;
        this.icon = (seen1 & 4) == 0 ? null : icon;
        this.group = (seen1 & 8) == 0 ? null : group;
        this.priority = (seen1 & 16) == 0 ? 0 : priority;
        this.isDefault = (seen1 & 32) == 0 ? false : isDefault;
        this.southWest = southWest;
        this.northEast = northEast;
        this.bearing = (seen1 & 256) == 0 ? 0.0 : bearing;
        this.image = (seen1 & 512) == 0 ? null : image;
        this.area = (seen1 & 1024) == 0 ? null : area;
    }

    /**
     * Maps one API record. The string id must parse as an int, or Integer.parseInt throws
     * NumberFormatException. A missing bearing becomes 0.0 and a missing image stays null. The two
     * corners are built from four separate latitude and longitude attributes.
     */
    public GroundOverlay(GroundOverlayData data, Area area) {
        this(Integer.parseInt(data.id), data.attributes.name, data.attributes.icon, data.attributes.group, data.attributes.priority, data.attributes.isDefault,
                new Location(data.attributes.southWestLat, data.attributes.southWestLng), new Location(data.attributes.northEastLat, data.attributes.northEastLng),
                data.attributes.bearing != null ? data.attributes.bearing.doubleValue() : 0.0, data.attributes.image != null ? new Image(data.attributes.image) : null,
                area);
    }

    /**
     * Shown when no area is selected, when it belongs to no area, or when it belongs to the selected one.
     */
    public final boolean isVisibleIn(Area selected) {
        // A null selection shows every overlay; otherwise only an overlay tied to another area is
        // hidden.
        return selected == null || this.area == null || this.area.id == selected.id;
    }

    /**
     * The overlay image as a map bitmap (the image of the overlay, else the drawable named after it).
     */
    public final Observable<BitmapDescriptor> toBitmapDescriptor(Context context) {
        // With no image, a NAMED image is built from the name; for example, name "campus" looks up
        // "ground_overlay_campus".
        Image overlayImage = this.image != null ? this.image : new Image(ImageType.NAMED, "ground_overlay_" + this.name, null, null);
        return overlayImage.load(context);
    }

    /**
     * Emits one options object for each bitmap that toBitmapDescriptor emits, and builds nothing
     * until that Observable emits; southWest and northEast must be non-null by then.
     */
    public final Observable<GroundOverlayOptions> toOverlayOptions(Context context) {
        return toBitmapDescriptor(context).map(bitmap -> {
            GroundOverlayOptions options = new GroundOverlayOptions();
            // LatLngBounds rejects a south-west latitude greater than the north-east one with
            // IllegalArgumentException, so the two corners must be given in that order.
            options.bounds = new LatLngBounds(this.southWest.toLatLng(), this.northEast.toLatLng());
            // The double is narrowed to float before the modulo, and adding 360 before the second
            // modulo moves negative values into 0 up to under 360. For example, -30 gives -30 %
            // 360 = -30, then 330 % 360 = 330; 450 gives 90, then 450 % 360 = 90.
            options.bearing = ((float) this.bearing % 360.0F + 360.0F) % 360.0F;
            options.image = bitmap;
            return options;
        });
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the Parcel format: createFromParcel reads the same fields
        // in the same order, so adding or moving a field here means changing it there too.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeString(this.group);
        parcel.writeInt(this.priority);
        // The flag travels as the int 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(this.isDefault ? 1 : 0);
        // writeParcelable also records the nested object's class so the reader can recreate it,
        // and it accepts null values.
        parcel.writeParcelable(this.southWest, flags);
        parcel.writeParcelable(this.northEast, flags);
        parcel.writeDouble(this.bearing);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.area, flags);
    }

    public static final class Creator implements Parcelable.Creator<GroundOverlay> {
        @Override
        public GroundOverlay createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads happen in exactly
            // the order writeToParcel wrote them; each nested object is read with its own class's
            // loader.
            return new GroundOverlay(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readParcelable(Location.class.getClassLoader()), parcel.readParcelable(Location.class.getClassLoader()), parcel.readDouble(), parcel.readParcelable(Image.class.getClassLoader()), parcel.readParcelable(Area.class.getClassLoader()));
        }

        @Override
        public GroundOverlay[] newArray(int size) {
            // Parcelable.Creator requires this for arrays of the type; every slot starts null.
            return new GroundOverlay[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        /**
         * Always returns the single shared serializer instance.
         */
        public final KSerializer<GroundOverlay> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * The descriptor lists the 11 elements in field order, and each element index from 0 to 10 is
     * also its bit position in seen1.
     */
    public static final class $serializer implements GeneratedSerializer<GroundOverlay> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The second argument of addElement marks an element optional; passing false for id,
            // southWest and northEast is what makes them required in the masked constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.GroundOverlay", INSTANCE, 11);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("icon", true);
            serialDesc.addElement("group", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("isDefault", true);
            serialDesc.addElement("southWest", false);
            serialDesc.addElement("northEast", false);
            serialDesc.addElement("bearing", true);
            serialDesc.addElement("image", true);
            serialDesc.addElement("area", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order. Optional reference fields are
            // wrapped as nullable, while the two corners are not and must be present.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, Location.$serializer.INSTANCE, Location.$serializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Area.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public GroundOverlay deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Each local below starts at its default, so an element the input skips keeps that
            // value, and seen1 records which elements were read.
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String name = null;
            String icon = null;
            String group = null;
            int priority = 0;
            boolean isDefault = false;
            Location southWest = null;
            Location northEast = null;
            double bearing = 0.0;
            Image image = null;
            Area area = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                group = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 4);
                isDefault = input.decodeBooleanElement(desc, 5);
                southWest = input.decodeSerializableElement(desc, 6, Location.$serializer.INSTANCE, null);
                northEast = input.decodeSerializableElement(desc, 7, Location.$serializer.INSTANCE, null);
                bearing = input.decodeDoubleElement(desc, 8);
                image = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, null);
                area = input.decodeNullableSerializableElement(desc, 10, Area.$serializer.INSTANCE, null);
                // 2047 is 2^11 - 1, all eleven bits set, so the masked constructor treats every
                // value as read.
                seen1 = 2047;
            } else {
                while (true) {
                    // Elements arrive in whatever order the format gives. Each index sets its own
                    // bit, a repeated index overwrites the earlier value, and an index above 10
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        icon = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, icon);
                        seen1 |= 4;
                    } else if (index == 3) {
                        group = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, group);
                        seen1 |= 8;
                    } else if (index == 4) {
                        priority = input.decodeIntElement(desc, 4);
                        seen1 |= 16;
                    } else if (index == 5) {
                        isDefault = input.decodeBooleanElement(desc, 5);
                        seen1 |= 32;
                    } else if (index == 6) {
                        southWest = input.decodeSerializableElement(desc, 6, Location.$serializer.INSTANCE, southWest);
                        seen1 |= 64;
                    } else if (index == 7) {
                        northEast = input.decodeSerializableElement(desc, 7, Location.$serializer.INSTANCE, northEast);
                        seen1 |= 128;
                    } else if (index == 8) {
                        bearing = input.decodeDoubleElement(desc, 8);
                        seen1 |= 256;
                    } else if (index == 9) {
                        image = input.decodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, image);
                        seen1 |= 512;
                    } else if (index == 10) {
                        area = input.decodeNullableSerializableElement(desc, 10, Area.$serializer.INSTANCE, area);
                        seen1 |= 1024;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure begun above is closed before the object is built; the masked
            // constructor then enforces the three required elements.
            input.endStructure(desc);
            return new GroundOverlay(seen1, id, name, icon, group, priority, isDefault, southWest, northEast, bearing, image, area);
        }

        @Override
        public void serialize(Encoder encoder, GroundOverlay value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // Nullable elements are written only when non-null or when the format asks for
            // defaults, so a null name is simply absent and reads back as null. priority,
            // isDefault and bearing are always written, even at their default values.
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.group);
            }
            output.encodeIntElement(desc, 4, value.priority);
            output.encodeBooleanElement(desc, 5, value.isDefault);
            output.encodeSerializableElement(desc, 6, Location.$serializer.INSTANCE, value.southWest);
            output.encodeSerializableElement(desc, 7, Location.$serializer.INSTANCE, value.northEast);
            output.encodeDoubleElement(desc, 8, value.bearing);
            if (output.shouldEncodeElementDefault(desc, 9) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 9, Image.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 10, Area.$serializer.INSTANCE, value.area);
            }
            output.endStructure(desc);
        }
    }
}
