/*
 * Holds two optional related resources of a reservation orderable, read and written under the keys
 * "record" and "reservation", together with its own kotlinx.serialization serializer. Decoding
 * goes through $serializer.deserialize, which accepts the elements in any order, sets a bit for
 * each one it reads and passes that mask to the constructor, where a clear bit forces the field to
 * null. Encoding walks the same two element indices and leaves out a null field unless the format
 * asks for default values. equals, hashCode and toString all read the same two fields.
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
 * The passes and reservation of a reservation orderable.
 */
@Serializable
public final class ReservationOrderableRelationships {
    /**
     * Static entry point to the serializer; the marker constructor is the one used to build it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, with serial name "record". It is null when the key was absent or held an explicit
     * null.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> firstRelation;
    /**
     * Element 1, with serial name "reservation". The same null rules apply as for firstRelation.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> secondRelation;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ReservationOrderableRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> firstRelation, APIResource<PartialResourceData, Nothing, Nothing> secondRelation) {
        // The mask also drops any value passed for an absent element, so an argument only gets
        // through when its bit is set; for example, seen = 2 keeps secondRelation and leaves
        // firstRelation null.
        this.firstRelation = (seen & 1) == 0 ? null : firstRelation;
        this.secondRelation = (seen & 2) == 0 ? null : secondRelation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrderableRelationships)) {
            return false;
        }
        ReservationOrderableRelationships that = (ReservationOrderableRelationships) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // argument, so relations missing on both sides still match.
        if (!Intrinsics.areEqual(firstRelation, that.firstRelation)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondRelation, that.secondRelation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds both fields with the multiplier 31, starting from 0, with a null field adding 0.
        // Two null fields give 0, and because equals reads the same fields, equal instances always
        // hash alike.
        int result = 0;
        result = result * 31 + (firstRelation == null ? 0 : firstRelation.hashCode());
        result = result * 31 + (secondRelation == null ? 0 : secondRelation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReservationOrderableRelationships(" + "firstRelation=" + firstRelation + ", " + "secondRelation=" + secondRelation + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ReservationOrderableRelationships> serializer() {
            // Always returns the one shared instance rather than building a new serializer.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReservationOrderableRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor is built with a reference to it.
            INSTANCE = new $serializer();
            // The count 2 must match the addElement calls below. Their order fixes the indices
            // used in serialize, in deserialize and for the seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationOrderableRelationships", INSTANCE, 2);
            // The true flag marks the element optional, so input without this key still decodes.
            desc.addElement("record", true);
            desc.addElement("reservation", true);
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
            // One entry per element, in index order, each wrapped as nullable so that an explicit
            // null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, ReservationOrderableRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless the output format asks for defaults to be written; a
            // non-null field is always written.
            if (output.shouldEncodeElementDefault(desc, 0) || value.firstRelation != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.firstRelation);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.secondRelation != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.secondRelation);
            }
            output.endStructure(desc);
        }

        @Override
        public ReservationOrderableRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object firstRelation = null;
            Object secondRelation = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in whatever order the input holds them, so the loop runs until
                // DECODE_DONE instead of a fixed number of times.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed back in. If the key appears twice, the later
                        // read replaces the earlier one and the bit simply stays set.
                        firstRelation = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), firstRelation);
                        seen |= 1;
                        break;
                    case 1:
                        secondRelation = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), secondRelation);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The locals are typed Object because the decode call is generic, so these casts are
            // unchecked and rest on the serializer used for each element.
            return new ReservationOrderableRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) firstRelation, (APIResource<PartialResourceData, Nothing, Nothing>) secondRelation);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
