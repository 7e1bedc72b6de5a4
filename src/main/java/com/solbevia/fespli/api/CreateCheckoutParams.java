/*
 * Carries one integer, orderableId, as the parameters for creating a checkout, and converts it
 * with kotlinx.serialization under the element name orderable_id. Other code builds it with the
 * one-argument constructor. The nested $serializer encodes the id unconditionally and decodes it
 * into the bit-mask constructor, which throws when the id was not present.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CreateCheckoutParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Not final, so the id can change after construction; equals and hashCode read it at call
     * time, so changing it while the object is a hash map key or set member stops lookups from
     * finding it.
     */
    public int orderableId;

    public CreateCheckoutParams(int orderableId) {
        this.orderableId = orderableId;
    }

    public boolean equals(Object o) {
        // Equality rests only on the id: two instances holding 7 are equal, and an instance never
        // equals an object of another type.
        if (this != o) {
            return (o instanceof CreateCheckoutParams) && this.orderableId == ((CreateCheckoutParams) o).orderableId;
        }
        return true;
    }

    public int hashCode() {
        // The id itself is the hash, so an id of 42 hashes to 42.
        return this.orderableId;
    }

    /**
     * Appends the id and a closing parenthesis after the prefix passed to
     * StringBuilders.newBuilder.
     */
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("CreateCheckoutParams(orderableId=");
        newBuilder.append(this.orderableId).append(')');
        return newBuilder.toString();
    }

    /**
     * Used by deserialize, where bit 0 of bits records whether orderable_id was read. If it was
     * absent, bits is 0 and 0 & 1 is 0, so throwMissingFieldException is called instead of storing
     * the default 0.
     */
    public CreateCheckoutParams(int bits, int orderableId) {
        if (1 != (bits & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bits, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this line only ends the path so the
            // field needs no value on it.
            throw null;
        }
        this.orderableId = orderableId;
    }

    public static final class $serializer implements GeneratedSerializer<CreateCheckoutParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // A single required element at index 0, named orderable_id on the wire rather than
            // orderableId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateCheckoutParams", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("orderable_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public CreateCheckoutParams deserialize(Decoder decoder) {
            int orderableId;
            int bits;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode the one element is read directly and bits is set to 1.
            if (input.decodeSequentially()) {
                orderableId = input.decodeIntElement(serialDesc, 0);
                bits = 1;
            } else {
                // Otherwise the loop reads indices until DECODE_DONE; a repeated orderable_id
                // overwrites the earlier value, and an index other than 0 throws
                // UnknownFieldException.
                boolean reading = true;
                bits = 0;
                orderableId = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        orderableId = input.decodeIntElement(serialDesc, 0);
                        bits |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new CreateCheckoutParams(bits, orderableId);
        }

        @Override
        public void serialize(Encoder encoder, CreateCheckoutParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The id is always written, with no check for defaults, since the element is required.
            output.encodeIntElement(serialDesc, 0, value.orderableId);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CreateCheckoutParams> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
