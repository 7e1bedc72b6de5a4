/*
 * Holds one ground overlay record made of an id, attributes and relationships, and converts it to
 * and from kotlinx.serialization formats under the serial name ground_overlay. To write a record,
 * the nested $serializer first has SpotIncludedData.writeSelf write the parent's part, then writes
 * elements 0 to 2 in index order. To read one, it loops over whatever element indices the decoder
 * reports and records each arrival in a presence mask. It then hands that mask to the constructor,
 * which rejects any record that lacks one of the three elements. Companion.serializer returns the
 * single shared $serializer, and equals, hashCode and toString cover exactly the three fields.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Ground overlay included with the spots.
 */
@Serializable
public final class GroundOverlayData extends SpotIncludedData {
    /**
     * Single entry point for getting the serializer, created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final GroundOverlayAttributes attributes;
    public final GroundOverlayRelationships relationships;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent element fails.
     */
    public GroundOverlayData(int seen, String id, GroundOverlayAttributes attributes, GroundOverlayRelationships relationships) {
        // The whole presence mask goes to SpotIncludedData before this class checks its own bits.
        super(seen);
        // 7 sets bits 0, 1 and 2, so id, attributes and relationships must all have been decoded;
        // for example seen = 5 (id and relationships only) gives 5 & 7 = 5, which is not 7, so
        // decoding fails and reports attributes as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line never runs; it only ends the
            // branch for Java's flow analysis.
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroundOverlayData)) {
            return false;
        }
        GroundOverlayData that = (GroundOverlayData) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so every
        // field is compared by value.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, that.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationships, that.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31 and a null field adds 0, so two objects
        // that are equal under equals always get the same hash.
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (attributes == null ? 0 : attributes.hashCode());
        result = result * 31 + (relationships == null ? 0 : relationships.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GroundOverlayData(" + "id=" + id + ", " + "attributes=" + attributes + ", " + "relationships=" + relationships + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GroundOverlayData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GroundOverlayData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is ground_overlay rather than the class name, and 3 is the element
            // count that the indices 0 to 2 below rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ground_overlay", INSTANCE, 3);
            // false marks the element as required; all three are required, which matches the mask
            // 7 checked in the constructor.
            desc.addElement("id", false);
            desc.addElement("attributes", false);
            desc.addElement("relationships", false);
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
            // The order must match descriptor indices 0, 1 and 2.
            return new KSerializer[]{StringSerializer.INSTANCE, GroundOverlayAttributes.$serializer.INSTANCE, GroundOverlayRelationships.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, GroundOverlayData value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The parent's elements go into the same structure before this class's own three.
            SpotIncludedData.writeSelf(value, output, desc);
            output.encodeStringElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, GroundOverlayAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(desc, 2, GroundOverlayRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(desc);
        }

        @Override
        public GroundOverlayData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            // Kept as Object and cast only when the record is built.
            Object attributes = null;
            Object relationships = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in whatever order the format supplies. If an index repeats, the
                // later value wins, and the earlier value is passed back as the previous value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        attributes = input.decodeSerializableElement(desc, 1, GroundOverlayAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                        break;
                    case 2:
                        relationships = input.decodeSerializableElement(desc, 2, GroundOverlayRelationships.$serializer.INSTANCE, relationships);
                        seen |= 4;
                        break;
                    default:
                        // Any index past 2 is rejected, not skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // An element that never arrived is still null here; the constructor's mask check turns
            // that into an error.
            return new GroundOverlayData(seen, id, (GroundOverlayAttributes) attributes, (GroundOverlayRelationships) relationships);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
