/*
 * Carries a batch of reservation orders together with four nullable ids (ticket, party, festival
 * date, area) and converts it to and from kotlinx.serialization structures. The order list is
 * serialized element by element through the ReservationOrderParam serializer. Decoding reads each
 * element into an untyped local and tracks the indices seen in a five-bit mask, then passes
 * everything to the mask-checking constructor. Encoding writes all five elements in index order,
 * handing each id to the encoder even when it is null.
 */
package com.solbevia.fespli.api;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateReservationOrderBatchParams {
    /**
     * Nullable, so a batch may carry null here, but the mask check still requires the element's
     * bit when decoding.
     */
    public final Integer ticketId;
    public final Integer partyId;
    public final Integer festivalDateId;
    public final Integer areaId;
    /**
     * Unlike the four ids, this is read and written through the non-nullable element calls.
     */
    public final List<ReservationOrderParam> reservationOrders;
    public static final CreateReservationOrderBatchParams.Companion Companion = new CreateReservationOrderBatchParams.Companion(null);

    public String toString() {
        return "CreateReservationOrderBatchParams(ticketId=" + this.ticketId + ", partyId=" + this.partyId + ", festivalDateId=" + this.festivalDateId + ", areaId=" + this.areaId + ", reservationOrders=" + this.reservationOrders + ")";
    }

    public int hashCode() {
        Integer field = this.ticketId;
        // Each null id contributes 0. With all ids null and an empty list, the running result
        // stays 0 and the empty list's hash of 1 is added, giving 1.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.partyId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.festivalDateId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.areaId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        return result + this.reservationOrders.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateReservationOrderBatchParams) {
                CreateReservationOrderBatchParams params = (CreateReservationOrderBatchParams) other;
                // All five fields must match. areEqual treats null as equal only to another null,
                // so a null id never matches a set one.
                if (Intrinsics.areEqual(this.ticketId, params.ticketId) && Intrinsics.areEqual(this.partyId, params.partyId) && Intrinsics.areEqual(this.festivalDateId, params.festivalDateId) && Intrinsics.areEqual(this.areaId, params.areaId) && Intrinsics.areEqual(this.reservationOrders, params.reservationOrders)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Used by the serializer; fails when a required field was not read.
    public CreateReservationOrderBatchParams(int seenMask, Integer ticketId, Integer partyId, Integer festivalDateId, Integer areaId, List reservationOrders) {
        // Bits 1, 2, 4, 8 and 16 map to elements 0 to 4, and 0x1f is 31, meaning all five. If
        // area_id is never read, the mask is 1|2|4|16 = 23, and since 23 & 31 ≠ 31 the exception
        // is thrown even though the id is nullable.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.ticketId = ticketId;
        this.partyId = partyId;
        this.festivalDateId = festivalDateId;
        this.areaId = areaId;
        this.reservationOrders = reservationOrders;
    }

    /**
     * Stores the arguments as given; no mask or validation applies on this path.
     */
    public CreateReservationOrderBatchParams(
            Integer ticketId,
            Integer partyId,
            Integer festivalDateId,
            Integer areaId,
            List<ReservationOrderParam> reservationOrders
    ) {
        super();
        this.ticketId = ticketId;
        this.partyId = partyId;
        this.festivalDateId = festivalDateId;
        this.areaId = areaId;
        this.reservationOrders = reservationOrders;
    }

    public static final class $serializer implements GeneratedSerializer<CreateReservationOrderBatchParams> {
        /**
         * Assigned before the descriptor in the static block, because the descriptor is
         * constructed with this instance.
         */
        public static final CreateReservationOrderBatchParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Four nullable Int serializers for the ids come first, then a list serializer over
            // ReservationOrderParam. This order must match element indices 0 to 4 and the
            // addElement order.
            return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), (KSerializer) (new ArrayListSerializer((KSerializer) (ReservationOrderParam.$serializer.INSTANCE)))};
        }

        public CreateReservationOrderBatchParams deserialize(Decoder input) {
            byte reading = 1;
            CompositeDecoder decoder = input.beginStructure(this.getDescriptor());
            Object ticketId = null;
            Object partyId = null;
            Object festivalDateId = null;
            Object areaId = null;
            // Every local starts as null and is passed back as the previous value on the call that
            // fills it.
            Object reservationOrders = null;
            int seenMask;
            // In declared-order mode, all five elements are read exactly once in sequence and the
            // mask is set straight to 31.
            if (decoder.decodeSequentially()) {
                ticketId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 0, (KSerializer) IntSerializer.INSTANCE, ticketId);
                partyId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 1, (KSerializer) IntSerializer.INSTANCE, partyId);
                festivalDateId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 2, (KSerializer) IntSerializer.INSTANCE, festivalDateId);
                areaId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer) IntSerializer.INSTANCE, areaId);
                reservationOrders = decoder.decodeSerializableElement(this.getDescriptor(), 4, (KSerializer) (new ArrayListSerializer((KSerializer) (ReservationOrderParam.$serializer.INSTANCE))), reservationOrders);
                seenMask = 31;
            } else {
                seenMask = 0;

                // Otherwise elements come in any order until the end marker, and each index sets
                // its bit. A repeated id overwrites the earlier one, and an index outside 0 to 4
                // raises UnknownFieldException.
                while (reading != 0) {
                    int index = decoder.decodeElementIndex(this.getDescriptor());
                    switch (index) {
                        case 0:
                            ticketId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 0, (KSerializer) IntSerializer.INSTANCE, ticketId);
                            seenMask |= 1;
                            break;
                        case 1:
                            partyId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 1, (KSerializer) IntSerializer.INSTANCE, partyId);
                            seenMask |= 2;
                            break;
                        case 2:
                            festivalDateId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 2, (KSerializer) IntSerializer.INSTANCE, festivalDateId);
                            seenMask |= 4;
                            break;
                        case 3:
                            areaId = decoder.decodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer) IntSerializer.INSTANCE, areaId);
                            seenMask |= 8;
                            break;
                        case 4:
                            // If the orders element arrives again, the list already decoded is
                            // handed in as the previous value.
                            reservationOrders = decoder.decodeSerializableElement(this.getDescriptor(), 4, (KSerializer) (new ArrayListSerializer((KSerializer) (ReservationOrderParam.$serializer.INSTANCE))), reservationOrders);
                            seenMask |= 16;
                            break;
                        case CompositeDecoder.DECODE_DONE:
                            reading = 0;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoder.endStructure(this.getDescriptor());
            // The Object locals are cast back to their field types, and the constructor then
            // throws if any of the five bits is missing.
            return new CreateReservationOrderBatchParams(seenMask, (Integer) ticketId, (Integer) partyId, (Integer) festivalDateId, (Integer) areaId, (List) reservationOrders);
        }

        public void serialize(Encoder output, CreateReservationOrderBatchParams value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = output.beginStructure(serialDesc);
            // One IntSerializer instance serves all four id elements.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The nullable encoding call is used for each id, so a null id is handed to the
            // encoder as a null value instead of reaching the Int serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, intSerializer, value.ticketId);
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, intSerializer, value.partyId);
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, intSerializer, value.festivalDateId);
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, intSerializer, value.areaId);
            // The list goes through the non-nullable call with a fresh list serializer over
            // ReservationOrderParam, mirroring the decoding side.
            compositeEncoder.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer((KSerializer) (ReservationOrderParam.$serializer.INSTANCE)), value.reservationOrders);
            compositeEncoder.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            CreateReservationOrderBatchParams.$serializer instance = new CreateReservationOrderBatchParams.$serializer();
            INSTANCE = instance;
            // The element count of 5 must equal the addElement calls that follow. Each element is
            // marked not optional, which is what lets the mask check demand all five.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateReservationOrderBatchParams", (GeneratedSerializer) instance, 5);
            serialDescriptor.addElement("ticket_id", false);
            serialDescriptor.addElement("party_id", false);
            serialDescriptor.addElement("festival_date_id", false);
            serialDescriptor.addElement("area_id", false);
            serialDescriptor.addElement("reservation_orders", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<CreateReservationOrderBatchParams> serializer() {
            return (KSerializer) CreateReservationOrderBatchParams.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
