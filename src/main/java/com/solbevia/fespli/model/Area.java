/*
 * Models one area of a festival site or one block of a reservation venue. It is built from API
 * attribute data or from venue fields, and every secondary constructor funnels into the
 * 16-argument one. The four corner coordinates become map bounds only when all of them are
 * present, and localizedName picks a display string from the name. The class moves through Android
 * parcels by field position and through kotlinx.serialization by element index. Only id is
 * required, and every other element falls back to null or 0 when absent.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.solbevia.fespli.api.AreaAttributes;
import com.solbevia.fespli.api.AreaData;
import com.solbevia.fespli.api.TicketTypeAreaData;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An area of the festival site: its name, icon and color keys, and its bounds on the map.
 * Distance and clicks are filled in by the map while it is shown.
 */
@Serializable
public final class Area implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Area> CREATOR = new Creator();
    /**
     * A numeric id; API data supplies it as a string, which the AreaData constructors parse.
     */
    public int id;
    /**
     * Also the lookup key for localizedName.
     */
    public String name;
    /**
     * Null for venue blocks.
     */
    public String colorKey;
    public String icon;
    /**
     * From attributes this also seeds order; for a venue block both come from sortOrder, and both
     * are 0 when sortOrder is null.
     */
    public int priority;
    /**
     * Taken as is from attributes and always null for venue blocks.
     */
    public Integer featuredPriority;
    /**
     * Corner coordinates, boxed so a missing corner stays null; toLatLngBounds needs all four.
     */
    public Double northEastLat;
    public Double northEastLng;
    public Double southWestLat;
    public Double southWestLng;
    /**
     * The venue constructor fills this from mapRotation.
     */
    public Double bearing;
    /**
     * Set to "bounds" by the attributes constructor when northEastLat exists; the venue
     * constructor stores mapShape here instead.
     */
    public String type;
    /**
     * Every constructor except the parcel and deserializer paths passes null here, and clicks
     * starts at 0 the same way.
     */
    public Integer distance;
    public int clicks;
    public int order;
    /**
     * Holds capacity for a venue block and 0 for areas built from attributes.
     */
    public int size;

    public Area(int id, String name, String colorKey, String icon, int priority, Integer featuredPriority, Double northEastLat, Double northEastLng, Double southWestLat, Double southWestLng, Double bearing, String type, Integer distance, int clicks, int order, int size) {
        this.id = id;
        this.name = name;
        this.colorKey = colorKey;
        this.icon = icon;
        this.priority = priority;
        this.featuredPriority = featuredPriority;
        this.northEastLat = northEastLat;
        this.northEastLng = northEastLng;
        this.southWestLat = southWestLat;
        this.southWestLng = southWestLng;
        this.bearing = bearing;
        this.type = type;
        this.distance = distance;
        this.clicks = clicks;
        this.order = order;
        this.size = size;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Area(int seen1, int id, String name, String colorKey, String icon, int priority, Integer featuredPriority, Double northEastLat, Double northEastLng, Double southWestLat, Double southWestLng, Double bearing, String type, Integer distance, int clicks, int order, int size) {
        // Without bit 1 (id) the helper throws MissingFieldException, so throw null is never
        // reached. Example: seen1 = 1 | 16 | 8192 = 8209 keeps id, priority and clicks and sets
        // every other field to null or 0.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A missing name gives null, so localizedName then returns null too.
        this.name = (seen1 & 2) == 0 ? null : name;
        this.colorKey = (seen1 & 4) == 0 ? null : colorKey;
        this.icon = (seen1 & 8) == 0 ? null : icon;
        // Primitive elements default to 0 rather than null when absent.
        this.priority = (seen1 & 16) == 0 ? 0 : priority;
        this.featuredPriority = (seen1 & 32) == 0 ? null : featuredPriority;
        this.northEastLat = (seen1 & 64) == 0 ? null : northEastLat;
        this.northEastLng = (seen1 & 128) == 0 ? null : northEastLng;
        this.southWestLat = (seen1 & 256) == 0 ? null : southWestLat;
        this.southWestLng = (seen1 & 512) == 0 ? null : southWestLng;
        this.bearing = (seen1 & 1024) == 0 ? null : bearing;
        this.type = (seen1 & 2048) == 0 ? null : type;
        this.distance = (seen1 & 4096) == 0 ? null : distance;
        this.clicks = (seen1 & 8192) == 0 ? 0 : clicks;
        this.order = (seen1 & 16384) == 0 ? 0 : order;
        this.size = (seen1 & 32768) == 0 ? 0 : size;
    }

    /**
     * colorName maps to colorKey, and priority fills both priority and order; type is "bounds"
     * whenever northEastLat is non-null. distance starts null, and clicks and size start at 0.
     * attributes must be non-null because its fields are read directly. Example: priority 3 gives
     * priority 3 and order 3.
     */
    public Area(int id, AreaAttributes attributes) {
        this(id, attributes.name, attributes.colorName, attributes.icon, attributes.priority, attributes.featuredPriority, attributes.northEastLat,
                attributes.northEastLng, attributes.southWestLat, attributes.southWestLng, attributes.bearing,
                attributes.northEastLat != null ? "bounds" : null, null, 0, attributes.priority, 0);
    }

    /**
     * A reservation area (a block of a venue): its label, capacity and order, and its shape on the
     * venue map between origin and location, turned by mapRotation.
     */
    public Area(int id, String label, int capacity, Integer sortOrder, String mapShape, String mapLabel, Double mapRotation, Location location,
                Location originLocation) {
        // Maps venue fields onto the shared slots: mapLabel into icon, mapShape into type,
        // capacity into size, location into the north-east corner and originLocation into the
        // south-west one; colorKey and featuredPriority stay null. Example: sortOrder null and
        // capacity 120 give priority 0, order 0 and size 120.
        this(id, label, null, mapLabel, sortOrder != null ? sortOrder : 0, null, location != null ? location.lat : null,
                location != null ? location.lng : null, originLocation != null ? originLocation.lat : null,
                originLocation != null ? originLocation.lng : null, mapRotation, mapShape, null, 0, sortOrder != null ? sortOrder : 0, capacity);
    }

    public Area(AreaData data) {
        // Integer.parseInt throws NumberFormatException when the id is null or not a decimal
        // integer, so a bad id fails construction.
        this(Integer.parseInt(data.id), data.attributes);
    }

    public Area(TicketTypeAreaData data) {
        // Uses the same parsing and failure rule as the AreaData constructor.
        this(Integer.parseInt(data.id), data.attributes);
    }

    /**
     * The string of the area's name, or the name itself.
     */
    public final String localizedName(Context context) {
        // The name serves as the key for ViewUtils.getStringByName; a null result falls back to
        // the raw name, and a null name returns null.
        String string = this.name != null ? ViewUtils.getStringByName(context, this.name) : null;
        return string != null ? string : this.name;
    }

    /**
     * Null when the area has no bounds.
     */
    public final LatLngBounds toLatLngBounds() {
        // Any missing corner gives null, for example a venue block built without originLocation.
        if (this.northEastLat == null || this.northEastLng == null || this.southWestLat == null || this.southWestLng == null) {
            return null;
        }
        // LatLngBounds takes the south-west corner first, then the north-east one, and the Maps
        // library rejects a south-west latitude above the north-east one with
        // IllegalArgumentException. The Doubles can unbox here only because the check above
        // excluded null.
        return new LatLngBounds(new LatLng(this.southWestLat, this.southWestLng), new LatLng(this.northEastLat, this.northEastLng));
    }

    public final LatLngBounds getBounds() {
        // Gives the same result as toLatLngBounds, built anew on every call.
        return toLatLngBounds();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Primitives go through writeInt, and nullable boxed values go through writeValue so that
        // null survives. The Creator must read the same 16 values in this order.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.colorKey);
        parcel.writeString(this.icon);
        parcel.writeInt(this.priority);
        parcel.writeValue(this.featuredPriority);
        parcel.writeValue(this.northEastLat);
        parcel.writeValue(this.northEastLng);
        parcel.writeValue(this.southWestLat);
        parcel.writeValue(this.southWestLng);
        parcel.writeValue(this.bearing);
        parcel.writeString(this.type);
        parcel.writeValue(this.distance);
        parcel.writeInt(this.clicks);
        parcel.writeInt(this.order);
        parcel.writeInt(this.size);
    }

    public static final class Creator implements Parcelable.Creator<Area> {
        @Override
        public Area createFromParcel(Parcel parcel) {
            // Reads back the 16 values in write order; a field added to one side but not the other
            // shifts every later read. Object's class loader resolves the boxed Integer and Double
            // values, which are platform types.
            return new Area(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Area> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Area> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The order of additions sets element indices 0 to 15, which both decode branches and
            // serialize use; true marks every element but id as optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Area", INSTANCE, 16);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("colorKey", true);
            serialDesc.addElement("icon", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("featuredPriority", true);
            serialDesc.addElement("northEastLat", true);
            serialDesc.addElement("northEastLng", true);
            serialDesc.addElement("southWestLat", true);
            serialDesc.addElement("southWestLng", true);
            serialDesc.addElement("bearing", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("distance", true);
            serialDesc.addElement("clicks", true);
            serialDesc.addElement("order", true);
            serialDesc.addElement("size", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable fields take nullable wrappers, while the primitive ints id, priority,
            // clicks, order and size take the plain IntSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Area deserialize(Decoder decoder) {
            // Throws if a null decoder is passed in.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Opens the object; endStructure below must be reached for the same descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals start at the same defaults the seen1 constructor uses, so an absent
            // element arrives as 0 or null either way.
            int id = 0;
            String name = null;
            String colorKey = null;
            String icon = null;
            int priority = 0;
            Integer featuredPriority = null;
            Double northEastLat = null;
            Double northEastLng = null;
            Double southWestLat = null;
            Double southWestLng = null;
            Double bearing = null;
            String type = null;
            Integer distance = null;
            int clicks = 0;
            int order = 0;
            int size = 0;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // Primitive ints are read with decodeIntElement, which takes no previous value.
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                colorKey = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 4);
                featuredPriority = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
                northEastLat = input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, null);
                northEastLng = input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, null);
                southWestLat = input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, null);
                southWestLng = input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, null);
                bearing = input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, null);
                type = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
                distance = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, null);
                clicks = input.decodeIntElement(desc, 13);
                order = input.decodeIntElement(desc, 14);
                size = input.decodeIntElement(desc, 15);
                // 65535 is 2^16 - 1: all 16 bits set.
                seen1 = 65535;
            } else {
                while (true) {
                    // Gives the next index present in the input, in any order, or DECODE_DONE at
                    // the end.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // Nullable elements pass their current value as the previous one, so a
                        // repeated key is decoded again over it.
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        colorKey = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, colorKey);
                        seen1 |= 4;
                    } else if (index == 3) {
                        icon = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, icon);
                        seen1 |= 8;
                    } else if (index == 4) {
                        priority = input.decodeIntElement(desc, 4);
                        seen1 |= 16;
                    } else if (index == 5) {
                        featuredPriority = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, featuredPriority);
                        seen1 |= 32;
                    } else if (index == 6) {
                        northEastLat = input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, northEastLat);
                        seen1 |= 64;
                    } else if (index == 7) {
                        northEastLng = input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, northEastLng);
                        seen1 |= 128;
                    } else if (index == 8) {
                        southWestLat = input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, southWestLat);
                        seen1 |= 256;
                    } else if (index == 9) {
                        southWestLng = input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, southWestLng);
                        seen1 |= 512;
                    } else if (index == 10) {
                        bearing = input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, bearing);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        type = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, type);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        distance = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, distance);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        clicks = input.decodeIntElement(desc, 13);
                        seen1 |= 8192;
                    } else if (index == 14) {
                        order = input.decodeIntElement(desc, 14);
                        seen1 |= 16384;
                    } else if (index == 15) {
                        size = input.decodeIntElement(desc, 15);
                        seen1 |= 32768;
                    } else {
                        // An index with no matching field stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; the constructor then rejects input that
            // lacks id.
            input.endStructure(desc);
            return new Area(seen1, id, name, colorKey, icon, priority, featuredPriority, northEastLat, northEastLng, southWestLat, southWestLng, bearing, type, distance, clicks, order, size);
        }

        @Override
        public void serialize(Encoder encoder, Area value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and the other primitive ints are always written.
            output.encodeIntElement(desc, 0, value.id);
            // Nullable elements are left out when null unless the format asks for defaults. An
            // area with only id and priority 0 therefore comes out in default JSON as id,
            // priority, clicks, order and size.
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.colorKey != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.colorKey);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.icon);
            }
            // priority is written even when 0, unlike the nullable elements around it.
            output.encodeIntElement(desc, 4, value.priority);
            // featuredPriority and the four corners follow the same skip-when-null rule, so a
            // partial set of corners is written as is.
            if (output.shouldEncodeElementDefault(desc, 5) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.featuredPriority);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.northEastLat != null) {
                output.encodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, value.northEastLat);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.northEastLng != null) {
                output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, value.northEastLng);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.southWestLat != null) {
                output.encodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, value.southWestLat);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.southWestLng != null) {
                output.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, value.southWestLng);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.bearing != null) {
                output.encodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, value.bearing);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.type != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.distance != null) {
                output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, value.distance);
            }
            // clicks, order and size are written unconditionally, so map-side state such as clicks
            // survives a round trip.
            output.encodeIntElement(desc, 13, value.clicks);
            output.encodeIntElement(desc, 14, value.order);
            output.encodeIntElement(desc, 15, value.size);
            output.endStructure(desc);
        }
    }
}
