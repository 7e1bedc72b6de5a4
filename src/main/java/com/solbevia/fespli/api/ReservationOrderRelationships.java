/*
 * Holds the three related resources of a reservation order and converts them to and from any
 * kotlinx.serialization format through the nested $serializer, which Companion.serializer() hands
 * out. Decoding collects each element into a local variable, records in a bit mask which elements
 * arrived, and passes that mask to the four-argument constructor. The constructor rejects input
 * that lacks orderable or customer, and it leaves ticket null when ticket was absent. Encoding
 * writes orderable and customer every time, and writes ticket only when it is non-null or the
 * format asks for defaults. Equality, hashing and the text form use only orderable and customer,
 * so two instances that differ only in ticket are equal.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ReservationOrderRelationships {
    /**
     * Single shared entry point for looking up the serializer; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0. Its key is required, but its value may be null because it is read and written
     * through the nullable element calls.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> orderable;
    /**
     * Element 1, read with a non-nullable serializer; hashCode relies on this field being
     * non-null.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> customer;
    /**
     * Optional element 2, null when absent from the input. Its serializer uses a nullable
     * PartialResourceData type argument, unlike the other two fields.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> ticket;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ReservationOrderRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by the deserializer. In seen, bit 1 stands for orderable, bit 2 for customer and bit
     * 4 for ticket, and both low bits must be set. For example, seen 5 (orderable and ticket)
     * gives 5 & 3 = 1, so the missing-field exception is raised.
     */
    public ReservationOrderRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> orderable, APIResource<PartialResourceData, Nothing, Nothing> customer, APIResource<PartialResourceData, Nothing, Nothing> ticket) {
        if (3 != (seen & 3)) {
            // The library call throws whenever the required mask 3 is not fully present; the throw
            // after it ends this path, so the final fields need no assignment here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderable = orderable;
        this.customer = customer;
        // A ticket argument is ignored unless bit 4 shows that it was actually decoded.
        this.ticket = (seen & 4) == 0 ? null : ticket;
    }

    /**
     * Compares orderable and customer with null-tolerant equality and returns false at the first
     * mismatch; ticket is not compared.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReservationOrderRelationships)) {
            return false;
        }
        ReservationOrderRelationships reservationOrderRelationships = (ReservationOrderRelationships) object;
        if (!Intrinsics.areEqual(this.orderable, reservationOrderRelationships.orderable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, reservationOrderRelationships.customer)) {
            return false;
        }
        return true;
    }

    /**
     * Computes orderable * 31 + customer, with a null orderable counting as 0; for example, hashes
     * 5 and 7 give 162. Ticket is left out to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        int result;
        APIResource<PartialResourceData, Nothing, Nothing> orderableResource = this.orderable;
        if (orderableResource == null) {
            result = 0;
        } else {
            result = orderableResource.hashCode();
        }
        int shifted = result * 31;
        return this.customer.hashCode() + shifted;
    }

    /**
     * Shows orderable and customer only; ticket does not appear.
     */
    @Override
    public String toString() {
        return StringBuilders.newBuilder("ReservationOrderRelationships(orderable=").append(this.orderable)
                .append(", customer=").append(this.customer).append(')').toString();
    }

    /**
     * Singleton serializer whose static descriptor fixes the element indexes 0 to 2. Those indexes
     * link the encode calls, the decode branches and the mask bits, so they must stay aligned.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrderRelationships> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and 3 is the element count; the
            // boolean in each addElement call marks the element as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationOrderRelationships", INSTANCE, 3);
            serialDescriptor.addElement("orderable", false);
            serialDescriptor.addElement("customer", false);
            serialDescriptor.addElement("ticket", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty array is returned and the result of
            // the default call is discarded.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements by index inside one structure; endStructure must close it after the last
         * element.
         */
        @Override
        public void serialize(Encoder encoder, ReservationOrderRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            // Orderable goes through the nullable call, so a null value is written as an explicit
            // null.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderable);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.customer);
            // Ticket is omitted when null, unless the encoder is set to write default values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.ticket != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.ticket);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Element serializers in index order. Orderable and ticket are wrapped as nullable,
         * customer is not.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public ReservationOrderRelationships deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in order, so all three are taken as
            // present and the mask is passed as 7.
            if (beginStructure.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                Object orderable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                Object customer = beginStructure.decodeSerializableElement(serialDescriptor, 1, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                Object ticket = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                beginStructure.endStructure(serialDescriptor);
                return new ReservationOrderRelationships(7, (APIResource) orderable, (APIResource) customer, (APIResource) ticket);
            }
            // In this mode elements can arrive in any order and any of them can be missing. Index
            // collects bit 1, 2 or 4 for each element read, and the constructor validates the
            // result.
            boolean done = true;
            int index = 0;
            Object orderable = null;
            Object customer = null;
            Object ticket = null;
            while (done) {
                // DECODE_DONE ends the loop. Indexes 0 to 2 match the descriptor, and any other
                // index raises UnknownFieldException.
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == CompositeDecoder.DECODE_DONE) {
                    done = false;
                } else if (elementIndex == 0) {
                    APIResource.Companion companion = APIResource.Companion;
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded again and sets the same bit.
                    orderable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderable);
                    index |= 1;
                } else if (elementIndex == 1) {
                    APIResource.Companion companion = APIResource.Companion;
                    customer = beginStructure.decodeSerializableElement(serialDescriptor, 1, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), customer);
                    index |= 2;
                } else if (elementIndex == 2) {
                    ticket = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), ticket);
                    index |= 4;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Input with only orderable and customer gives index 3, which passes the constructor
            // check and leaves ticket null. Without customer, index is 1 and construction throws.
            return new ReservationOrderRelationships(index, (APIResource) orderable, (APIResource) customer, (APIResource) ticket);
        }
    }
}
