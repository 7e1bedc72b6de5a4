/*
 * Holds the single optional "orderable" link of a coin order and converts it to and from any
 * kotlinx.serialization format. Serialization reaches the nested $serializer through
 * Companion.serializer(). deserialize reads elements into locals, records each one seen as a bit,
 * and hands both to the seen-mask constructor, which turns an unreported element into null.
 * equals, hashCode and toString all work on that one field, so two instances whose links are both
 * null are equal.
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
 * The orderable a coin order was made for.
 */
@Serializable
public final class CoinOrderRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the orderable key was absent and when it was sent as an explicit null; after
     * decoding the two cases can't be told apart.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> order;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinOrderRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> order) {
        // With seen 0 the argument is dropped and the field is null even if a non-null value was
        // passed; with seen 1 it is kept. No bit is required, so this constructor never throws for
        // missing elements.
        this.order = (seen & 1) == 0 ? null : order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderRelationships)) {
            return false;
        }
        CoinOrderRelationships that = (CoinOrderRelationships) other;
        if (!Intrinsics.areEqual(order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting at 0 and multiplying by 31 gives 0 for a null link, and otherwise the link's
        // own hash.
        result = result * 31 + (order == null ? 0 : order.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CoinOrderRelationships(" + "order=" + order + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The library calls this to find the single $serializer.INSTANCE for this class.
         */
        public final KSerializer<CoinOrderRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinOrderRelationships", INSTANCE, 1);
            // The wire key is "orderable" while the Java field is order, so renaming either side
            // means this string must still match the key. The true flag marks the element
            // optional, which is why an absent key decodes to null instead of failing.
            desc.addElement("orderable", true);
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
            // The nullable APIResource serializer listed here must match the one that serialize
            // and deserialize build for element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null link is left out of the output unless the encoder asks for default values, so
            // a null round-trips as an absent key rather than an explicit null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.order != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.order);
            }
            output.endStructure(desc);
        }

        @Override
        public CoinOrderRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object order = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder reports element indexes in whatever order the keys appear, until it
                // returns DECODE_DONE.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a repeated key
                        // replaces the earlier decoded value and the bit is simply set again.
                        order = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), order);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE fails the decode.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CoinOrderRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) order);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
