/*
 * Holds a token and a list of ticket ids as a request body, with a kotlinx.serialization
 * serializer that maps them to the required keys token and ticket_ids. Encoding always writes both
 * elements in index order. Decoding reads them in whatever order the format yields and sets one
 * bit per element in a mask. It then hands the mask to the three-argument constructor, which
 * throws unless both bits are set. The Companion exposes the shared $serializer instance, and
 * equals, hashCode and toString use both fields, treating two nulls as equal.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body that joins tickets into a party.
 */
@Serializable
public final class CreatePartiesParams {
    public static final Companion Companion = new Companion(null);
    public final String token;
    /**
     * Each id is written as an int element of a list; on decode, the value is whatever list the
     * ArrayListSerializer builds.
     */
    public final List<Integer> ticketIds;

    public CreatePartiesParams(String token, List<Integer> ticketIds) {
        this.token = token;
        this.ticketIds = ticketIds;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CreatePartiesParams(int seen, String token, List<Integer> ticketIds) {
        // Mask 3 covers bit 0 (token) and bit 1 (ticket_ids), both required, so seen 0, 1 or 2
        // fails and only 3 passes; with no optional element, no field is reset to null.
        if (3 != (seen & 3)) {
            // Throws a MissingFieldException built from seen, the required mask and the
            // descriptor; the throw null only closes the path for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.ticketIds = ticketIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePartiesParams)) {
            return false;
        }
        CreatePartiesParams that = (CreatePartiesParams) other;
        if (!Intrinsics.areEqual(token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(ticketIds, that.ticketIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field counts as 0, so two null fields hash to 0; equal lists give equal hashes
        // because List.hashCode depends on the elements and their order.
        result = result * 31 + (token == null ? 0 : token.hashCode());
        result = result * 31 + (ticketIds == null ? 0 : ticketIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CreatePartiesParams(" + "token=" + token + ", " + "ticketIds=" + ticketIds + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CreatePartiesParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CreatePartiesParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Both elements are registered with optional set to false, so decoding demands each
            // key.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreatePartiesParams", INSTANCE, 2);
            desc.addElement("token", false);
            desc.addElement("ticket_ids", false);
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
            // Index 1 uses a list serializer over ints, the same shape that serialize and
            // deserialize build for ticket_ids.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer<>(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CreatePartiesParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.token);
            // The raw KSerializer cast lets the generic list serializer accept a List<Integer>; an
            // empty list is still written as an empty list, not skipped.
            output.encodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), value.ticketIds);
            output.endStructure(desc);
        }

        @Override
        public CreatePartiesParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String token = null;
            Object ticketIds = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Loops until DECODE_DONE, so the order of keys in the input does not matter.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        token = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ticketIds = input.decodeSerializableElement(desc, 1, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), ticketIds);
                        seen |= 2;
                        break;
                    default:
                        // Raises UnknownFieldException for any index other than 0 and 1.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The unchecked cast holds because index 1 is only ever decoded by the int list
            // serializer.
            return new CreatePartiesParams(seen, token, (List<Integer>) ticketIds);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
