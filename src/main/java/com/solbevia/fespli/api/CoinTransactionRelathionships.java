/*
 * Wraps one optional related resource, an APIResource parameterised with PartialResourceData and
 * Nothing twice, for serialized exchange. Its $serializer singleton is reached through
 * Companion.serializer(). It builds the element serializer from those three type-argument
 * serializers whenever it encodes, decodes or lists child serializers. The only element is
 * optional, so decoding never fails for a missing key: an absent resource simply becomes null.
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
 * The resource a coin transaction refers to.
 */
@Serializable
public final class CoinTransactionRelathionships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> resource;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinTransactionRelathionships(int seen, APIResource<PartialResourceData, Nothing, Nothing> resource) {
        // No required-field check is needed because the descriptor marks its sole element
        // optional. When bit 1 is clear the field is null; for example, an empty object gives seen
        // = 0 and resource = null.
        this.resource = (seen & 1) == 0 ? null : resource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinTransactionRelathionships)) {
            return false;
        }
        CoinTransactionRelathionships that = (CoinTransactionRelathionships) other;
        if (!Intrinsics.areEqual(resource, that.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With one field, the hash is just the resource hash, or 0 when the resource is null.
        result = result * 31 + (resource == null ? 0 : resource.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CoinTransactionRelathionships(" + "resource=" + resource + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CoinTransactionRelathionships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinTransactionRelathionships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinTransactionRelathionships", INSTANCE, 1);
            // true marks resource optional, which is what lets an empty structure decode.
            desc.addElement("resource", true);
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
            // The generic APIResource serializer needs the serializers of all three type
            // arguments, in the same order as in the field's type; getNullable lets the element be
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, CoinTransactionRelathionships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The element is left out when null, unless the format is set to encode defaults, in
            // which case null is written explicitly.
            if (output.shouldEncodeElementDefault(desc, 0) || value.resource != null) {
                // The raw KSerializer cast lets the generic factory result pass as the element
                // serializer. The same construction must be used here and in deserialize so both
                // sides agree on the shape.
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.resource);
            }
            output.endStructure(desc);
        }

        @Override
        public CoinTransactionRelathionships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object resource = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Index 0 is the only known element; DECODE_DONE ends the loop and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        resource = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), resource);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The Object local is cast back to the declared generic type; it stays null if the key
            // never appeared.
            return new CoinTransactionRelathionships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) resource);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because CoinTransactionRelathionships itself has no type parameters; the type
            // arguments are fixed inside the field.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
