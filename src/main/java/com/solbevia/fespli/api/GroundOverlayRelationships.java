/*
 * Wraps the single area relationship of a ground overlay and serializes it as a one-element
 * structure whose serial name is the fully qualified class name. The area value is an APIResource
 * parameterized with PartialResourceData and Nothing twice. The $serializer asks
 * APIResource.Companion for that parameterized serializer on each call instead of keeping one.
 * Decoding records whether the element arrived in a presence mask, and the constructor fails
 * unless bit 0 is set, so a relationships object without an area is never built.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
 * The area of a ground overlay.
 */
@Serializable
public final class GroundOverlayRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> area;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent element fails.
     */
    public GroundOverlayRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> area) {
        // Bit 0 stands for the only element, area, so seen = 0 (an empty structure) fails here and
        // seen = 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.area = area;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroundOverlayRelationships)) {
            return false;
        }
        GroundOverlayRelationships that = (GroundOverlayRelationships) other;
        // With only one field, two instances are equal exactly when their area values are equal or
        // both are null.
        if (!Intrinsics.areEqual(area, that.area)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With one field this reduces to 0 * 31 plus area's hash, so the result is
        // area.hashCode(), or 0 when area is null.
        result = result * 31 + (area == null ? 0 : area.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GroundOverlayRelationships(" + "area=" + area + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GroundOverlayRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GroundOverlayRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Unlike the types named ground_overlay and headline, this one keeps its fully
            // qualified class name as its serial name.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GroundOverlayRelationships", INSTANCE, 1);
            // false makes area required, which matches the bit 0 check in the constructor.
            desc.addElement("area", false);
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
            // The three type-argument serializers here must stay the same as those passed in
            // serialize and deserialize.
            return new KSerializer[]{APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, GroundOverlayRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The raw KSerializer cast lets the APIResource serializer, built from three type
            // arguments, accept value.area without a generic mismatch.
            output.encodeSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.area);
            output.endStructure(desc);
        }

        @Override
        public GroundOverlayRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object area = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // If area appears more than once, the value decoded earlier is passed in
                        // as the previous value.
                        area = input.decodeSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), area);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 exists, so any other index fails decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The unchecked cast assumes the decoder returned the parameterized APIResource that
            // the serializer above produces.
            return new GroundOverlayRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) area);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
