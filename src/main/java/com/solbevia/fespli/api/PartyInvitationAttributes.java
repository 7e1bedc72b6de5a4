/*
 * Holds the details of a party invitation, where only the code is required and the token, URL and
 * two message texts may be absent. $serializer.deserialize reads elements in any order and
 * collects the four optional strings in a small array. It sets one bit per element read and hands
 * the bits to the special constructor. That constructor demands the code bit and turns each unread
 * optional into null. Serializing writes the code and then only those optional strings that are
 * non-null. Equality, hashing and the string form all look at the code alone.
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
 * An invitation to a party, identified by its code.
 */
@Serializable
public final class PartyInvitationAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Always present after decoding; the four fields below are null whenever their element was
     * absent or explicitly null.
     */
    public final String code;
    public final String token;
    public final String url;
    public final String invitationMessage;
    public final String confirmMessage;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PartyInvitationAttributes(int seen, String code, String token, String url, String invitationMessage, String confirmMessage) {
        // Only bit 0 (code) is mandatory; a mask such as 6, where only token and url were read,
        // fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        // Each optional uses its own bit: 2 for token, 4 for url, 8 for invitationMessage, 16 for
        // confirmMessage; with seen = 5 only code and url are kept and token stays null.
        this.token = (seen & 2) == 0 ? null : token;
        this.url = (seen & 4) == 0 ? null : url;
        this.invitationMessage = (seen & 8) == 0 ? null : invitationMessage;
        this.confirmMessage = (seen & 16) == 0 ? null : confirmMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyInvitationAttributes)) {
            return false;
        }
        PartyInvitationAttributes that = (PartyInvitationAttributes) other;
        // Only code decides equality, so two invitations with the same code but different tokens,
        // URLs or messages compare equal and share a hash code.
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (code == null ? 0 : code.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PartyInvitationAttributes(" + "code=" + code + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PartyInvitationAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PartyInvitationAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Element order gives indices 0 to 4; code is the one required element, and the
            // message fields use the snake-case names invitation_message and confirm_message on
            // the wire.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartyInvitationAttributes", INSTANCE, 5);
            desc.addElement("code", false);
            desc.addElement("token", true);
            desc.addElement("url", true);
            desc.addElement("invitation_message", true);
            desc.addElement("confirm_message", true);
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
            // One nullable String serializer serves all four optional elements, while code uses
            // the plain non-null String serializer.
            KSerializer<String> optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, optional, optional, optional, optional};
        }

        @Override
        public void serialize(Encoder encoder, PartyInvitationAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.code);
            KSerializer<String> optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Array position i maps to descriptor index i + 1, so the order here must follow the
            // addElement order: token, url, invitation_message, confirm_message.
            String[] optionals = {value.token, value.url, value.invitationMessage, value.confirmMessage};
            for (int i = 0; i < optionals.length; i++) {
                // Null optionals are skipped entirely, so a null token produces no token element
                // at all instead of an explicit null.
                if (optionals[i] != null) {
                    output.encodeNullableSerializableElement(desc, i + 1, optional, optionals[i]);
                }
            }
            output.endStructure(desc);
        }

        @Override
        public PartyInvitationAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String code = null;
            // Slot k holds element k + 1, the same offset used when serializing.
            String[] optionals = new String[4];
            KSerializer<String> optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Indices 1 to 4 share this branch: for index 3 the value lands in
                        // optionals[2] and seen gains 1 << 3 = 8, the bit the constructor tests
                        // for invitationMessage.
                        optionals[index - 1] = input.decodeNullableSerializableElement(desc, index, optional, null);
                        seen |= 1 << index;
                        break;
                    default:
                        // Indices above 4 abort decoding with an UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The array order must match the constructor parameters token, url, invitationMessage,
            // confirmMessage.
            return new PartyInvitationAttributes(seen, code, optionals[0], optionals[1], optionals[2], optionals[3]);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
