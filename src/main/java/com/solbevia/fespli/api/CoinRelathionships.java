/*
 * Holds an order relationship as one nullable APIResource reference of PartialResourceData with
 * two Nothing parameters, and converts it to and from kotlinx.serialization formats. The nested
 * $serializer declares a single required element, order. It decodes that element into a local
 * while marking bit 0 of seen, and the constructor throws when the bit is clear. serialize writes
 * the reference back through the same nullable serializer, and equals and hashCode compare only
 * order, treating null as a normal value.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * 注文IDリレーション値
 *
 * ```
 *   order: <ORDER_ID>
 * ```
 */
@Serializable
public final class CoinRelathionships {

    public static final Companion Companion = new Companion(null);

    /**
     * 注文リレーションの値
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> order;

    // Used by the generated serializer; seen has one bit per decoded field.
    public CoinRelathionships(int seen, APIResource order) {
        // Bit 0 is the order key; seen & 1 equals 1 only when that key was decoded, whatever value
        // it held.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the call above, which throws the missing-field error itself.
            throw null;
        }
        // order can be null here, because a present key with a null value still sets the bit.
        this.order = order;
    }

    @Override
    public String toString() {
        return StringBuilders.create("CoinRelathionships(order=").append(this.order).append(')').toString();
    }

    @Override
    public int hashCode() {
        APIResource<PartialResourceData, Nothing, Nothing> resource = this.order;
        // A null order hashes to 0, and otherwise the APIResource's own hash is used.
        return resource == null ? 0 : resource.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinRelathionships)) {
            return false;
        }
        // Null-tolerant comparison: two instances with a null order are equal.
        return Intrinsics.areEqual(this.order, ((CoinRelathionships) other).order);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CoinRelathionships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinRelathionships> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, and the descriptor has exactly
            // one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinRelathionships", INSTANCE, 1);
            // The order key is required, while its value may still be null.
            pluginGeneratedSerialDescriptor.addElement("order", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The APIResource serializer is wrapped by getNullable so that null survives a round
            // trip.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CoinRelathionships deserialize(Decoder decoder) {
            APIResource<PartialResourceData, Nothing, Nothing> order;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder reads in descriptor order, the one element is read at index 0 with
            // no previous value, and seen is set to 1 directly.
            if (input.decodeSequentially()) {
                order = input.decodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                seen = 1;
            } else {
                order = null;
                seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    // Anything other than index 0 is unknown to this descriptor and is rejected.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The order decoded so far is passed in, so a repeated order key is decoded
                    // with the earlier value available to the decoder.
                    order = input.decodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), order);
                    // Set even for a null value, which keeps "order": null valid while a missing
                    // key still fails in the constructor.
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            return new CoinRelathionships(seen, order);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CoinRelathionships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null order is encoded explicitly rather than skipped, so the output always carries
            // the key the constructor requires.
            output.encodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.order);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters exist, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
