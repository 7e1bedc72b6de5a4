/*
 * Holds the price and quantity of one order line as two required ints and converts them to and
 * from any kotlinx.serialization format. The nested $serializer owns a static descriptor naming
 * the two elements. Its serialize method writes them at indices 0 and 1. Its deserialize method
 * reads them in whatever order the decoder yields them, records each one in a bit mask, and passes
 * that mask to the seen-constructor, which rejects input lacking either element.
 * Companion.serializer hands out the one shared serializer instance.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One line of a merch order.
 */
@Serializable
public final class GarviDorItemAttributes {
    public static final Companion Companion = new Companion(null);
    public final int price;
    public final int quantity;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GarviDorItemAttributes(int seen, int price, int quantity) {
        // Mask 3 covers bits 1 and 2, so both price and quantity are required. For example, seen 1
        // (price only) gives 1 & 3 = 1, and the library helper throws MissingFieldException for
        // quantity against this descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDorItemAttributes)) {
            return false;
        }
        GarviDorItemAttributes that = (GarviDorItemAttributes) other;
        // Both fields are primitives, so plain int comparison is enough and no null case exists.
        if (price != that.price) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two ints with multiplier 31, starting from 0: price 5 and quantity 2 give
        // (0*31+5)*31+2 = 157.
        int result = 0;
        result = result * 31 + Integer.hashCode(price);
        result = result * 31 + Integer.hashCode(quantity);
        return result;
    }

    @Override
    public String toString() {
        return "GarviDorItemAttributes(" + "price=" + price + ", " + "quantity=" + quantity + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GarviDorItemAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GarviDorItemAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name, with exactly two elements. The
            // position of each addElement call is the index used by serialize, deserialize and the
            // seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GarviDorItemAttributes", INSTANCE, 2);
            // false marks the element as not optional, which matches the mask 3 check in the
            // constructor.
            desc.addElement("price", false);
            desc.addElement("quantity", false);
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
            // Order must match the descriptor's element indices; both elements use the int
            // serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, GarviDorItemAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are always written, with no default check, because neither is
            // optional.
            output.encodeIntElement(desc, 0, value.price);
            output.encodeIntElement(desc, 1, value.quantity);
            output.endStructure(desc);
        }

        @Override
        public GarviDorItemAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int price = 0;
            int quantity = 0;
            // Bit 1 marks price and bit 2 marks quantity; the constructor uses this mask to detect
            // missing input.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder reports element indices in input order, so fields may arrive in any
                // order, and a repeated field overwrites the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        price = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        quantity = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    // Any index other than 0, 1 or DECODE_DONE is an element this descriptor does
                    // not define.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built. The zero starting values never
            // reach a result, because a missing field makes the constructor throw.
            input.endStructure(desc);
            return new GarviDorItemAttributes(seen, price, quantity);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
