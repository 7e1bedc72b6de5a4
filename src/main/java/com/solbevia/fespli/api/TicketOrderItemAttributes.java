/*
 * Holds the price, fee and reference number of a ticket order item, and reads and writes them with
 * kotlinx.serialization under the class's fully qualified name. price and fee are ints at indices
 * 0 and 1. refNumber sits at index 2 and may be null, so it goes through the nullable element
 * calls with StringSerializer. Decoding builds a presence mask from bits 1, 2 and 4 and passes it
 * to the only constructor, which throws unless all three are set. The fields are not final, so
 * they can change after construction.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketOrderItemAttributes {

    public static final TicketOrderItemAttributes.Companion Companion = new TicketOrderItemAttributes.Companion(null);
    /**
     * Plain mutable fields; equals, hashCode and toString read their current values on every call.
     */
    public int price;
    public int fee;
    /**
     * May hold null. A null that was read from the input still counts as present in the mask.
     */
    public String refNumber;

    /**
     * seen bits are 1 for price, 2 for fee and 4 for refNumber; code constructing directly must
     * pass 7.
     */
    public TicketOrderItemAttributes(int seen, int price, int fee, String refNumber) {
        // all three properties are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.price = price;
        this.fee = fee;
        this.refNumber = refNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketOrderItemAttributes)) {
            return false;
        } else {
            TicketOrderItemAttributes attributes = (TicketOrderItemAttributes) other;
            // The ints are compared with !=, and refNumber with Intrinsics.areEqual, which treats
            // two nulls as equal.
            if (this.price != attributes.price) {
                return false;
            } else if (this.fee != attributes.fee) {
                return false;
            } else if (!Intrinsics.areEqual(this.refNumber, attributes.refNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: price 100 and fee 5 give (100*31 + 5)*31 = 96255. A null refNumber then adds 0,
        // so equal objects with null references still hash alike.
        int result = (this.price * 31 + this.fee) * 31;
        String refNumber = this.refNumber;
        return result + (refNumber == null ? 0 : refNumber.hashCode());
    }

    @Override
    public String toString() {
        return "TicketOrderItemAttributes(price=" + this.price + ", fee=" + this.fee + ", refNumber=" + this.refNumber + ')';
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<com.solbevia.fespli.api.TicketOrderItemAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderItemAttributes> {
        public static final com.solbevia.fespli.api.TicketOrderItemAttributes.$serializer INSTANCE = new com.solbevia.fespli.api.TicketOrderItemAttributes.$serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderItemAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Indices 0, 1 and 2 follow the addElement order in the static block.
            output.encodeIntElement(descriptor, 0, value.price);
            output.encodeIntElement(descriptor, 1, value.fee);
            // A null refNumber is written as the format's null value rather than being left out.
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.refNumber);
            output.endStructure(descriptor);
        }

        @Override
        public TicketOrderItemAttributes deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int price;
            int fee;
            String refNumber;
            // Sequential formats supply every element in order, so all three are read in turn and
            // the mask is set to 7 outright.
            if (input.decodeSequentially()) {
                price = input.decodeIntElement(descriptor, 0);
                fee = input.decodeIntElement(descriptor, 1);
                refNumber = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                // The zero defaults only initialise the locals. A missing price or fee is caught
                // by the mask, never by checking for 0, so a real 0 in the input is valid.
                price = 0;
                fee = 0;
                refNumber = null;
                boolean reading = true;

                while (reading) {
                    // Keys may arrive in any order; DECODE_DONE ends the loop.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            price = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            fee = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The refNumber read so far is passed as previousValue; a repeated key
                            // is read again and its result kept.
                            refNumber = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, refNumber);
                            seen |= 4;
                            continue;
                        default:
                            // An index with no matching field aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built, pairing with beginStructure above.
            input.endStructure(descriptor);
            // The constructor throws here if any mask bit is missing.
            return new TicketOrderItemAttributes(seen, price, fee, refNumber);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The third serializer is wrapped by getNullable to match the element's ability to
            // hold null; the order must match the element indices.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The type has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name and there are 3 elements. The
            // third key is "ref_number", so the field name refNumber itself never appears in the
            // serialized form.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderItemAttributes", INSTANCE, 3);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("fee", false);
            generatedDescriptor.addElement("ref_number", false);
            descriptor = generatedDescriptor;
        }
    }
}
