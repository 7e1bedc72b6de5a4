/*
 * Models a spot record: numeric id and priority, name, color, icon, a Location, area name, an
 * optional thumbnail, overlay, area and tag list, plus a mutable liked flag. Instances cross
 * Android process boundaries through writeToParcel and the CREATOR, which must read fields in the
 * same order and with the same 0/1 null flags they are written. They also cross
 * kotlinx.serialization through the nested $serializer, whose deserialize builds a presence
 * bitmask and hands it to a mask-checking constructor. copy rebuilds an instance from a keep-field
 * bitmask, and buildAreaLabel joins the area name with walking-time text; static bitmaps and
 * caches are shared by all instances.
 */
package com.solbevia.fespli.model;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

/**
 * Serial element indices 0 to 12 follow field declaration order from spotId to tags, and the same
 * index is used for the presence bit in the deserializer mask, the descriptor, childSerializers
 * and copy's mask.
 */
@Serializable
public final class Spot implements Parcelable {

    /**
     * Static, so one value is shared across every Spot rather than held per spot.
     */
    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;
    /**
     * Gives access to serializer(), which returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the static initializer below.
     */
    public static final Parcelable.Creator<Spot> CREATOR;
    /**
     * Keyed by String and created empty in the static initializer, then shared by all instances.
     */
    public static HashMap<String, Bitmap> primaryBitmapCache;
    public static HashMap<String, Bitmap> secondaryBitmapCache;

    public final int spotId;
    public final int priority;
    public final String spotName;
    public final String colorName;
    public final String iconName;
    /**
     * Non-null; both the public constructor and copy reject null here.
     */
    public final Location location;

    public final String areaName;
    /**
     * Nullable, so the parcel and serial forms both carry an explicit null marker for it.
     */
    public final Image thumbnail;
    /**
     * Non-null, like location, so it is parcelled without a presence flag.
     */
    public final SpotCategory category;
    public final GroundOverlay groundOverlay;
    public final Area area;
    /**
     * Not final, so it can change after construction; because equals and hashCode include it,
     * changing it changes both results.
     */
    public boolean isLiked;

    /**
     * Nullable and optional in serial form: absent input leaves it null, and null is kept distinct
     * from an empty list in equals and hashCode.
     */
    public List<Tag> tags;

