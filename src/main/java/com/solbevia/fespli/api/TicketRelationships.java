/*
 * Holds two API resource links: a required ticket type and an optional list of parties, serialized
 * as "ticket_type" and "parties". Both are APIResource values whose last two type slots are
 * Nothing. Each serializer is therefore built from a data serializer plus two Nothing serializers.
 * Decoding collects a two-bit seen mask, and the checking constructor requires bit 0 and fills
 * parties with null when bit 1 is clear. Encoding always writes ticket_type, and writes parties
 * only when it holds a value or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class TicketRelationships {

    public static final Companion Companion = new Companion(null);

    /**
     * Required link. Its data slot is handled by a nullable PartialResourceData serializer, so the
     * inner data may be null even though this field itself must be present.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> ticketType;

    /**
     * Optional link to a list of partial resources; null both when the key is absent and when it
     * is explicitly null.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> parties;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TicketRelationships> serializer() {
            return TicketRelationships.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; ticketType is required, parties defaults to null when absent.
    public TicketRelationships(int seen, APIResource ticketType, APIResource parties) {
        // Only bit 0 is required. For example, seen 1 yields a ticketType with null parties, while
        // seen 2 fails because ticket_type was never read.
        if (1 == (seen & 1)) {
            this.ticketType = ticketType;
            // A clear bit 1 means "parties" never appeared, so the default null is used instead of
            // the decoded placeholder.
            if ((seen & 2) == 0) {
                this.parties = null;
            } else {
                this.parties = parties;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TicketRelationships.$serializer.INSTANCE.getDescriptor());
            // Unreachable since the helper throws; it ends the branch without assigning the final
            // fields.
            throw null;
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketRelationships)) {
            return false;
        }
        TicketRelationships ticketRelationships = (TicketRelationships) obj;
        // areEqual delegates to APIResource's equals for non-null values and handles a null
        // parties on either side.
        if (!Intrinsics.areEqual(this.ticketType, ticketRelationships.ticketType)) {
            return false;
        }
        return Intrinsics.areEqual(this.parties, ticketRelationships.parties);
    }

    @Override
    public int hashCode() {
        int hashCode = this.ticketType.hashCode() * 31;
        APIResource<List<PartialResourceData>, Nothing, Nothing> parties = this.parties;
        // A null parties adds 0, so the hash is then just ticketType's hash times 31.
        return hashCode + (parties == null ? 0 : parties.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketRelationships(ticketType=");
        sb.append(this.ticketType);
        sb.append(", parties=");
        return sb.append(this.parties).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer<TicketRelationships> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // The first serializer wraps ticket type data as nullable PartialResourceData. The
            // second makes the whole parties resource nullable, with an ArrayListSerializer for
            // its list data. Order and nullability here must match deserialize and serialize.
            return new KSerializer[]{companion.serializer(BuiltinSerializersKt.getNullable(dataSerializer), nothingSerializer, nothingSerializer), BuiltinSerializersKt.getNullable(companion.serializer(new ArrayListSerializer<>(dataSerializer), nothingSerializer, nothingSerializer))};
        }

        @Override
        public TicketRelationships deserialize(Decoder decoder) {
            APIResource parties;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            APIResource ticketType = null;
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                // Sequential mode reads both elements in order and sets seen to 3, so parties
                // keeps whatever was decoded, including null.
                ticketType = input.decodeSerializableElement(desc, 0, companion.serializer(BuiltinSerializersKt.getNullable(dataSerializer), nothingSerializer, nothingSerializer), null);
                parties = input.decodeNullableSerializableElement(desc, 1, companion.serializer(new ArrayListSerializer<>(dataSerializer), nothingSerializer, nothingSerializer), null);
                seen = 3;
            } else {
                parties = null;
                boolean reading = true;
                int seenMask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        APIResource.Companion companion = APIResource.Companion;
                        PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        // An APIResource serializer is built for each element read, and the
                        // current ticketType is passed back as the previous value for a repeated
                        // key.
                        ticketType = input.decodeSerializableElement(desc, 0, companion.serializer(BuiltinSerializersKt.getNullable(dataSerializer), nothingSerializer, nothingSerializer), ticketType);
                        seenMask |= 1;
                    } else if (index == 1) {
                        APIResource.Companion companion = APIResource.Companion;
                        // The list serializer is built from the raw ArrayListSerializer type,
                        // giving the same shape as in childSerializers.
                        ArrayListSerializer listSerializer = new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        parties = input.decodeNullableSerializableElement(desc, 1, companion.serializer(listSerializer, nothingSerializer, nothingSerializer), parties);
                        seenMask |= 2;
                    } else {
                        // Indices beyond 1 are not declared and end decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
            }
            input.endStructure(desc);
            // The constructor, not this method, decides whether a missing key is an error or
            // defaults to null.
            return new TicketRelationships(seen, ticketType, parties);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, TicketRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            output.encodeSerializableElement(desc, 0, companion.serializer(BuiltinSerializersKt.getNullable(dataSerializer), nothingSerializer, nothingSerializer), value.ticketType);
            // parties is optional and only written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(desc, 1) || value.parties != null) {
                // Written through the nullable path, so when defaults are requested and parties is
                // null, an explicit null is emitted.
                output.encodeNullableSerializableElement(desc, 1, companion.serializer(new ArrayListSerializer(dataSerializer), nothingSerializer, nothingSerializer), value.parties);
            }
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketRelationships", instance, 2);
            serialDescriptor.addElement("ticket_type", false);
            // true marks "parties" optional, which lets it be omitted on encode and defaulted on
            // decode; "ticket_type" stays required.
            serialDescriptor.addElement("parties", true);
            descriptor = serialDescriptor;
        }
    }
}
