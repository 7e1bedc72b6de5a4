/*
 * Pairs a string id with a MerchOrderableAttributes record as a subclass of
 * ReservationIncludedData, and converts both with kotlinx.serialization. Its serializer uses the
 * serial name merch_orderable instead of a qualified class name. Decoding reads the two elements
 * in sequence or by index and records bits 1 and 2. The constructor hands that mask to the
 * superclass before requiring both bits itself. Encoding has ReservationIncludedData write its own
 * part through write$Self, then writes the id and the nested attributes with the
 * MerchOrderableAttributes serializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MerchOrderableData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final MerchOrderableAttributes attributes;

    public static final class $serializer implements GeneratedSerializer<MerchOrderableData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two elements, both required, so the full mask is 1 + 2 = 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("merch_orderable", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, MerchOrderableAttributes.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public MerchOrderableData deserialize(Decoder decoder) {
            int seen;
            Object attributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as null so that, on the by-index path, it stays null when index 0 never
            // arrives; the constructor then throws for the missing bit.
            String id = null;
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, MerchOrderableAttributes.$serializer.INSTANCE, null);
                // Sequential decoding reads both elements, so both bits are set: 3 = 0b11.
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        // The attributes decoded so far are passed as the previous value, so a
                        // repeated key reaches the nested serializer with the earlier result.
                        attributes = input.decodeSerializableElement(descriptor, 1, MerchOrderableAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(descriptor);
            return new MerchOrderableData(seen, id, (MerchOrderableAttributes) attributes);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, MerchOrderableData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The superclass writes its part through its static write$Self before this class adds
            // elements 0 and 1, so both share one open structure.
            ReservationIncludedData.write$Self(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, MerchOrderableAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MerchOrderableData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public MerchOrderableData(int i, String id, MerchOrderableAttributes merchOrderableAttributes) {
        // The mask goes to ReservationIncludedData first, so the superclass constructor runs
        // before this class checks its own bits.
        super(i);
        // 3 covers id and attributes; with id alone the mask is 1, and 1 & 3 = 1 rather than 3, so
        // a missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.attributes = merchOrderableAttributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchOrderableData)) {
            return false;
        }
        MerchOrderableData merchOrderableData = (MerchOrderableData) obj;
        // Only id and attributes are compared; state held in ReservationIncludedData is not
        // consulted, and hashCode follows the same rule.
        return Intrinsics.areEqual(this.id, merchOrderableData.id) && Intrinsics.areEqual(this.attributes, merchOrderableData.attributes);
    }

    @Override
    public int hashCode() {
        // id.hashCode() * 31 + attributes.hashCode(); requires both to be non-null, otherwise
        // NullPointerException is thrown.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Prints only this class's two fields, in declaration order.
        StringBuilder builder = StringBuilders.create("MerchOrderableData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
