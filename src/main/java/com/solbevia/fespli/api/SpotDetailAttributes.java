/*
 * Holds the detailed attributes of a spot: name, color, icon, optional description, area,
 * coordinates, an optional thumbnail, an image list and an optional tag list. It maps them to and
 * from a ten-element serialized structure. Its $serializer gives each element index i the mask bit
 * 1 << i. deserialize collects values and bits, either sequentially or through a switch over
 * decodeElementIndex. The constructor checks the required bits (375) and stores null for any
 * optional property whose bit is clear. serialize writes elements in index order and omits a null
 * description, thumbnail or tags unless defaults are requested, with ImageAttribute and
 * TagAttribute going through their own serializers.
 */
package com.solbevia.fespli.api;

import app.callbacks.BindingRegistry;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CombineFunction;
import unnamed.ListFormatter;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SpotDetailAttributes {

    /**
     * Static entry point returning the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public final String name;

    public final String colorName;
    public final String icon;

    /**
     * Optional, index 3 and bit 8. Stored as null when absent.
     */
    public final String description;

    public final String area;
    /**
     * lat and lng are required primitives on bits 32 and 64, so they have no null state. Absent
     * input fails the constructor rather than defaulting to 0.0.
     */
    public final double lat;

    public final double lng;
    /**
     * Optional, index 7 and bit 128. Null when absent.
     */
    public final ImageAttribute thumbnail;
    /**
     * Required, index 8 and bit 256. Declared as List but always decoded through
     * ArrayListSerializer.
     */
    public final List<ImageAttribute> images;

    /**
     * Optional, index 9 and bit 512. It is null when the key is absent, which differs from an
     * empty list, so callers must handle both.
     */
    public final ArrayList<TagAttribute> tags;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<SpotDetailAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single serializer instance. The descriptor order, childSerializers order and the mask bits
     * below must stay aligned.
     */
    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SpotDetailAttributes> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, and 10 is the number of elements
            // registered below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotDetailAttributes", instance, 10);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("color_name", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            // true marks an element optional. Only description (3), thumbnail (7) and tags (9) are
            // optional. The required indices sum to 1+2+4+16+32+64+256 = 375, the constructor's
            // required mask.
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("area", false);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lng", false);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("images", false);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must follow descriptor order. The nullable wrappers sit at indices 3, 7 and 9, and
            // images at index 8 is a non-null list of ImageAttribute.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), new ArrayListSerializer<>(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE))};
        }

        @Override
        public SpotDetailAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start as null or 0.0, so absent elements reach the constructor as defaults.
            // The constructor then nulls optional ones and rejects missing required ones.
            String name = null;
            Object tags = null;
            int mask = 0;
            String area = null;
            String icon = null;
            Object description = null;
            Object thumbnail = null;
            Object images = null;
            String colorName = null;
            double lat = 0.0d;
            double lng = 0.0d;
            // When the decoder supplies every element in order, all ten are read and mask becomes
            // 1023, meaning all ten bits are set.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                colorName = input.decodeStringElement(descriptor, 1);
                icon = input.decodeStringElement(descriptor, 2);
                description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                area = input.decodeStringElement(descriptor, 4);
                lat = input.decodeDoubleElement(descriptor, 5);
                lng = input.decodeDoubleElement(descriptor, 6);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, null);
                // Each call builds a new ArrayListSerializer around ImageAttribute's serializer.
                // null as the previous value means there is nothing to merge into.
                images = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer<>(ImageAttribute.$serializer.INSTANCE), null);
                tags = input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null);
                mask = 1023;
            } else {
                boolean reading = true;
                while (reading) {
                    // Each case ORs in bit 1 << index. For example, input lacking description,
                    // thumbnail and tags yields exactly 375, the required set, so those three
                    // become null.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            colorName = input.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            icon = input.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The earlier value is passed in, so a repeated key decodes against
                            // what was already read. The same holds for the other object-valued
                            // cases.
                            description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                            mask |= 8;
                            break;
                        case 4:
                            area = input.decodeStringElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            lat = input.decodeDoubleElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            lng = input.decodeDoubleElement(descriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            mask |= 128;
                            break;
                        case 8:
                            images = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer<>(ImageAttribute.$serializer.INSTANCE), images);
                            mask |= 256;
                            break;
                        case 9:
                            tags = input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
                            mask |= 512;
                            break;
                        default:
                            // Any index outside 0..9 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The raw casts restore the declared types. Presence is carried by mask, not by
            // whether a value is null.
            return new SpotDetailAttributes(mask, name, colorName, icon, (String) description, area, lat, lng, (ImageAttribute) thumbnail, (List) images, (ArrayList) tags);
        }

        @Override
        public void serialize(Encoder encoder, SpotDetailAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeStringElement(descriptor, 1, value.colorName);
            output.encodeStringElement(descriptor, 2, value.icon);
            // A null description is left out unless defaults are requested. Reading it back leaves
            // bit 8 clear and yields null again. Thumbnail and tags follow the same rule.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
            }
            output.encodeStringElement(descriptor, 4, value.area);
            output.encodeDoubleElement(descriptor, 5, value.lat);
            output.encodeDoubleElement(descriptor, 6, value.lng);
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 7, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            // images is always written, so it must be non-null on any object being serialized.
            output.encodeSerializableElement(descriptor, 8, new ArrayListSerializer<>(ImageAttribute.$serializer.INSTANCE), value.images);
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.tags != null) {
                output.encodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            output.endStructure(descriptor);
        }
    }

    // Each bit of mask marks a property that was present; 375 covers the required ones.
    public SpotDetailAttributes(int mask, String name, String colorName, String icon, String description, String area, double lat, double lng, ImageAttribute thumbnail, List images, ArrayList tags) {
        // For example, input missing lng has bit 64 clear. If it had everything else, mask = 959,
        // and 959 & 375 = 311 ≠ 375, so it throws. Optional bits do not affect this check.
        if (375 != (mask & 375)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 375, $serializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null would still stop construction before any field is
            // assigned.
            throw null;
        }
        this.name = name;
        this.colorName = colorName;
        this.icon = icon;
        // Bit 8 clear means description was absent, so the passed value is discarded in favour of
        // null.
        if ((mask & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.area = area;
        this.lat = lat;
        this.lng = lng;
        // Same rule for thumbnail, using bit 128.
        if ((mask & 128) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        this.images = images;
        // Same rule for tags, using bit 512, so a missing key gives null rather than an empty
        // list.
        if ((mask & 512) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotDetailAttributes)) {
            return false;
        }
        SpotDetailAttributes spotDetailAttributes = (SpotDetailAttributes) obj;
        // lat and lng are boxed and compared with Double.equals rather than ==. NaN therefore
        // equals NaN, while 0.0 and -0.0 are treated as different.
        return Intrinsics.areEqual(this.name, spotDetailAttributes.name) && Intrinsics.areEqual(this.colorName, spotDetailAttributes.colorName) && Intrinsics.areEqual(this.icon, spotDetailAttributes.icon) && Intrinsics.areEqual(this.description, spotDetailAttributes.description) && Intrinsics.areEqual(this.area, spotDetailAttributes.area) && Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(spotDetailAttributes.lat)) && Intrinsics.areEqual(Double.valueOf(this.lng), Double.valueOf(spotDetailAttributes.lng)) && Intrinsics.areEqual(this.thumbnail, spotDetailAttributes.thumbnail) && Intrinsics.areEqual(this.images, spotDetailAttributes.images) && Intrinsics.areEqual(this.tags, spotDetailAttributes.tags);
    }

    @Override
    public int hashCode() {
        // Starts the multiply-by-31 chain with name, colorName and icon through
        // CombineFunction.hashStep. name must be non-null because hashCode() is called on it
        // directly.
        int hash = CombineFunction.hashStep(this.icon, CombineFunction.hashStep(this.colorName, this.name.hashCode() * 31, 31), 31);
        String desc = this.description;
        // A null description contributes 0, then area is folded in.
        int withArea = CombineFunction.hashStep(this.area, (hash + (desc == null ? 0 : desc.hashCode())) * 31, 31);
        // Each double is hashed as Double.hashCode does, XOR-ing the high and low 32 bits of its
        // bit pattern. This keeps the hash consistent with the Double.equals comparison in equals.
        long latBits = Double.doubleToLongBits(this.lat);
        int withLat = (withArea + ((int) (latBits ^ (latBits >>> 32)))) * 31;
        long lngBits = Double.doubleToLongBits(this.lng);
        int withLng = (withLat + ((int) (lngBits ^ (lngBits >>> 32)))) * 31;
        ImageAttribute image = this.thumbnail;
        // Finishes with thumbnail (0 when null), images through BindingRegistry.hashCombine, and
        // tags (0 when null). Absent and explicit-null optional values therefore hash the same.
        return (BindingRegistry.hashCombine(this.images, (withLng + (image == null ? 0 : image.hashCode())) * 31, 31)) + (this.tags != null ? this.tags.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text of the form SpotDetailAttributes(name=…, …, tags=…). The final call
        // receives the tag list together with the ')' terminator.
        StringBuilder builder = StringBuilders.newBuilder("SpotDetailAttributes(name=");
        builder.append(this.name);
        builder.append(", colorName=");
        builder.append(this.colorName);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", description=");
        builder.append((Object) this.description);
        builder.append(", area=");
        builder.append(this.area);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", tags=");
        return ListFormatter.formatList(builder, this.tags, ')');
    }
}
