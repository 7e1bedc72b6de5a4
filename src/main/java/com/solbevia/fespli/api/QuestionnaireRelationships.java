/*
 * Holds the single optional festival_date link of a questionnaire and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads that element into a local and
 * records whether it was present in a bit mask. It then passes both to the seen-taking
 * constructor, which keeps the value only when the bit is set. Encoding writes festival_date only
 * when it is non-null or the encoder asks for default values. Companion.serializer() returns the
 * shared $serializer instance.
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
 * The festival date a questionnaire belongs to.
 */
@Serializable
public final class QuestionnaireRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the festival_date key was absent and when it held an explicit null, so the
     * two cases cannot be told apart afterwards.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> festivalDate;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public QuestionnaireRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> festivalDate) {
        this.festivalDate = (seen & 1) == 0 ? null : festivalDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireRelationships)) {
            return false;
        }
        QuestionnaireRelationships that = (QuestionnaireRelationships) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack a
        // festival date compare equal.
        if (!Intrinsics.areEqual(festivalDate, that.festivalDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null date hashes to 0, consistent with equals treating two nulls as equal; with one
        // field the result is just the date's own hash.
        result = result * 31 + (festivalDate == null ? 0 : festivalDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QuestionnaireRelationships(" + "festivalDate=" + festivalDate + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton: the descriptor is built once in the static block and shared by every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<QuestionnaireRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name and there is exactly one element;
            // the true flag marks festival_date optional, so input without it still decodes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireRelationships", INSTANCE, 1);
            desc.addElement("festival_date", true);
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
            // Element 0 is a nullable APIResource parameterised with PartialResourceData and two
            // Nothing serializers; its position must match index 0 in the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // When the date is null the key is skipped entirely, unless the format is set to
            // encode defaults, in which case an explicit null is written.
            if (output.shouldEncodeElementDefault(desc, 0) || value.festivalDate != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.festivalDate);
            }
            output.endStructure(desc);
        }

        @Override
        public QuestionnaireRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object festivalDate = null;
            // Bit mask of decoded elements, handed to the constructor so that an absent element
            // becomes null instead of whatever the local holds.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements are dispatched by index until DECODE_DONE, so the format may deliver
                // keys in any order.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed as the old value, so a repeated
                        // festival_date key is decoded with the earlier result available.
                        festivalDate = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), festivalDate);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new QuestionnaireRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) festivalDate);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
