/*
 * Represents a stored map spot with an owner id, text fields, coordinates, a deletion flag, an
 * image link and two timestamps, and converts it to and from a serial form. The nested
 * $serializer's descriptor lists ten elements in a fixed order. That order sets the element
 * indices, the bits of the seen mask, the switch cases in deserialize and the order of
 * childSerializers, so all four must change together. Decoding collects values into locals, sets
 * one bit per key it sees, and hands the mask to the mask constructor, which rejects input that
 * lacks a required key. Both dates pass through DateSerializer in each direction.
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
 * A spot the user placed on the map.
 */
@Serializable
public final class UserSpotAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Optional serial key user_id, so this is null when the key is absent.
     */
    public final String userId;
    /**
     * Required key; its serializer is not wrapped in getNullable, so an explicit null is rejected
     * on decode.
     */
    public final String name;
    public final String title;
    public final String description;
    /**
     * The coordinates and the deleted flag are required primitives; their bits are part of the 626
     * mask.
     */
    public final double lat;
    public final double lng;
    public final boolean deleted;
    public final String imageUrl;
    /**
     * Optional, so it may be null; updatedAt below is required and uses the non-nullable
     * DateSerializer.
     */
    public final Date createdAt;
    public final Date updatedAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserSpotAttributes(int seen, String userId, String name, String title, String description, double lat, double lng, boolean deleted, String imageUrl, Date createdAt, Date updatedAt) {
        // The mask 626 is 2 + 16 + 32 + 64 + 512, the bits of the required elements name (index
        // 1), lat (4), lng (5), deleted (6) and updated_at (9). Example: input with every key
        // except lat gives seen 1023 - 16 = 1007, and 1007 & 626 = 610, which is not 626, so
        // decoding fails.
        if (626 != (seen & 626)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 626, $serializer.INSTANCE.getDescriptor());
            // The helper throws an exception naming the missing elements; this throw only
            // satisfies Java's definite-assignment rule for the final fields on this path.
            throw null;
        }
        this.userId = (seen & 1) == 0 ? null : userId;
        // Required elements are copied without a mask test, because the check above has already
        // proved that their bits are set.
        this.name = name;
        this.title = (seen & 4) == 0 ? null : title;
        this.description = (seen & 8) == 0 ? null : description;
        this.lat = lat;
        this.lng = lng;
        this.deleted = deleted;
        this.imageUrl = (seen & 128) == 0 ? null : imageUrl;
        this.createdAt = (seen & 256) == 0 ? null : createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSpotAttributes)) {
            return false;
        }
        UserSpotAttributes that = (UserSpotAttributes) other;
        // Reference fields compare through Intrinsics.areEqual, which is null-safe; the doubles
        // and the boolean below compare as primitives.
        if (!Intrinsics.areEqual(userId, that.userId)) {
            return false;
        }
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
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; a null reference adds 0,
        // and the primitives use Double.hashCode and Boolean.hashCode.
        int result = 0;
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + Double.hashCode(lat);
        result = result * 31 + Double.hashCode(lng);
        result = result * 31 + Boolean.hashCode(deleted);
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls written as "null".
        return "UserSpotAttributes(" + "userId=" + userId + ", " + "name=" + name + ", " + "title=" + title + ", " + "description=" + description + ", " + "lat=" + lat + ", " + "lng=" + lng + ", " + "deleted=" + deleted + ", " + "imageUrl=" + imageUrl + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserSpotAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserSpotAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserSpotAttributes", INSTANCE, 10);
            // Serial names are snake_case; true marks keys that may be missing, and the entries
            // marked false are exactly the ones whose bits form the 626 mask.
            desc.addElement("user_id", true);
            desc.addElement("name", false);
            desc.addElement("title", true);
            desc.addElement("description", true);
            desc.addElement("lat", false);
            desc.addElement("lng", false);
            desc.addElement("deleted", false);
            desc.addElement("image_url", true);
            desc.addElement("created_at", true);
            desc.addElement("updated_at", false);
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
            // One serializer per index: the optional strings and created_at are wrapped in
            // getNullable so an explicit null is accepted there, while name, the numbers, deleted
            // and updated_at use non-null serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), DateSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, UserSpotAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Optional elements are skipped when null unless the format encodes defaults, so a
            // spot decoded without a title re-encodes without that key.
            if (output.shouldEncodeElementDefault(desc, 0) || value.userId != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.userId);
            }
            // Required elements are always written, in index order.
            output.encodeStringElement(desc, 1, value.name);
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.description);
            }
            output.encodeDoubleElement(desc, 4, value.lat);
            output.encodeDoubleElement(desc, 5, value.lng);
            output.encodeBooleanElement(desc, 6, value.deleted);
            if (output.shouldEncodeElementDefault(desc, 7) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, value.createdAt);
            }
            output.encodeSerializableElement(desc, 9, DateSerializer.INSTANCE, value.updatedAt);
            output.endStructure(desc);
        }

        @Override
        public UserSpotAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals start at null, 0.0 and false. These starting values reach the instance
            // only for optional keys, because a missing required key fails the mask check in the
            // constructor.
            String userId = null;
            String name = null;
            String title = null;
            String description = null;
            double lat = 0.0;
            double lng = 0.0;
            boolean deleted = false;
            String imageUrl = null;
            // The dates are held as Object and cast to Date when the instance is built.
            Object createdAt = null;
            Object updatedAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the descriptor index of the next key, or DECODE_DONE at the end of the
                // structure; indices outside 0 to 9 fall to the default case.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, and the result
                        // replaces the local, so a repeated key keeps the last decoded value.
                        userId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, userId);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        description = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                        break;
                    case 4:
                        lat = input.decodeDoubleElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        lng = input.decodeDoubleElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        deleted = input.decodeBooleanElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        imageUrl = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, imageUrl);
                        seen |= 128;
                        break;
                    case 8:
                        createdAt = input.decodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, createdAt);
                        seen |= 256;
                        break;
                    case 9:
                        updatedAt = input.decodeSerializableElement(desc, 9, DateSerializer.INSTANCE, updatedAt);
                        seen |= 512;
                        break;
                    default:
                        // An index this descriptor does not define aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The required-key check happens in this constructor, not in the loop, so a missing
            // key surfaces only after the whole structure has been read.
            return new UserSpotAttributes(seen, userId, name, title, description, lat, lng, deleted, imageUrl, (Date) createdAt, (Date) updatedAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
