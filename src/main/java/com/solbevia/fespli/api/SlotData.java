/*
 * Represents a slot entry as a ReservationIncludedData subtype made of an id string and a
 * SlotAttributes object, and converts it with kotlinx.serialization. The nested $serializer gives
 * the parent's writeSelf the encoder and descriptor before writing id and attributes as elements 0
 * and 1. On reading, it collects both elements into a bit mask for the constructor, which passes
 * the mask to the parent first and then requires both bits. Decoding of attributes is delegated to
 * SlotAttributes.$serializer, so that class's own required and optional rules apply inside.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class SlotData extends ReservationIncludedData {

    public final String id;
    /**
     * Required element 1, encoded as a nested structure by SlotAttributes.$serializer.
     */
    public final SlotAttributes attributes;

    // Used by the deserializer; seen is the bit mask of decoded properties, all of which are required.
    public SlotData(int seen, String id, SlotAttributes attributes) {
        // The parent constructor receives the full mask first, since Java requires the super call
        // before the check below.
        super(seen);
        // Both elements are required. For example, seen 1 (only id) gives 1 & 3 = 1, so the
        // missing attributes element is reported through the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    /**
     * Only id and attributes are compared; nothing held by ReservationIncludedData takes part in
     * equality or in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SlotData))
            return false;
        SlotData slotData = (SlotData)other;
        if (!Intrinsics.areEqual(this.id, slotData.id))
            return false;
        if (!Intrinsics.areEqual(this.attributes, slotData.attributes))
            return false;
        return true;
    }

    public int hashCode() {
        // Computes id.hashCode() * 31 + attributes.hashCode(), dereferencing both fields directly
        // because neither element is nullable.
        return this.id.hashCode() * 31 + this.attributes.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlotData(id=").append(this.id).append(", attributes=").append(this.attributes).append(")");
        return sb.toString();
    }

    public static final SlotData.Companion Companion = new SlotData.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<SlotData> serializer() {
            return SlotData.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SlotData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer[] arrayOfKSerializer = new KSerializer[2];
            arrayOfKSerializer[0] = StringSerializer.INSTANCE;
            arrayOfKSerializer[1] = SlotAttributes.$serializer.INSTANCE;
            return arrayOfKSerializer;
        }

        public void serialize(Encoder encoder, SlotData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SlotData.Companion companion = SlotData.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Called with the same value, encoder and descriptor before elements 0 and 1 are
            // written, so anything the parent writes comes first in this structure.
            ReservationIncludedData.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SlotAttributes.$serializer.INSTANCE, value.attributes);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Same two-path scheme as the other serializers: sequential reading or an index loop, with
         * the constructor checking the resulting mask.
         */
        public SlotData deserialize(Decoder decoder) {
            String id;
            SlotAttributes attributes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Sequential mode yields both elements in order, so the mask is set to 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDesc, 0);
                attributes = compositeDecoder.decodeSerializableElement(serialDesc, 1, SlotAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                id = null;
                SlotAttributes slotAttributes = null;
                int seen2 = 0;
                byte b = 1;
                while (b != 0) {
                    // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException. A
                    // repeated attributes element is decoded with the earlier value passed in.
                    int i = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (i) {
                        default:
                            throw new UnknownFieldException(i);
                        case CompositeDecoder.DECODE_DONE:
                            b = 0;
                            continue;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seen2 |= 0x1;
                            continue;
                        case 1:
                            slotAttributes = compositeDecoder.decodeSerializableElement(serialDesc, 1, SlotAttributes.$serializer.INSTANCE, slotAttributes);
                            seen2 |= 0x2;
                            continue;
                    }
                }
                attributes = slotAttributes;
                seen = seen2;
            }
            compositeDecoder.endStructure(serialDesc);
            return new SlotData(seen, id, attributes);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Uses the serial name slot rather than the class name. If SlotData is encoded
            // polymorphically, kotlinx.serialization uses this name as its type value, so renaming
            // it changes what is read and written.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("slot", serializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }
    }
}
