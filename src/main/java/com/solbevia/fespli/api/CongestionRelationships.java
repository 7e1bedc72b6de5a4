/*
 * Holds the two relationship links of a congestion entry, stages and spots, and converts them with
 * kotlinx.serialization. Each link is an APIResource over a list of PartialResourceData, with
 * Nothing in its other two type slots. The nested $serializer describes two required elements,
 * stages at index 0 and spots at index 1. deserialize collects them with one bit per index and
 * passes them to the bit-mask constructor, which throws unless both bits are set; serialize writes
 * both unconditionally. The serializers for each element are rebuilt from APIResource.Companion,
 * an ArrayListSerializer and Nothing.$serializer on every call rather than cached.
 */
package com.solbevia.fespli.api;

import views.ItemViewTypes;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CongestionRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Declared before stages, but the constructor, equals, hashCode, toString and the descriptor
     * all take stages first.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> spots;
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> stages;

    /**
     * Parameters follow descriptor order, stages then spots. 3 covers bits 1 and 2: with only
     * stages read, bits is 1 and 1 & 3 is 1, so the missing-field exception is raised for spots.
     */
    public CongestionRelationships(int bits, APIResource stages, APIResource spots) {
        if (3 != (bits & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bits, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stages = stages;
        this.spots = spots;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CongestionRelationships)) {
            return false;
        }
        CongestionRelationships congestionRelationships = (CongestionRelationships) o;
        if (!Intrinsics.areEqual(this.stages, congestionRelationships.stages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spots, congestionRelationships.spots)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // stages hash times 31 plus spots hash; both fields are dereferenced directly, since the
        // constructor only completes with both bits set.
        return (this.stages.hashCode() * 31) + this.spots.hashCode();
    }

    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("CongestionRelationships(stages=");
        newBuilder.append(this.stages).append(", spots=").append(this.spots).append(')');
        return newBuilder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<CongestionRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CongestionRelationships", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("stages", false);
            pluginGeneratedSerialDescriptor.addElement("spots", false);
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
            // Index 0 gets APIResource.Companion.serializer built from a PartialResourceData list
            // serializer and two Nothing serializers; index 1 gets its serializer from
            // ItemViewTypes.resourceListSerializer given the element serializer, the companion and
            // the same two Nothing serializers.
            APIResource.Companion companion = APIResource.Companion;
            ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{companion.serializer(listSerializer, nothingSerializer, nothingSerializer), ItemViewTypes.resourceListSerializer(PartialResourceData.$serializer.INSTANCE, companion, nothingSerializer, nothingSerializer)};
        }

        @Override
        public CongestionRelationships deserialize(Decoder decoder) {
            Object stages;
            Object spots;
            int bits;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential mode reads both elements in order and sets bits to 3; spots here uses the
            // ItemViewTypes serializer, as childSerializers and serialize do.
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                stages = input.decodeSerializableElement(serialDesc, 0, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), null);
                spots = input.decodeSerializableElement(serialDesc, 1, ItemViewTypes.resourceListSerializer(PartialResourceData.$serializer.INSTANCE, companion, nothingSerializer, nothingSerializer), null);
                bits = 3;
            } else {
                // Both locals start null and bits at 0, so an element the loop never sees leaves
                // its bit clear for the constructor check.
                stages = null;
                boolean reading = true;
                spots = null;
                bits = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        APIResource.Companion companion = APIResource.Companion;
                        ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        // The stages value read so far is passed back as the previous value when
                        // the element appears again.
                        stages = input.decodeSerializableElement(serialDesc, 0, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), stages);
                        bits |= 1;
                    } else if (index == 1) {
                        // In this path spots is read with APIResource.Companion.serializer, built
                        // the same way as for stages, rather than with
                        // ItemViewTypes.resourceListSerializer.
                        APIResource.Companion companion = APIResource.Companion;
                        ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        spots = input.decodeSerializableElement(serialDesc, 1, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), spots);
                        bits |= 2;
                    } else {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The values are held as Object and cast to the raw APIResource type; a null from an
            // absent element never reaches a field, because the constructor throws first.
            return new CongestionRelationships(bits, (APIResource) stages, (APIResource) spots);
        }

        @Override
        public void serialize(Encoder encoder, CongestionRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // stages is written before spots with the same serializers childSerializers reports,
            // keeping index order 0 then 1.
            output.encodeSerializableElement(serialDesc, 0, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), value.stages);
            output.encodeSerializableElement(serialDesc, 1, ItemViewTypes.resourceListSerializer(PartialResourceData.$serializer.INSTANCE, companion, nothingSerializer, nothingSerializer), value.spots);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CongestionRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
