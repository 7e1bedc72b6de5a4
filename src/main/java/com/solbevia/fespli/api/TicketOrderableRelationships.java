/*
 * Holds two links, a category and a ticket type, each an APIResource of PartialResourceData with
 * Nothing for its other two type arguments, together with the serializer that writes and reads
 * them. Each time it handles an element, the serializer asks APIResource.Companion for a
 * serializer built from those three argument serializers. category must be non-null, while
 * ticket_type must be present in the input but may be null. deserialize gathers a presence mask
 * that the constructor checks before storing the fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketOrderableRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * These fields are public and not final, so they can be reassigned after construction;
     * hashCode throws NullPointerException if category is null.
     */
    public APIResource<PartialResourceData, Nothing, Nothing> category;
    public APIResource<PartialResourceData, Nothing, Nothing> ticketType;

    public static final class $serializer implements GeneratedSerializer<TicketOrderableRelationships> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, and the field ticketType is
            // written under the element name ticket_type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderableRelationships", INSTANCE, 2);
            // Both elements are marked required, so ticket_type must appear even when its value is
            // null.
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("ticket_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            DefaultImpls.typeParametersSerializers(this);
            // The class is not generic, so there are no type-parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer serializer1 = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer serializer2 = Nothing.$serializer.INSTANCE;
            // category takes the non-nullable path, while ticketType at index 1 uses the nullable
            // variant so that a null value can be written.
            output.encodeSerializableElement(descriptor2, 0, companion.serializer(serializer1, serializer2, serializer2), value.category);
            output.encodeNullableSerializableElement(descriptor2, 1, companion.serializer(serializer1, serializer2, serializer2), value.ticketType);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer serializer1 = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer serializer2 = Nothing.$serializer.INSTANCE;
            // Element 1's serializer is wrapped with getNullable to match the nullable writing and
            // reading of ticket_type.
            return new KSerializer[]{companion.serializer(serializer1, serializer2, serializer2), BuiltinSerializersKt.getNullable(companion.serializer(serializer1, serializer2, serializer2))};
        }

        @Override
        public TicketOrderableRelationships deserialize(Decoder decoder) {
            Object ticketType;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object category = null;
            // With sequential decoding both elements arrive in order and the mask is 3 (binary
            // 11).
            if (beginStructure.decodeSequentially()) {
                category = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                ticketType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                i = 3;
            } else {
                ticketType = null;
                int reading = 1;
                int seen = 0;
                // Otherwise elements are read by index until DECODE_DONE; category sets bit 1 and
                // ticket_type bit 2, so input holding only category leaves seen at 1.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex == 0) {
                            category = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            // A decoded null still counts as present and sets its bit.
                            ticketType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), ticketType);
                            seen |= 2;
                        } else {
                            // Any index other than 0 or 1 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = 0;
                    }
                }
                i = seen;
            }
            beginStructure.endStructure(descriptor2);
            // The raw APIResource casts drop the type arguments; the constructor then validates
            // the mask.
            return new TicketOrderableRelationships(i, (APIResource) category, (APIResource) ticketType);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketOrderableRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask-taking constructor used by deserialize; a direct caller passes 3 to mark both elements
     * present.
     */
    public TicketOrderableRelationships(int i, APIResource category, APIResource ticketType) {
        // With mask 1, 1 & 3 = 1, which is not 3, so the missing-field exception names
        // ticket_type; higher bits are masked off by the & 3.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the helper always throws.
            throw null;
        }
        this.category = category;
        this.ticketType = ticketType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableRelationships)) {
            return false;
        }
        TicketOrderableRelationships ticketOrderableRelationships = (TicketOrderableRelationships) obj;
        // Compares category and ticketType with areEqual, so two null ticket types count as equal.
        return Intrinsics.areEqual(this.category, ticketOrderableRelationships.category) && Intrinsics.areEqual(this.ticketType, ticketOrderableRelationships.ticketType);
    }

    @Override
    public int hashCode() {
        // category * 31 + ticketType, with a null ticketType counted as 0: a category hash of 10
        // and no ticket type give 310.
        int hashCode = this.category.hashCode() * 31;
        APIResource<PartialResourceData, Nothing, Nothing> aPIResource = this.ticketType;
        return hashCode + (aPIResource == null ? 0 : aPIResource.hashCode());
    }

    @Override
    public String toString() {
        // A null ticketType is printed as the text null by StringBuilder.append.
        StringBuilder builder = StringBuilders.create("TicketOrderableRelationships(category=");
        builder.append(this.category);
        builder.append(", ticketType=");
        // appends the ticket type and the closing parenthesis
        return builder.append(this.ticketType).append(')').toString();
    }
}
