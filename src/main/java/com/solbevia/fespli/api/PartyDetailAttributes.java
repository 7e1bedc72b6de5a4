/*
 * Holds a party's name and two permission flags, and converts them through kotlinx.serialization
 * with the nested $serializer. deserialize gathers the three values with one bit per element and
 * builds the object through the mask-taking constructor, which throws if any of the three was
 * absent. In serialized form the flags are named can_invite and can_leave, while the fields use
 * camel case; the descriptor is where the two naming styles meet. equals, hashCode and toString
 * use all three fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PartyDetailAttributes {
    public static final Companion Companion = new Companion(null);
    public final boolean canInvite;
    public final boolean canLeave;
    public final String name;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PartyDetailAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyDetailAttributes)) {
            return false;
        }
        PartyDetailAttributes partyDetailAttributes = (PartyDetailAttributes) other;
        if (!Intrinsics.areEqual(this.name, partyDetailAttributes.name)) {
            return false;
        }
        // Booleans compare by value; name was already compared null-safely above.
        if (this.canInvite != partyDetailAttributes.canInvite) {
            return false;
        }
        return this.canLeave == partyDetailAttributes.canLeave;
    }

    public int hashCode() {
        // Booleans hash as 1 or 0, so a name hashing to h with canInvite true and canLeave false
        // gives (h * 31 + 1) * 31.
        return (((this.name.hashCode() * 31) + (this.canInvite ? 1 : 0)) * 31) + (this.canLeave ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartyDetailAttributes(name=").append(this.name).append(", canInvite=").append(this.canInvite).append(", canLeave=").append(this.canLeave).append(')');
        return sb.toString();
    }

    /**
     * Decoding constructor, where seen has bit 1 for name, bit 2 for canInvite and bit 4 for
     * canLeave.
     */
    public PartyDetailAttributes(int seen, String name, boolean canInvite, boolean canLeave) {
        // All three properties are required; the mask holds one bit per property read.
        if (7 != (seen & 7)) {
            // Without this check an absent flag would silently arrive as false from deserialize.
            // For seen = 3, 3 & 7 = 3, so can_leave is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.canInvite = canInvite;
        this.canLeave = canLeave;
    }

    public static final class $serializer implements GeneratedSerializer<PartyDetailAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a string and indices 1 and 2 are booleans, matching the descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Uses the full class name as the serial name, with three elements.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartyDetailAttributes", serializer, 3);
            serialDescriptor.addElement("name", false);
            // The serialized keys use snake_case, so renaming these changes which keys are
            // accepted on input and written on output.
            serialDescriptor.addElement("can_invite", false);
            serialDescriptor.addElement("can_leave", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PartyDetailAttributes deserialize(Decoder decoder) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure($serialDesc);
            int seen1 = 0;
            String name = null;
            // false is only a placeholder until the flag is decoded; the mask, not this value,
            // decides whether the flag was present.
            boolean canInvite = false;
            boolean canLeave = false;
            if (input.decodeSequentially()) {
                name = input.decodeStringElement($serialDesc, 0);
                canInvite = input.decodeBooleanElement($serialDesc, 1);
                canLeave = input.decodeBooleanElement($serialDesc, 2);
                // Sequential mode reads all three elements in order, so the mask is complete.
                seen1 = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex($serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            name = input.decodeStringElement($serialDesc, 0);
                            seen1 |= 1;
                        } else if (index == 1) {
                            canInvite = input.decodeBooleanElement($serialDesc, 1);
                            seen1 |= 2;
                        } else if (index == 2) {
                            canLeave = input.decodeBooleanElement($serialDesc, 2);
                            seen1 |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure($serialDesc);
            // Any element still missing here is caught in the constructor through the mask.
            return new PartyDetailAttributes(seen1, name, canInvite, canLeave);
        }

        @Override
        public void serialize(Encoder encoder, PartyDetailAttributes value) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure($serialDesc);
            output.encodeStringElement($serialDesc, 0, value.name);
            // The flag is written under the descriptor name can_invite, not the field name.
            output.encodeBooleanElement($serialDesc, 1, value.canInvite);
            output.encodeBooleanElement($serialDesc, 2, value.canLeave);
            output.endStructure($serialDesc);
        }
    }
}
