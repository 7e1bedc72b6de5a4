/*
 * Wraps a single required name string and maps it to and from kotlinx.serialization through the
 * nested $serializer, which Companion.serializer() returns. deserialize collects the name and a
 * one-bit mask and passes them to the mask-taking constructor, which throws if the name was never
 * read. equals, hashCode and toString depend on the name alone.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PartyAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PartyAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartyAttributes)) {
            return false;
        }
        // Null-safe comparison of the class's single field.
        if (!Intrinsics.areEqual(this.name, ((PartyAttributes) other).name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return this.name.hashCode();
    }

    public String toString() {
        return "PartyAttributes(name=" + this.name + ')';
    }

    public static final class $serializer implements GeneratedSerializer<PartyAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one element, index 0, serialized as a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
            // Uses the full class name as the serial name, with room for one element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartyAttributes", serializer, 1);
            // The false flag marks name as required, which the constructor enforces through bit 1
            // of the mask.
            serialDescriptor.addElement("name", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PartyAttributes deserialize(Decoder decoder) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure($serialDesc);
            // Starts at 1 because the sequential path below reads the name unconditionally and
            // never updates the mask. The keyed path resets it to 0 and then sets the bit only
            // when name actually appears.
            int seen1 = 1;
            String name = null;
            if (input.decodeSequentially()) {
                name = input.decodeStringElement($serialDesc, 0);
            } else {
                seen1 = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex($serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        // Index 0 is the only known element; any other index throws
                        // UnknownFieldException.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement($serialDesc, 0);
                        seen1 |= 1;
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure($serialDesc);
            // If the keyed input never contained name, seen1 is still 0 here and the constructor
            // throws.
            return new PartyAttributes(seen1, name);
        }

        @Override
        public void serialize(Encoder encoder, PartyAttributes value) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure($serialDesc);
            output.encodeStringElement($serialDesc, 0, value.name);
            output.endStructure($serialDesc);
        }
    }

    /**
     * Receives the mask from deserialize; bit 1 set means name was decoded.
     */
    public PartyAttributes(int seen, String name) {
        // The name is required; the mask holds one bit per property read.
        if (1 != (seen & 1)) {
            // With seen = 0, 0 & 1 = 0, which differs from 1, so this throws and the descriptor
            // identifies name as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }
}
