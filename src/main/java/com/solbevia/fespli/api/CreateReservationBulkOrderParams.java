/*
 * Carries the body of a bulk reservation order, an orderable id plus a list of ticket ids, and
 * converts it to and from kotlinx.serialization structures with elements named orderable_id and
 * ticket_ids. Decoding reads each element into a local, records it in a two-bit mask, and passes
 * the mask and values to the mask-checking constructor, which rejects input that lacked either
 * element. Encoding writes both elements in index order. The nested serializer singleton and its
 * descriptor are built once in a static block and are reached through the Companion.
 */
package com.solbevia.fespli.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class CreateReservationBulkOrderParams {
    public final int orderableId;
    public final List<Integer> ticketIds;
    public static final CreateReservationBulkOrderParams.Companion Companion = new CreateReservationBulkOrderParams.Companion(null);

    public String toString() {
        return "CreateReservationBulkOrderParams(orderableId=" + this.orderableId + ", ticketIds=" + this.ticketIds + ")";
    }

    public int hashCode() {
        // Mixes the id into the list hash. For example, orderableId 5 with ticketIds [1, 2] gives
        // 5*31 = 155. The list hash is 31*(31*1+1)+2 = 994, so the result is 1149.
        final int result = this.orderableId * 31;
        return result + this.ticketIds.hashCode();
    }

    public boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise both fields must match, and the
        // lists are compared through their own equals.
        if (this != other) {
            if (other instanceof CreateReservationBulkOrderParams) {
                CreateReservationBulkOrderParams params = (CreateReservationBulkOrderParams) other;
                if (this.orderableId == params.orderableId && Intrinsics.areEqual(this.ticketIds, params.ticketIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Used by the serializer; fails when a required field was not read.
    public CreateReservationBulkOrderParams(int seenMask, int orderableId, List ticketIds) {
        // Bit 1 stands for orderable_id and bit 2 for ticket_ids, and both are required. A mask of
        // 1 (list never read) gives 1 & 3 = 1, so the exception is thrown and the descriptor is
        // used to name what was missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.orderableId = orderableId;
        this.ticketIds = ticketIds;
    }

    /**
     * Stores the arguments as given, with no mask and no validation.
     */
    public CreateReservationBulkOrderParams(int orderableId, List<Integer> ticketIds) {
        super();
        this.orderableId = orderableId;
        this.ticketIds = ticketIds;
    }

    public static final class $serializer implements GeneratedSerializer<CreateReservationBulkOrderParams> {
        /**
         * Assigned in the static block before the descriptor is created, because the descriptor is
         * built with a reference to this instance.
         */
        public static final CreateReservationBulkOrderParams.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element serializers in index order: an Int, then a list of Int. Their positions must
         * line up with the addElement calls in the static block.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] {(KSerializer) IntSerializer.INSTANCE, (KSerializer) (new ArrayListSerializer((KSerializer) IntSerializer.INSTANCE))};
        }

        public CreateReservationBulkOrderParams deserialize(Decoder input) {
            byte reading = 1;
            CompositeDecoder decoder = input.beginStructure(this.getDescriptor());
            Object ticketIds = null;
            int orderableId = 0;
            int seenMask;
            // When the decoder reports that elements come in declared order, both are read once in
            // a row and marked seen without any index lookup.
            if (decoder.decodeSequentially()) {
                orderableId = decoder.decodeIntElement(this.getDescriptor(), 0);
                ticketIds = decoder.decodeSerializableElement(this.getDescriptor(), 1, new ArrayListSerializer((KSerializer) IntSerializer.INSTANCE), ticketIds);
                seenMask = 3;
            } else {
                seenMask = 0;

                // Otherwise elements may arrive in any order, and each index sets its own bit. A
                // repeated orderable_id overwrites the earlier value. Any index other than 0, 1 or
                // the end marker raises UnknownFieldException.
                while (reading != 0) {
                    int index = decoder.decodeElementIndex(this.getDescriptor());
                    switch (index) {
                        case 0:
                            orderableId = decoder.decodeIntElement(this.getDescriptor(), 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            ticketIds = decoder.decodeSerializableElement(this.getDescriptor(), 1, new ArrayListSerializer((KSerializer) IntSerializer.INSTANCE), ticketIds);
                            seenMask |= 2;
                            break;
                        case CompositeDecoder.DECODE_DONE:
                            reading = 0;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is ended before the instance is built, so a missing element is
            // reported only after endStructure has run.
            decoder.endStructure(this.getDescriptor());
            return new CreateReservationBulkOrderParams(seenMask, orderableId, (List) ticketIds);
        }

        public void serialize(Encoder output, CreateReservationBulkOrderParams value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = output.beginStructure(serialDesc);
            // Both elements are always written, in the index order the descriptor declares.
            compositeEncoder.encodeIntElement(serialDesc, 0, value.orderableId);
            compositeEncoder.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer((KSerializer) IntSerializer.INSTANCE), value.ticketIds);
            compositeEncoder.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            CreateReservationBulkOrderParams.$serializer instance = new CreateReservationBulkOrderParams.$serializer();
            INSTANCE = instance;
            // The element count of 2 must equal the number of addElement calls. The false argument
            // marks each element as not optional, which is why the mask check demands both.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateReservationBulkOrderParams", (GeneratedSerializer) instance, 2);
            serialDescriptor.addElement("orderable_id", false);
            serialDescriptor.addElement("ticket_ids", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, for example to hand to a format's encode or decode call.
         */
        public final KSerializer<CreateReservationBulkOrderParams> serializer() {
            return (KSerializer) CreateReservationBulkOrderParams.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
