/*
 * Describes an entity with an id, attributes and relationships that extends
 * ReservationIncludedData and is serialized under the serial name "merch". The nested $serializer
 * decodes the three required elements, either sequentially or by index, marking each one read with
 * bits 1, 2 and 4. The constructor first passes that mask to the superclass and then rejects any
 * mask missing one of the three bits. Serializing first lets ReservationIncludedData.write$Self
 * write into the same structure, then writes id, attributes and relationships in index order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class MerchData extends ReservationIncludedData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Element index 1; the constructor requires it, so it is set whenever an object is built from
     * decoded input.
     */
    public final MerchAttributes attributes;
    public final String id;
    public final MerchRelationships relationships;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchData)) {
            return false;
        }
        MerchData merchData = (MerchData) other;
        return Intrinsics.areEqual(this.id, merchData.id) && Intrinsics.areEqual(this.attributes, merchData.attributes) && Intrinsics.areEqual(this.relationships, merchData.relationships);
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        int attributesHash = this.attributes.hashCode();
        // This is the usual 31-based fold in equals order: ((id * 31) + attributes) * 31 +
        // relationships, with int overflow wrapping silently. Each field is dereferenced without a
        // null check.
        return this.relationships.hashCode() + ((attributesHash + (idHash * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("MerchData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<MerchData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the short string "merch" rather than the class name.
            // kotlinx.serialization uses a descriptor's serial name as the type discriminator
            // value when a class is encoded polymorphically.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("merch", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions 0, 1 and 2 must stay aligned with the addElement order above.
            return new KSerializer[]{StringSerializer.INSTANCE, MerchAttributes.$serializer.INSTANCE, MerchRelationships.$serializer.INSTANCE};
        }

        @Override
        public MerchData deserialize(Decoder decoder) {
            Object id;
            Object attributes;
            Object relationships;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // A loop flag, cleared when the decoder reports DECODE_DONE.
            int reading = 1;
            if (input.decodeSequentially()) {
                String idValue = input.decodeStringElement(desc, 0);
                attributes = input.decodeSerializableElement(desc, 1, MerchAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(desc, 2, MerchRelationships.$serializer.INSTANCE, null);
                // 7 is bits 0, 1 and 2 together, so all three elements count as present in
                // sequential mode.
                mask = 7;
                id = idValue;
            } else {
                Object readRelationships = null;
                Object readAttributes = null;
                id = null;
                int seen = 0;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = 0;
                    } else if (index == 0) {
                        // The id is a plain string element, so no previous value is involved.
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The previously decoded attributes are passed in, so a repeated key hands
                        // the decoder the earlier value.
                        readAttributes = input.decodeSerializableElement(desc, 1, MerchAttributes.$serializer.INSTANCE, readAttributes);
                        seen |= 2;
                    } else if (index == 2) {
                        readRelationships = input.decodeSerializableElement(desc, 2, MerchRelationships.$serializer.INSTANCE, readRelationships);
                        seen |= 4;
                    } else {
                        // Indices beyond 2 are rejected, since this descriptor declares only three
                        // elements.
                        throw new UnknownFieldException(index);
                    }
                }
                attributes = readAttributes;
                relationships = readRelationships;
                // For example, input with only id and attributes gives seen = 1 | 2 = 3; the
                // constructor then finds 3 & 7 != 7 and throws for the missing relationships.
                mask = seen;
            }
            input.endStructure(desc);
            // The casts accept nulls for unread elements; those nulls never reach the fields,
            // because the constructor's check fails first.
            return new MerchData(mask, (String) id, (MerchAttributes) attributes, (MerchRelationships) relationships);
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
        public void serialize(Encoder encoder, MerchData merchData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(merchData, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = MerchData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The superclass writes its state into the same output and descriptor before this
            // class's three elements, so this call must stay ahead of them.
            ReservationIncludedData.write$Self(merchData, output, desc);
            // Elements are written in index order 0, 1, 2 with no default check, because all three
            // are required.
            output.encodeStringElement(desc, 0, merchData.id);
            output.encodeSerializableElement(desc, 1, MerchAttributes.$serializer.INSTANCE, merchData.attributes);
            output.encodeSerializableElement(desc, 2, MerchRelationships.$serializer.INSTANCE, merchData.relationships);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MerchData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Java requires super(mask) to run first, so the superclass constructor receives the mask
     * before this class validates it.
     */
    public MerchData(int mask, String id, MerchAttributes attributes, MerchRelationships relationships) {
        super(mask);
        // All three bits are required: mask 7 passes, while mask 5 (no attributes) gives 5 & 7 = 5
        // and throws MissingFieldException.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }
}
