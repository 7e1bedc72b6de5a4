/*
 * Holds a ticket type category record, an id and its attributes, as a subtype of
 * TicketOrderableIncludedData, along with the serializer that writes and reads it under the serial
 * name ticket_type_category. serialize writes id at index 0 and attributes at index 1 after the
 * base class's empty write$Self. deserialize builds a two-bit presence mask, set to 3 at once for
 * a sequential decoder or bit by bit from indexed reads, and the constructor throws if either bit
 * is missing.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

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
public final class TicketOrderableTicketTypeCategoryData extends TicketOrderableIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final TicketTypeCategoryAttributes attributes;

    /**
     * Single stateless serializer instance; getDescriptor returns the descriptor created once in
     * the static block.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderableTicketTypeCategoryData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // ticket_type_category is the serial name polymorphic encoding records for this
            // subtype; two elements follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ticket_type_category", INSTANCE, 2);
            // Both elements are required, so input without id or attributes fails in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so no type-parameter serializers exist.
            DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableTicketTypeCategoryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Companion companion = TicketOrderableTicketTypeCategoryData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // The base class writes no elements, so id stays at index 0.
            TicketOrderableIncludedData.write$Self(value, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, value.id);
            // attributes are delegated to TicketTypeCategoryAttributes' own generated serializer.
            output.encodeSerializableElement(descriptor2, 1, TicketTypeCategoryAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 takes the built-in string serializer and index 1 the attributes serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, TicketTypeCategoryAttributes.$serializer.INSTANCE};
        }

        @Override
        public TicketOrderableTicketTypeCategoryData deserialize(Decoder decoder) {
            String id;
            Object attributes;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoders deliver id and then attributes with no index lookup, so the mask
            // is 3 directly.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketTypeCategoryAttributes.$serializer.INSTANCE, null);
                i = 3;
            } else {
                attributes = null;
                int reading = 1;
                id = null;
                int seen = 0;
                // Loops until DECODE_DONE, setting bit 1 for id and bit 2 for attributes; input
                // with attributes only ends with seen at 2.
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex == 0) {
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            // Passing the earlier attributes value back in lets a repeated element
                            // be decoded against it.
                            attributes = beginStructure.decodeSerializableElement(descriptor2, 1, TicketTypeCategoryAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                        } else {
                            // Indices other than 0 and 1 raise UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = 0;
                    }
                }
                i = seen;
            }
            beginStructure.endStructure(descriptor2);
            // The cast is unchecked here; a mask short of 3 is rejected by the constructor.
            return new TicketOrderableTicketTypeCategoryData(i, id, (TicketTypeCategoryAttributes) attributes);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketOrderableTicketTypeCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor; the mask needs bits 1 and 2 set, so a direct caller passes 3.
     */
    public TicketOrderableTicketTypeCategoryData(int i, String id, TicketTypeCategoryAttributes ticketTypeCategoryAttributes) {
        super(i);
        // Mask 2 gives 2 & 3 = 2, which is not 3, so id is reported as missing through the
        // descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached; the helper throws.
            throw null;
        }
        this.id = id;
        this.attributes = ticketTypeCategoryAttributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderableTicketTypeCategoryData)) {
            return false;
        }
        TicketOrderableTicketTypeCategoryData ticketOrderableTicketTypeCategoryData = (TicketOrderableTicketTypeCategoryData) obj;
        // Equal when both id and attributes match by areEqual.
        return Intrinsics.areEqual(this.id, ticketOrderableTicketTypeCategoryData.id) && Intrinsics.areEqual(this.attributes, ticketOrderableTicketTypeCategoryData.attributes);
    }

    @Override
    public int hashCode() {
        // id hash * 31 + attributes hash: hashes 1 and 2 give 33; a null field throws
        // NullPointerException.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Yields TicketOrderableTicketTypeCategoryData(id=..., attributes=...).
        StringBuilder builder = StringBuilders.create("TicketOrderableTicketTypeCategoryData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