    static {
        // Reads fields in exactly the order writeToParcel writes them; any change to one side must
        // be mirrored here or later fields are read from the wrong bytes.
        final class SpotCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                int priority = parcel.readInt();
                String name = parcel.readString();
                String colorName = parcel.readString();
                String icon = parcel.readString();
                // Location has no presence flag because writeToParcel always writes it.
                Location location = Location.CREATOR.createFromParcel(parcel);
                String areaName = parcel.readString();
                // A leading 0 means the thumbnail was null; any other int means an Image follows,
                // matching the 0 or 1 written by writeToParcel.
                Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                SpotCategory category = SpotCategory.CREATOR.createFromParcel(parcel);
                GroundOverlay overlay = (parcel.readInt() == 0 ? null
                        : GroundOverlay.CREATOR.createFromParcel(parcel));
                Area area = parcel.readInt() == 0 ? null : Area.CREATOR.createFromParcel(parcel);
                // Any non-zero int becomes true; writeToParcel only ever writes 1 or 0.
                boolean isLiked = parcel.readInt() != 0;
                ArrayList<Tag> list;
                // Tags use a presence flag, then a count, then that many Tag entries.
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // each call reads one Tag into the list and returns the advanced index
                    for (int i = 0; i != size; i = EnumUtils.addFromParcel(Tag.CREATOR, parcel, list, i, 1)) {}
                }
                // Goes through the checking constructor, so a parcel whose name, colorName, icon
                // or areaName string reads back null throws NullPointerException here.
                return new Spot(id, priority, name, colorName, icon, location, areaName, image, category, overlay, area, isLiked, list);
            }

            @Override
            public Object[] newArray(int i) {
                // Lets Android allocate typed arrays of spots when unparcelling arrays.
                return new Spot[i];
            }
        }
        CREATOR = new SpotCreator();
        primaryBitmapCache = new HashMap<>();
        secondaryBitmapCache = new HashMap<>();
    }

    /**
     * Default-argument copy: a set bit k in i3 keeps the spot's own field k, and a clear bit takes
     * the matching argument. Example: to change only isLiked, pass 6143 (8191 minus 2048), so bit
     * 11 is clear and z is used while all other fields are kept; i3 = 0 takes every argument as
     * given.
     */
    public static Spot copy(Spot spot, int i, int i2, String str, String str2, String str3, Location location, String str4, Image image, SpotCategory spotCategory, GroundOverlay groundOverlay, Area area, boolean z, List list, int i3) {
        int i4 = (i3 & 1) != 0 ? spot.spotId : i;
        int i5 = (i3 & 2) != 0 ? spot.priority : i2;
        String str5 = (i3 & 4) != 0 ? spot.spotName : str;
        String str6 = (i3 & 8) != 0 ? spot.colorName : str2;
        String str7 = (i3 & 16) != 0 ? spot.iconName : str3;
        Location location2 = (i3 & 32) != 0 ? spot.location : location;
        String str8 = (i3 & 64) != 0 ? spot.areaName : str4;
        Image image2 = (i3 & 128) != 0 ? spot.thumbnail : image;
        SpotCategory spotCategory2 = (i3 & 256) != 0 ? spot.category : spotCategory;
        GroundOverlay groundOverlay2 = (i3 & 512) != 0 ? spot.groundOverlay : groundOverlay;
        Area area2 = (i3 & 1024) != 0 ? spot.area : area;
        boolean z2 = (i3 & 2048) != 0 ? spot.isLiked : z;
        List list2 = (i3 & 4096) != 0 ? spot.tags : list;
        Objects.requireNonNull(spot);
        // Checks run after merging, so null may only end up in the thumbnail, overlay, area and
        // tags slots.
        Intrinsics.checkNotNullParameter(str5, "name");
        Intrinsics.checkNotNullParameter(str6, "colorName");
        Intrinsics.checkNotNullParameter(str7, "icon");
        Intrinsics.checkNotNullParameter(location2, "location");
        Intrinsics.checkNotNullParameter(str8, "areaName");
        Intrinsics.checkNotNullParameter(spotCategory2, "category");
        return new Spot(i4, i5, str5, str6, str7, location2, str8, image2, spotCategory2, groundOverlay2, area2, z2, list2);
    }

    // Used by the generated serializer; every field except tags must be present.
    public Spot(int i, int spotId, int priority, String name, String colorName, String icon, Location location, String areaName, Image image, SpotCategory spotCategory, GroundOverlay groundOverlay, Area area, boolean isLiked, List tags) {
        // The low twelve bits (0xfff, elements 0 to 11) must all be set; only tags may be absent.
        // Example: a mask of 0x1FDF lacks 0x20, so location is missing and MissingFieldException
        // is thrown before any field is assigned.
        if (4095 != (i & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4095, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.spotId = spotId;
        this.priority = priority;
        this.spotName = name;
        this.colorName = colorName;
        this.iconName = icon;
        this.location = location;
        this.areaName = areaName;
        this.thumbnail = image;
        this.category = spotCategory;
        this.groundOverlay = groundOverlay;
        this.area = area;
        this.isLiked = isLiked;
        // Bit 0x1000 is element 12; when it is clear the tags argument is ignored and the field
        // keeps its default of null.
        if ((i & 0x1000) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
    }

    /**
     * Main constructor, used by the parcel creator and copy; unlike the serializer constructor, it
     * enforces non-null values for the required references.
     */
    public Spot(int spotId, int priority, String name, String colorName, String icon, Location location, String areaName, Image image, SpotCategory spotCategory, GroundOverlay groundOverlay, Area area, boolean isLiked, List<Tag> tags) {
        // Name, colorName, icon, location, areaName and category must be non-null; image, overlay,
        // area and tags may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(colorName, "colorName");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(spotCategory, "category");
        this.spotId = spotId;
        this.priority = priority;
        this.spotName = name;
        this.colorName = colorName;
        this.iconName = icon;
        this.location = location;
        this.areaName = areaName;
        this.thumbnail = image;
        this.category = spotCategory;
        this.groundOverlay = groundOverlay;
        this.area = area;
        this.isLiked = isLiked;
        this.tags = tags;
    }

    /**
     * The location parameter shadows the field: the spot's own location is asked for walking time
     * from the given location. Example: areaName "North" with walking text "5 min" gives "North・5
     * min"; if formatWalkingTime yields null, the result is just "North".
     */
    public final String buildAreaLabel(Location location, Float walkingSpeed, Context context) {
        String formatWalkingTime = this.location.formatWalkingTime(location, walkingSpeed, context);
        // A non-null walking time gets the "・" separator prefixed; a null one becomes an empty
        // suffix, so the label never ends with a bare separator.
        if (formatWalkingTime == null || (formatWalkingTime = Intrinsics.stringPlus("・", formatWalkingTime)) == null) {
            formatWalkingTime = "";
        }
        return Intrinsics.stringPlus(this.areaName, formatWalkingTime);
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all thirteen fields with null-safe checks, so two spots with the same id but a
     * different liked flag or tag list are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spot)) {
            return false;
        }
        Spot spot = (Spot) obj;
        if (this.spotId != spot.spotId || this.priority != spot.priority || !Intrinsics.areEqual(this.spotName, spot.spotName) || !Intrinsics.areEqual(this.colorName, spot.colorName) || !Intrinsics.areEqual(this.iconName, spot.iconName) || !Intrinsics.areEqual(this.location, spot.location) || !Intrinsics.areEqual(this.areaName, spot.areaName) || !Intrinsics.areEqual(this.thumbnail, spot.thumbnail) || !Intrinsics.areEqual(this.category, spot.category) || !Intrinsics.areEqual(this.groundOverlay, spot.groundOverlay) || !Intrinsics.areEqual(this.area, spot.area) || this.isLiked != spot.isLiked || !Intrinsics.areEqual(this.tags, spot.tags)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals compares them, so equal spots
     * hash equally; each null nullable field adds 0.
     */
    @Override
    public int hashCode() {
        int hashWithMultiplier = CombineFunction.hashWithMultiplier(this.iconName, CombineFunction.hashWithMultiplier(this.colorName, CombineFunction.hashWithMultiplier(this.spotName, ((this.spotId * 31) + this.priority) * 31, 31), 31), 31);
        int hashWithMultiplier2 = CombineFunction.hashWithMultiplier(this.areaName, (this.location.hashCode() + hashWithMultiplier) * 31, 31);
        Image image = this.thumbnail;
        int hashCode = (this.category.hashCode() + ((hashWithMultiplier2 + (image == null ? 0 : image.hashCode())) * 31)) * 31;
        GroundOverlay groundOverlay = this.groundOverlay;
        int hashCode2 = (hashCode + (groundOverlay == null ? 0 : groundOverlay.hashCode())) * 31;
        Area area = this.area;
        int hashCode3 = (hashCode2 + (area == null ? 0 : area.hashCode())) * 31;
        boolean z = this.isLiked;
        // Yields 1 when liked and 0 otherwise: true keeps i = 1, and false takes the branch and
        // sets i to 0.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        int i2 = (hashCode3 + i) * 31;
        List<Tag> list = this.tags;
        int tagsHash = 0;
        // Null tags add 0, whereas an empty list adds its List hashCode of 1, so null and empty
        // hash differently.
        if (list != null) {
            tagsHash = list.hashCode();
        }
        return i2 + tagsHash;
    }

    /**
     * Prints every field in declaration order using the serial-style names (id, name, icon), with
     * the tag list and closing ')' added by ViewBindings.appendListSuffix.
     */
    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("Spot(id=");
        newBuilder.append(this.spotId);
        newBuilder.append(", priority=");
        newBuilder.append(this.priority);
        newBuilder.append(", name=");
        newBuilder.append(this.spotName);
        newBuilder.append(", colorName=");
        newBuilder.append(this.colorName);
        newBuilder.append(", icon=");
        newBuilder.append(this.iconName);
        newBuilder.append(", location=");
        newBuilder.append(this.location);
        newBuilder.append(", areaName=");
        newBuilder.append(this.areaName);
        newBuilder.append(", thumbnail=");
        newBuilder.append(this.thumbnail);
        newBuilder.append(", category=");
        newBuilder.append(this.category);
        newBuilder.append(", groundOverlay=");
        newBuilder.append(this.groundOverlay);
        newBuilder.append(", area=");
        newBuilder.append(this.area);
        newBuilder.append(", isLiked=");
        newBuilder.append(this.isLiked);
        newBuilder.append(", tags=");
        return ViewBindings.appendListSuffix(newBuilder, this.tags, ')');
    }

    /**
     * Writes fields in the order createFromParcel reads them; each nullable object is preceded by
     * an int flag, 0 for null and 1 for present.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.spotId);
        out.writeInt(this.priority);
        out.writeString(this.spotName);
        out.writeString(this.colorName);
        out.writeString(this.iconName);
        // Location and, further down, category are written without a flag because they cannot be
        // null.
        this.location.writeToParcel(out, i);
        out.writeString(this.areaName);
        Image image = this.thumbnail;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, i);
        }
        this.category.writeToParcel(out, i);
        GroundOverlay groundOverlay = this.groundOverlay;
        if (groundOverlay == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            groundOverlay.writeToParcel(out, i);
        }
        Area area = this.area;
        if (area == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            area.writeToParcel(out, i);
        }
        // Stored as an int, since the reader turns any non-zero value back into true.
        out.writeInt(this.isLiked ? 1 : 0);
        List<Tag> list = this.tags;
        if (list == null) {
            // Example: null tags write a single 0; a two-tag list writes 1, then 2, then each Tag
            // in list order.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count goes before the elements so the reader knows how many Tag entries to read.
            out.writeInt(list.size());
            for (Tag tag : list) {
                tag.writeToParcel(out, i);
            }
        }
    }

    /**
     * Holds the static entry point that serialization code uses to obtain the Spot serializer.
     */
    public static final class Companion {

        /**
         * The marker argument is ignored; it only gives this constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Always returns the single $serializer instance rather than a new one.
         */
        public final KSerializer<Spot> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Converts spots to and from any kotlinx.serialization format by element index, tracking which
     * elements were seen in a bitmask.
     */
    public static final class $serializer implements GeneratedSerializer<Spot> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer and shared by every serialize and deserialize call.
         */
        public static final SerialDescriptor descriptor;

        static {
            // Declares 13 elements; their add order fixes the indices used by serialize,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Spot", INSTANCE, 13);
            // Serial names are the keys used by the format, so some differ from field names ("id"
            // for spotId, "name" for spotName, "icon" for iconName); false marks the element
            // required.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("colorName", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("areaName", false);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("groundOverlay", false);
            pluginGeneratedSerialDescriptor.addElement("area", false);
            pluginGeneratedSerialDescriptor.addElement("isLiked", false);
            // True marks tags optional, matching the constructor's check that leaves bit 0x1000
            // out of the required mask.
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Spot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Spot.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.spotId);
            output.encodeIntElement(descriptor, 1, value.priority);
            output.encodeStringElement(descriptor, 2, value.spotName);
            output.encodeStringElement(descriptor, 3, value.colorName);
            output.encodeStringElement(descriptor, 4, value.iconName);
            output.encodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, value.location);
            output.encodeStringElement(descriptor, 6, value.areaName);
            output.encodeNullableSerializableElement(descriptor, 7, Image.$serializer.INSTANCE, value.thumbnail);
            output.encodeSerializableElement(descriptor, 8, SpotCategory.$serializer.INSTANCE, value.category);
            output.encodeNullableSerializableElement(descriptor, 9, GroundOverlay.$serializer.INSTANCE, value.groundOverlay);
            output.encodeNullableSerializableElement(descriptor, 10, Area.$serializer.INSTANCE, value.area);
            output.encodeBooleanElement(descriptor, 11, value.isLiked);
            // tags are optional and only written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.tags != null) {
                output.encodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), value.tags);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[13];
            // One chained assignment fills both int slots, id and priority.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = Location.$serializer.INSTANCE;
            serializers[6] = stringSerializer;
            serializers[7] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[8] = SpotCategory.$serializer.INSTANCE;
            serializers[9] = BuiltinSerializersKt.getNullable(GroundOverlay.$serializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(Area.$serializer.INSTANCE);
            serializers[11] = BooleanSerializer.INSTANCE;
            serializers[12] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Tag.$serializer.INSTANCE));
            return serializers;
        }

        @Override
        public Spot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // True only when the format promises every element in index order, so no index lookup
            // is needed.
            boolean sequential = compositeDecoder.decodeSequentially();
            int mask = 0;
            Object thumbnail;
            Object groundOverlay;
            Object area;
            Object tags;
            boolean isLiked;
            Object category;
            String icon;
            String name;
            int priority;
            Object location;
            String colorName;
            int id;
            String areaName;
            if (sequential) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                priority = compositeDecoder.decodeIntElement(descriptor, 1);
                name = compositeDecoder.decodeStringElement(descriptor, 2);
                colorName = compositeDecoder.decodeStringElement(descriptor, 3);
                icon = compositeDecoder.decodeStringElement(descriptor, 4);
                location = compositeDecoder.decodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, null);
                areaName = compositeDecoder.decodeStringElement(descriptor, 6);
                thumbnail = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Image.$serializer.INSTANCE, null);
                category = compositeDecoder.decodeSerializableElement(descriptor, 8, SpotCategory.$serializer.INSTANCE, null);
                groundOverlay = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, GroundOverlay.$serializer.INSTANCE, null);
                area = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Area.$serializer.INSTANCE, null);
                isLiked = compositeDecoder.decodeBooleanElement(descriptor, 11);
                tags = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                // 8191 is 0x1FFF, all thirteen bits, since every element was read in the
                // sequential pass.
                mask = 8191;
            } else {
                // Defaults for elements that never appear; their bits stay clear, so the
                // constructor throws for any missing element among 0 to 11.
                tags = null;
                area = null;
                category = null;
                groundOverlay = null;
                thumbnail = null;
                location = null;
                name = null;
                colorName = null;
                icon = null;
                areaName = null;
                id = 0;
                isLiked = false;
                priority = 0;
                boolean decoding = true;
                while (decoding) {
                    // Returns the next element's index, or DECODE_DONE once the structure has no
                    // more elements.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            continue;
                        case 0:
                            id = compositeDecoder.decodeIntElement(descriptor, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            priority = compositeDecoder.decodeIntElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            name = compositeDecoder.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            colorName = compositeDecoder.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            icon = compositeDecoder.decodeStringElement(descriptor, 4);
                            mask |= 0x10;
                            continue;
                        case 5:
                            // The previous value is passed back in, so an element that appears
                            // more than once is decoded with the earlier result available to the
                            // library.
                            location = compositeDecoder.decodeSerializableElement(descriptor, 5, Location.$serializer.INSTANCE, location);
                            mask |= 0x20;
                            continue;
                        case 6:
                            areaName = compositeDecoder.decodeStringElement(descriptor, 6);
                            mask |= 0x40;
                            continue;
                        case 7:
                            thumbnail = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Image.$serializer.INSTANCE, thumbnail);
                            mask |= 0x80;
                            continue;
                        case 8:
                            category = compositeDecoder.decodeSerializableElement(descriptor, 8, SpotCategory.$serializer.INSTANCE, category);
                            mask |= 0x100;
                            continue;
                        case 9:
                            groundOverlay = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, GroundOverlay.$serializer.INSTANCE, groundOverlay);
                            mask |= 0x200;
                            continue;
                        case 10:
                            area = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Area.$serializer.INSTANCE, area);
                            mask |= 0x400;
                            continue;
                        case 11:
                            isLiked = compositeDecoder.decodeBooleanElement(descriptor, 11);
                            mask |= 0x800;
                            continue;
                        case 12:
                            tags = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            mask |= 0x1000;
                            continue;
                        // Any index outside 0 to 12 is rejected with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, as the decoder API expects.
            compositeDecoder.endStructure(descriptor);
            // The raw mask goes to the serializer constructor, which throws if any of bits 0 to 11
            // is missing.
            return new Spot(mask, id, priority, name, colorName, icon, (Location) location, areaName, (Image) thumbnail, (SpotCategory) category, (GroundOverlay) groundOverlay,
                    (Area) area, isLiked, (List) tags);
        }

        /**
         * Returns the shared static descriptor.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Spot has no type parameters, so the result is always the empty serializer array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
