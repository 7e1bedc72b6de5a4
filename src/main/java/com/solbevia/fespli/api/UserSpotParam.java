/*
 * Describes one spot sent for syncing: an optional name, title, description and image link, plus
 * required coordinates, a deletion flag and an update time. Callers build it with the plain
 * constructor. The nested $serializer writes it field by field and reads it back through the mask
 * constructor, which demands the required keys. Descriptor order fixes indices 0 to 7, the seen
 * bits 1 to 128, the switch cases and the childSerializers order, so these must move together.
 * Compared with UserSpotAttributes, there is no owner id or creation time, and the update time
 * comes before the image link.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import java.util.Date;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One user spot to sync.
 */
@Serializable
public final class UserSpotParam {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String title;
    public final String description;
    public final double lat;
    public final double lng;
    public final boolean deleted;
    public final Date updatedAt;
    public final String imageUrl;

    /**
     * Stores the values as given, with no checks; null optional strings are omitted on encode
     * unless the format encodes defaults, and updatedAt is written with the non-nullable
     * DateSerializer.
     */
    public UserSpotParam(String name, String title, String description, double lat, double lng, boolean deleted, Date updatedAt, String imageUrl) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.lat = lat;
        this.lng = lng;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
        this.imageUrl = imageUrl;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserSpotParam(int seen, String name, String title, String description, double lat, double lng, boolean deleted, Date updatedAt, String imageUrl) {
        // The mask 120 is 8 + 16 + 32 + 64, the bits of lat (index 3), lng (4), deleted (5) and
        // updated_at (6). Example: keys name, lat, lng and deleted without updated_at give seen 1
        // + 8 + 16 + 32 = 57, and 57 & 120 = 56, so decoding fails.
        if (120 != (seen & 120)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 120, $serializer.INSTANCE.getDescriptor());
            // The helper throws and names the missing elements; this throw only satisfies Java's
            // definite-assignment rule for the final fields.
            throw null;
        }
        // Here name is optional, unlike in UserSpotAttributes, so it gets a mask test.
        this.name = (seen & 1) == 0 ? null : name;
        this.title = (seen & 2) == 0 ? null : title;
        this.description = (seen & 4) == 0 ? null : description;
        // Required elements need no test, because the check above has already proved their bits
        // are set.
        this.lat = lat;
        this.lng = lng;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
        this.imageUrl = (seen & 128) == 0 ? null : imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSpotParam)) {
            return false;
        }
        UserSpotParam that = (UserSpotParam) other;
        // Intrinsics.areEqual is null-safe, so two spots with a null name, title or image link can
        // still be equal.
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (lat != that.lat) {
            return false;
        }
        if (lng != that.lng) {
            return false;
        }
        if (deleted != that.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; nulls add 0, and the
        // primitives use Double.hashCode and Boolean.hashCode.
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + Double.hashCode(lat);
        result = result * 31 + Double.hashCode(lng);
        result = result * 31 + Boolean.hashCode(deleted);
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserSpotParam(" + "name=" + name + ", " + "title=" + title + ", " + "description=" + description + ", " + "lat=" + lat + ", " + "lng=" + lng + ", " + "deleted=" + deleted + ", " + "updatedAt=" + updatedAt + ", " + "imageUrl=" + imageUrl + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserSpotParam> serializer() {
            // Returns the single shared serializer created in the static block.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserSpotParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserSpotParam", INSTANCE, 8);
            // Serial names are snake_case. The entries flagged false are exactly those in the 120
            // mask, and the order here defines each element's index.
            desc.addElement("name", true);
            desc.addElement("title", true);
            desc.addElement("description", true);
            desc.addElement("lat", false);
            desc.addElement("lng", false);
            desc.addElement("deleted", false);
            desc.addElement("updated_at", false);
            desc.addElement("image_url", true);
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
            // The array is ordered by index: the optional strings are wrapped in getNullable,
            // while the coordinates, deleted and updated_at use non-null serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, UserSpotParam value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each optional string is written only when it is non-null or the format encodes
            // defaults, so an absent name stays absent after a round trip.
            if (output.shouldEncodeElementDefault(desc, 0) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
            }
            // Required elements are always written, with the same indices the descriptor assigned.
            output.encodeDoubleElement(desc, 3, value.lat);
            output.encodeDoubleElement(desc, 4, value.lng);
            output.encodeBooleanElement(desc, 5, value.deleted);
            output.encodeSerializableElement(desc, 6, DateSerializer.INSTANCE, value.updatedAt);
            if (output.shouldEncodeElementDefault(desc, 7) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.imageUrl);
            }
            output.endStructure(desc);
        }

        @Override
        public UserSpotParam deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The starting values count only for optional keys; a missing required key fails the
            // mask check in the constructor.
            String name = null;
            String title = null;
            String description = null;
            double lat = 0.0;
            double lng = 0.0;
            boolean deleted = false;
            // Held as Object and cast to Date when the instance is built.
            Object updatedAt = null;
            String imageUrl = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Yields the index of each key in turn and DECODE_DONE at the end; indices outside
                // 0 to 7 reach the default case.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed as the previous value, and the result
                        // replaces it, so a repeated key keeps the last one read.
                        name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        description = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        lat = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        lng = input.decodeDoubleElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        deleted = input.decodeBooleanElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        updatedAt = input.decodeSerializableElement(desc, 6, DateSerializer.INSTANCE, updatedAt);
                        seen |= 64;
                        break;
                    case 7:
                        imageUrl = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, imageUrl);
                        seen |= 128;
                        break;
                    default:
                        // Decoding stops for an index this descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor runs the required-key check after the whole structure has been read.
            return new UserSpotParam(seen, name, title, description, lat, lng, deleted, (Date) updatedAt, imageUrl);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
