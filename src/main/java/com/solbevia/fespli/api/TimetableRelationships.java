/*
 * Holds three optional links of a timetable entry (stage, festival date and artist), each an
 * APIResource over PartialResourceData, and maps them to and from the serial names stage,
 * festival_date and artist. The nested $serializer drives both directions. deserialize reads
 * elements in any order into locals, records which ones appeared in a bit mask, and hands the mask
 * and values to the mask constructor, which keeps only the marked values. serialize writes each
 * non-null link and skips null ones unless the encoder asks for defaults. Companion.serializer
 * exposes the single serializer instance that all callers share.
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
 * Stage, festival date and artist of a timetable entry.
 */
@Serializable
public final class TimetableRelationships {
    /**
     * Static holder whose serializer() returns the shared $serializer; it is built with the marker
     * overload, which does nothing more than the no-arg one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the stage element was absent or decoded as null; equals, hashCode and toString all
     * treat null as an ordinary value.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> stage;
    public final APIResource<PartialResourceData, Nothing, Nothing> festivalDate;
    public final APIResource<PartialResourceData, Nothing, Nothing> artist;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TimetableRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> stage, APIResource<PartialResourceData, Nothing, Nothing> festivalDate, APIResource<PartialResourceData, Nothing, Nothing> artist) {
        // Bit 1 marks stage, bit 2 festivalDate and bit 4 artist. Example: seen = 5 (stage and
        // artist present) keeps stage and artist and leaves festivalDate null because 5 & 2 is 0.
        // This is the only constructor, so any caller must supply such a mask; seen = 0 yields all
        // three fields null.
        this.stage = (seen & 1) == 0 ? null : stage;
        this.festivalDate = (seen & 2) == 0 ? null : festivalDate;
        this.artist = (seen & 4) == 0 ? null : artist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableRelationships)) {
            return false;
        }
        TimetableRelationships that = (TimetableRelationships) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses APIResource.equals, so
        // two entries with the same three links compare equal.
        if (!Intrinsics.areEqual(stage, that.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(festivalDate, that.festivalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, that.artist)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds each field in declaration order with multiplier 31 and 0 for null; with all three
        // fields null the result is 0.
        result = result * 31 + (stage == null ? 0 : stage.hashCode());
        result = result * 31 + (festivalDate == null ? 0 : festivalDate.hashCode());
        result = result * 31 + (artist == null ? 0 : artist.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimetableRelationships(" + "stage=" + stage + ", " + "festivalDate=" + festivalDate + ", " + "artist=" + artist + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TimetableRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimetableRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first because the descriptor is handed a reference to it;
            // swapping the two lines would pass it null. The 3 is the element count, which the
            // indices 0 to 2 in serialize and deserialize must match.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TimetableRelationships", INSTANCE, 3);
            // true marks each element optional, so input lacking it still decodes and the field
            // ends up null.
            desc.addElement("stage", true);
            desc.addElement("festival_date", true);
            desc.addElement("artist", true);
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
            // One serializer per element in index order, each wrapped nullable so an explicit null
            // value decodes into a null field instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, TimetableRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null link is omitted unless the encoder's shouldEncodeElementDefault says defaults
            // are wanted, in which case the null is written explicitly.
            if (output.shouldEncodeElementDefault(desc, 0) || value.stage != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.stage);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.festivalDate != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.festivalDate);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.artist != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.artist);
            }
            output.endStructure(desc);
        }

        @Override
        public TimetableRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object stage = null;
            Object festivalDate = null;
            Object artist = null;
            int seen = 0;
            boolean reading = true;
            // Elements may arrive in any order; decodeElementIndex returns one index per element
            // and CompositeDecoder.DECODE_DONE when the structure ends.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back as the previous value, so a
                        // repeated key decodes again with it; the bit is set even when the decoded
                        // value is null.
                        stage = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), stage);
                        seen |= 1;
                        break;
                    case 1:
                        festivalDate = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), festivalDate);
                        seen |= 2;
                        break;
                    case 2:
                        artist = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), artist);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 aborts decoding with an UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask travels with the values so the constructor can null out any element that
            // never appeared.
            return new TimetableRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) stage, (APIResource<PartialResourceData, Nothing, Nothing>) festivalDate, (APIResource<PartialResourceData, Nothing, Nothing>) artist);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
