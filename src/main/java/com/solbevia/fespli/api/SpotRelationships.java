/*
 * Holds three optional links of a spot (its category, ground overlay and area), each an
 * APIResource of one PartialResourceData with Nothing as the other two type arguments. The nested
 * serializer names the elements category, ground_overlay and area at indices 0 to 2 and writes
 * only non-null links unless defaults are encoded. While reading, it records each element it saw
 * in a bit mask. The constructor keeps a link only when its bit is set, so any mix of present and
 * absent links decodes without error.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Category, ground overlay and area of a spot.
 */
@Serializable
public final class SpotRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> category;
    /**
     * Field name for the element that is serialized as ground_overlay.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> groundOverlay;
    public final APIResource<PartialResourceData, Nothing, Nothing> area;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public SpotRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> category, APIResource<PartialResourceData, Nothing, Nothing> groundOverlay, APIResource<PartialResourceData, Nothing, Nothing> area) {
        // Bits 1, 2 and 4 stand for category, groundOverlay and area; seen = 6 drops category to
        // null and keeps the other two.
        this.category = (seen & 1) == 0 ? null : category;
        this.groundOverlay = (seen & 2) == 0 ? null : groundOverlay;
        this.area = (seen & 4) == 0 ? null : area;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotRelationships)) {
            return false;
        }
        SpotRelationships that = (SpotRelationships) other;
        // Two absent links compare equal, since Intrinsics.areEqual returns true for two nulls.
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(groundOverlay, that.groundOverlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The fold is order-dependent with multiplier 31: with only area set to hash h the result
        // is h, and with only category set it is h * 961.
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (groundOverlay == null ? 0 : groundOverlay.hashCode());
        result = result * 31 + (area == null ? 0 : area.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpotRelationships(" + "category=" + category + ", " + "groundOverlay=" + groundOverlay + ", " + "area=" + area + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SpotRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotRelationships", INSTANCE, 3);
            desc.addElement("category", true);
            // The serial name ground_overlay differs from the field name and is what the format
            // reads and writes for groundOverlay, at index 1.
            desc.addElement("ground_overlay", true);
            desc.addElement("area", true);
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
            // One nullable APIResource serializer per element, in the same order as the
            // descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, SpotRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Null links are left out unless the format encodes defaults, so an explicit null that
            // was read in is not written back out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.groundOverlay != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.groundOverlay);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.area);
            }
            output.endStructure(desc);
        }

        @Override
        public SpotRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object category = null;
            Object groundOverlay = null;
            Object area = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices come from the decoder in whatever order the input holds them, until
                // DECODE_DONE.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        category = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                        seen |= 1;
                        break;
                    case 1:
                        groundOverlay = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), groundOverlay);
                        // Bit 2 is set even when the decoded ground overlay is null, so an
                        // explicit null counts as present.
                        seen |= 2;
                        break;
                    case 2:
                        area = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), area);
                        seen |= 4;
                        break;
                    default:
                        // An index the descriptor does not define ends decoding with an error.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts rely on each slot having been filled only by its APIResource serializer,
            // or left null.
            return new SpotRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) category, (APIResource<PartialResourceData, Nothing, Nothing>) groundOverlay, (APIResource<PartialResourceData, Nothing, Nothing>) area);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
