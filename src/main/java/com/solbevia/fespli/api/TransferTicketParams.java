/*
 * Request body carrying a single required token string, serialized under the name token. Senders
 * build instances directly with the one-argument constructor. On input, $serializer.deserialize
 * tracks whether token appeared and lets the mask constructor reject input that lacks it.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body accepting a ticket transfer by its token.
 */
@Serializable
public final class TransferTicketParams {
    public static final Companion Companion = new Companion(null);
    /**
     * The direct constructor stores whatever it is given without a check; the mask constructor
     * only assigns it after confirming the element was decoded.
     */
    public final String token;

    public TransferTicketParams(String token) {
        this.token = token;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TransferTicketParams(int seen, String token) {
        // The required mask is 1. With seen = 0 (token absent), 1 & 0 is 0, so the helper throws a
        // missing-field exception naming token from the descriptor. The throw null after it is
        // never reached and only closes the path before the final field would be assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTicketParams)) {
            return false;
        }
        TransferTicketParams that = (TransferTicketParams) other;
        if (!Intrinsics.areEqual(token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and adds the token hash, so the result equals token.hashCode(), or 0 for a
        // null token.
        result = result * 31 + (token == null ? 0 : token.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TransferTicketParams(" + "token=" + token + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TransferTicketParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TransferTicketParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor, which is given a reference to it.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TransferTicketParams", INSTANCE, 1);
            // false makes token required, matching the mask check in the constructor.
            desc.addElement("token", false);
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TransferTicketParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written unconditionally as a plain string element, since the element has no default.
            output.encodeStringElement(desc, 0, value.token);
            output.endStructure(desc);
        }

        @Override
        public TransferTicketParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String token = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement reads a non-null string; a repeated key simply
                        // overwrites the earlier value.
                        token = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 is defined; anything else raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Presence is checked here, after endStructure, inside the constructor rather than in
            // the loop.
            return new TransferTicketParams(seen, token);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
