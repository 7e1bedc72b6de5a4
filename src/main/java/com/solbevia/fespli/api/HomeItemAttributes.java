/*
 * Describes one home-screen block: a required item type and priority, plus ten optional display
 * fields such as title, thumbnail, durations, pass type, spot id, tags and metadata. The nested
 * kotlinx.serialization serializer maps these to snake_case elements and writes each optional
 * field only when it is non-null or defaults are requested. It reads elements in any order into
 * locals, setting one bit per element index in a presence mask. The mask-taking constructor then
 * requires bits 0 and 1 and sets each optional field whose bit is clear to null, so absence and
 * explicit null look the same afterwards.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One block of the home screen; itemType selects what it shows.
 */
@Serializable
public final class HomeItemAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Wire name item_type, index 0, required.
     */
    public final String itemType;
    /**
     * Required at index 1; being primitive, it cannot be null, unlike the boxed Integer fields.
     */
    public final int priority;
    public final String title;
    public final String subtitle;
    public final String description;
    public final ImageAttribute thumbnail;
    /**
     * duration, durationMin and spotId are boxed Integer so that a missing element can be null
     * instead of 0.
     */
    public final Integer duration;
    public final Integer durationMin;
    public final String passType;
    public final Integer spotId;
    /**
     * Null when the element is absent; a present but empty array decodes to an empty list, which
     * stays distinct from null.
     */
    public final List<TagAttribute> tags;
    public final HomeItemMetadata metadata;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public HomeItemAttributes(int seen, String itemType, int priority, String title, String subtitle, String description, ImageAttribute thumbnail, Integer duration, Integer durationMin, String passType, Integer spotId, List<TagAttribute> tags, HomeItemMetadata metadata) {
        // Mask 3 is bits 0 and 1, item_type and priority. Example: input with item_type, title and
        // tags gives seen = 1|4|1024 = 1029, and 1029 & 3 = 1, so decoding fails for the missing
        // priority.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemType = itemType;
        this.priority = priority;
        // Bit i matches descriptor index i, so the masks run 4, 8, 16 and so on up to 2048 for
        // indices 2 to 11. Moving an element in the descriptor means renumbering these masks and
        // the seen updates in deserialize together.
        this.title = (seen & 4) == 0 ? null : title;
        this.subtitle = (seen & 8) == 0 ? null : subtitle;
        this.description = (seen & 16) == 0 ? null : description;
        this.thumbnail = (seen & 32) == 0 ? null : thumbnail;
        this.duration = (seen & 64) == 0 ? null : duration;
        this.durationMin = (seen & 128) == 0 ? null : durationMin;
        this.passType = (seen & 256) == 0 ? null : passType;
        this.spotId = (seen & 512) == 0 ? null : spotId;
        this.tags = (seen & 1024) == 0 ? null : tags;
        this.metadata = (seen & 2048) == 0 ? null : metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeItemAttributes)) {
            return false;
        }
        HomeItemAttributes that = (HomeItemAttributes) other;
        if (!Intrinsics.areEqual(itemType, that.itemType)) {
            return false;
        }
        // priority is compared by value; every other field goes through Intrinsics.areEqual, which
        // accepts nulls and otherwise calls equals, so tags compare element by element via
        // List.equals.
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, that.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationMin, that.durationMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(passType, that.passType)) {
            return false;
        }
        if (!Intrinsics.areEqual(spotId, that.spotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, that.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, that.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields combine in the same order as equals, with nulls counting as 0. After the twelve
        // multiplications by 31, int arithmetic wraps around once the value passes the int range;
        // the wrapped result is still the same for equal objects.
        result = result * 31 + (itemType == null ? 0 : itemType.hashCode());
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (durationMin == null ? 0 : durationMin.hashCode());
        result = result * 31 + (passType == null ? 0 : passType.hashCode());
        result = result * 31 + (spotId == null ? 0 : spotId.hashCode());
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HomeItemAttributes(" + "itemType=" + itemType + ", " + "priority=" + priority + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "description=" + description + ", " + "thumbnail=" + thumbnail + ", " + "duration=" + duration + ", " + "durationMin=" + durationMin + ", " + "passType=" + passType + ", " + "spotId=" + spotId + ", " + "tags=" + tags + ", " + "metadata=" + metadata + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<HomeItemAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HomeItemAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // 12 elements. The string arguments are the wire names, so the Java fields stay
            // camelCase while the input uses item_type, duration_min, pass_type and spot_id.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HomeItemAttributes", INSTANCE, 12);
            desc.addElement("item_type", false);
            desc.addElement("priority", false);
            desc.addElement("title", true);
            desc.addElement("subtitle", true);
            desc.addElement("description", true);
            desc.addElement("thumbnail", true);
            desc.addElement("duration", true);
            desc.addElement("duration_min", true);
            desc.addElement("pass_type", true);
            desc.addElement("spot_id", true);
            desc.addElement("tags", true);
            desc.addElement("metadata", true);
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
            // Index order as in the descriptor; every optional element is wrapped as nullable, and
            // tags use an ArrayListSerializer over TagAttribute.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(HomeItemMetadata.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, HomeItemAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The two required elements are written unconditionally.
            output.encodeStringElement(desc, 0, value.itemType);
            output.encodeIntElement(desc, 1, value.priority);
            // Each optional element is skipped when null unless the encoder asks to encode
            // defaults; decoding an absent one gives null again, so the round trip keeps the
            // value.
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.duration != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.duration);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.durationMin != null) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.durationMin);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.passType != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.passType);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.spotId != null) {
                output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, value.spotId);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.tags != null) {
                // A new ArrayListSerializer is created for each write; the raw cast lets it take
                // the List value.
                output.encodeNullableSerializableElement(desc, 10, (KSerializer) new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.metadata != null) {
                output.encodeNullableSerializableElement(desc, 11, HomeItemMetadata.$serializer.INSTANCE, value.metadata);
            }
            output.endStructure(desc);
        }

        @Override
        public HomeItemAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String itemType = null;
            // A placeholder only; the constructor fails before this value is used if priority was
            // never read.
            int priority = 0;
            String title = null;
            String subtitle = null;
            String description = null;
            // Non-string elements are held as Object and cast once, in the constructor call.
            Object thumbnail = null;
            Object duration = null;
            Object durationMin = null;
            String passType = null;
            Object spotId = null;
            Object tags = null;
            Object metadata = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // DECODE_DONE stops the loop; indices above 11 throw UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        itemType = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        priority = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                        seen |= 8;
                        break;
                    case 4:
                        description = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        seen |= 16;
                        break;
                    case 5:
                        thumbnail = input.decodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, thumbnail);
                        seen |= 32;
                        break;
                    case 6:
                        duration = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, duration);
                        seen |= 64;
                        break;
                    case 7:
                        durationMin = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, durationMin);
                        seen |= 128;
                        break;
                    case 8:
                        passType = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, passType);
                        seen |= 256;
                        break;
                    case 9:
                        spotId = input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, spotId);
                        seen |= 512;
                        break;
                    case 10:
                        // A list serializer is built here too; its element serializer must match
                        // the one in serialize and childSerializers, or the written and read
                        // shapes would differ.
                        tags = input.decodeNullableSerializableElement(desc, 10, (KSerializer) new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags);
                        seen |= 1024;
                        break;
                    case 11:
                        metadata = input.decodeNullableSerializableElement(desc, 11, HomeItemMetadata.$serializer.INSTANCE, metadata);
                        seen |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts are unchecked; each local is assigned only by the serializer for its own
            // index, so the types line up.
            return new HomeItemAttributes(seen, itemType, priority, title, subtitle, description, (ImageAttribute) thumbnail, (Integer) duration, (Integer) durationMin, passType, (Integer) spotId, (List<TagAttribute>) tags, (HomeItemMetadata) metadata);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
