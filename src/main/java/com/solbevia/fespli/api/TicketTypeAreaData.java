/*
 * Holds an id string and an AreaAttributes value as a subtype of TicketIncludedData, and converts
 * them to and from a structured format. Its serializer uses the serial name area and reads id and
 * attributes into locals, recording one presence bit each. The mask goes to a constructor that
 * first hands it to the base class and then throws if either element is missing. Encoding calls
 * TicketIncludedData.writeSelf before writing the two own elements, in the same order the
 * constructor uses.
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

import unnamed.StringBuilders;

@Serializable
public final class TicketTypeAreaData extends TicketIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Required element at index 1, decoded with the AreaAttributes serializer.
     */
    public final AreaAttributes attributes;
    /**
     * Required element at index 0, read with decodeStringElement, so it is non-null on the
     * deserializer path.
     */
    public final String id;

    public static final class $serializer implements GeneratedSerializer<TicketTypeAreaData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor's serial name is "area" rather than the qualified class name, so that
            // is the name this descriptor reports for the type.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("area", instance, 2);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("attributes", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Serializers in index order: a string serializer for id, then the AreaAttributes
            // serializer for attributes.
            return new KSerializer[]{StringSerializer.INSTANCE, AreaAttributes.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketTypeAreaData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            AreaAttributes attributes;
            int seen;
            // Sequential mode reads both elements in order and sets the mask to 3, meaning bits 1
            // and 2.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, AreaAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            // all elements have been read
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The earlier attributes value is handed to the element serializer as
                            // the previous value when the element repeats.
                            attributes = input.decodeSerializableElement(descriptor, 1, AreaAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Presence is checked in the constructor, which receives the accumulated mask.
            return new TicketTypeAreaData(seen, id, attributes);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketTypeAreaData value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            TicketTypeAreaData.Companion companion = TicketTypeAreaData.Companion;
            // writeSelf gets the same encoder and descriptor before the own elements, so anything
            // it writes comes ahead of id and attributes.
            TicketIncludedData.writeSelf(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, AreaAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketTypeAreaData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TicketTypeAreaData(int i, String id, AreaAttributes attributes) {
        // The mask is passed to the TicketIncludedData constructor before this class runs its own
        // required-element check.
        super(i);
        // Both bits must be set. Input with only id gives mask 1; 1 & 3 = 1, not 3, so a
        // missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTypeAreaData)) {
            return false;
        }
        TicketTypeAreaData ticketTypeAreaData = (TicketTypeAreaData) other;
        if (!Intrinsics.areEqual(this.id, ticketTypeAreaData.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, ticketTypeAreaData.attributes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines id times 31 with the attributes hash; both fields are dereferenced without null
        // checks, relying on the deserializer having supplied them.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds TicketTypeAreaData(id=..., attributes=...) from each field's own toString.
        StringBuilder builder = StringBuilders.newBuilder("TicketTypeAreaData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
