/*
 * Holds the three relationship links of a ticket detail (its ticket type, companions and parties)
 * together with a generated kotlinx serializer for them. The nested $serializer writes and reads
 * the fields under the keys ticket_type, companions and parties, in that element order, through a
 * CompositeEncoder or CompositeDecoder. Decoding gathers the values in locals and records each key
 * it finds as a bit in seen. It then passes both to the four-argument constructor, which rejects
 * the object if any key is absent. Companion.serializer returns the single $serializer instance.
 */
package com.solbevia.fespli.api;


import app.views.ItemViewTypes;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketDetailRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * The Nothing arguments fill the second and third type slots of APIResource; companions and
     * parties wrap lists of PartialResourceData, while ticketType wraps a single one.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> companions;
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> parties;
    public final APIResource<PartialResourceData, Nothing, Nothing> ticketType;

    /**
     * Generated serializer shared through INSTANCE; serialize, deserialize and childSerializers
     * all rely on the element indexes 0, 1 and 2 that the descriptor fixes, and the static block
     * builds that descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer<TicketDetailRelationships> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order, not field order, sets the indexes: ticket_type is 0 and maps to bit 1
            // of seen, companions is 1 and maps to bit 2, parties is 2 and maps to bit 4. Each
            // element is added with optional false, so all three keys are required.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketDetailRelationships", INSTANCE, 3);
            serialDesc.addElement("ticket_type", false);
            serialDesc.addElement("companions", false);
            serialDesc.addElement("parties", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        /**
         * Writes the three elements in index order with nothing skipped, since none is optional.
         * ticketType goes through an APIResource serializer over a nullable PartialResourceData
         * serializer; the two list fields go through the serializer that
         * ItemViewTypes.listResourceSerializer returns for the non-null PartialResourceData
         * serializer.
         */
        @Override
        public void serialize(Encoder encoder, TicketDetailRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder b = encoder.beginStructure(serialDescriptor);
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer optionalPartialResourceDataSerializer = PartialResourceData.$serializer.INSTANCE;
            KSerializer nullablePartialResourceDataSerializer = BuiltinSerializersKt.getNullable(optionalPartialResourceDataSerializer);
            Nothing.$serializer invoke = Nothing.$serializer.INSTANCE;
            b.encodeSerializableElement(serialDescriptor, 0, companion.serializer(nullablePartialResourceDataSerializer, invoke, invoke), value.ticketType);
            b.encodeSerializableElement(serialDescriptor, 1, ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke), value.companions);
            b.encodeSerializableElement(serialDescriptor, 2, ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke), value.parties);
            b.endStructure(serialDescriptor);
        }

        /**
         * Returns one serializer per element in descriptor order, matching the ones serialize
         * uses; an entry out of order would pair an element with the wrong serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer optionalPartialResourceDataSerializer = PartialResourceData.$serializer.INSTANCE;
            KSerializer nullablePartialResourceDataSerializer = BuiltinSerializersKt.getNullable(optionalPartialResourceDataSerializer);
            Nothing.$serializer invoke = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{companion.serializer(nullablePartialResourceDataSerializer, invoke, invoke), ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke), ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Decodes either in one fixed pass or key by key, then builds the object through the
         * seen-checking constructor, so a missing key fails as a missing-field error rather than
         * leaving a null field.
         */
        @Override
        public TicketDetailRelationships deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder b = decoder.beginStructure(serialDescriptor);
            Object ticketType = null;
            Object companions;
            Object parties;
            int seen;
            // In sequential mode all three elements arrive in index order, and each is decoded
            // once with no previous value.
            if (b.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer optionalPartialResourceDataSerializer = PartialResourceData.$serializer.INSTANCE;
                KSerializer nullablePartialResourceDataSerializer = BuiltinSerializersKt.getNullable(optionalPartialResourceDataSerializer);
                Nothing.$serializer invoke = Nothing.$serializer.INSTANCE;
                ticketType = b.decodeSerializableElement(serialDescriptor, 0, companion.serializer(nullablePartialResourceDataSerializer, invoke, invoke), null);
                companions = b.decodeSerializableElement(serialDescriptor, 1, ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke), null);
                parties = b.decodeSerializableElement(serialDescriptor, 2, ItemViewTypes.listResourceSerializer(optionalPartialResourceDataSerializer, companion, invoke, invoke), null);
                // All three were read, so bits 1, 2 and 4 are set: 1 | 2 | 4 = 7.
                seen = 7;
            } else {
                // Key-by-key mode: the locals start at null and seen at 0, and the loop runs until
                // the decoder reports DECODE_DONE.
                companions = null;
                parties = null;
                seen = 0;
                boolean z = true;
                while (z) {
                    int index = b.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            APIResource.Companion companion2 = APIResource.Companion;
                            KSerializer nullablePartialResourceDataSerializer2 = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                            Nothing.$serializer invoke2 = Nothing.$serializer.INSTANCE;
                            // The current value is passed back as the previous one, so a repeated
                            // key decodes again and overwrites it; ORing the same bit twice leaves
                            // seen unchanged.
                            ticketType = b.decodeSerializableElement(serialDescriptor, 0, companion2.serializer(nullablePartialResourceDataSerializer2, invoke2, invoke2), ticketType);
                            seen |= 1;
                        } else if (1 == index) {
                            APIResource.Companion companion3 = APIResource.Companion;
                            // This branch builds the list serializer directly, as APIResource over
                            // an ArrayListSerializer of PartialResourceData, instead of calling
                            // ItemViewTypes.listResourceSerializer. Changing the element type
                            // therefore means updating this line, the index 2 branch and the
                            // ItemViewTypes calls.
                            ArrayListSerializer listSerializer = new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE);
                            Nothing.$serializer invoke2 = Nothing.$serializer.INSTANCE;
                            companions = b.decodeSerializableElement(serialDescriptor, 1, companion3.serializer(listSerializer, invoke2, invoke2), companions);
                            seen |= 2;
                        } else if (2 == index) {
                            APIResource.Companion companion4 = APIResource.Companion;
                            ArrayListSerializer listSerializer = new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE);
                            Nothing.$serializer invoke2 = Nothing.$serializer.INSTANCE;
                            parties = b.decodeSerializableElement(serialDescriptor, 2, companion4.serializer(listSerializer, invoke2, invoke2), parties);
                            seen |= 4;
                        } else {
                            // Any index outside 0 to 2 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        z = false;
                    }
                }
            }
            // The structure is closed before construction, so a missing-key failure is raised only
            // after the pass or loop has finished.
            b.endStructure(serialDescriptor);
            return new TicketDetailRelationships(seen, (APIResource) ticketType, (APIResource) companions, (APIResource) parties);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Every call returns the same $serializer.INSTANCE.
         */
        public final KSerializer<TicketDetailRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: seen must contain bits 1, 2 and 4, one for each key.
     */
    public TicketDetailRelationships(int seen, APIResource ticketType, APIResource companions, APIResource parties) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            // For example, seen 5 (only ticket_type and parties present) gives 5 & 7 = 5, which is
            // not 7, so a missing-field exception is thrown against the descriptor; with seen 7,
            // construction goes on.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ticketType = ticketType;
        this.companions = companions;
        this.parties = parties;
    }

    /**
     * Compares ticketType, companions and parties in turn with Intrinsics.areEqual, which
     * tolerates nulls, and returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailRelationships)) {
            return false;
        }
        TicketDetailRelationships ticketDetailRelationships = (TicketDetailRelationships) obj;
        if (!Intrinsics.areEqual(this.ticketType, ticketDetailRelationships.ticketType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companions, ticketDetailRelationships.companions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parties, ticketDetailRelationships.parties)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes with multiplier 31, in the same order that equals checks them:
     * (t*31 + c)*31 + p. With hashes 1, 2 and 3 this is (31 + 2)*31 + 3 = 1026. Each field is
     * dereferenced directly, so this expects all three to be non-null.
     */
    @Override
    public int hashCode() {
        return (((this.ticketType.hashCode() * 31) + this.companions.hashCode()) * 31) + this.parties.hashCode();
    }

    @Override
    public String toString() {
        // Appends each field after its label in the order ticketType, companions, parties, then
        // closes with ')'.
        StringBuilder w = StringBuilders.newBuilder("TicketDetailRelationships(ticketType=").append(this.ticketType).append(", companions=").append(this.companions).append(", parties=");
        return w.append(this.parties).append(')').toString();
    }
}
