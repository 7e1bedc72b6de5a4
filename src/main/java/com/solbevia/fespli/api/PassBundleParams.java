/*
 * Wraps a list of integer pass ids as the single required element pass_ids and converts it to and
 * from a kotlinx.serialization format. Encoding always writes the list through an
 * ArrayListSerializer of Int. Decoding reads elements until DECODE_DONE and records pass_ids in
 * bit 0 of a mask, and the mask-taking constructor throws a missing-field exception when that bit
 * is clear. The one-argument constructor builds a value directly, and Companion.serializer()
 * returns the shared serializer.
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

/**
 * Body with the ids of the passes of a bundle.
 */
@Serializable
public final class PassBundleParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, required on input. The list is stored by reference, so later changes the caller
     * makes to it show up here.
     */
    public final List<Integer> passIds;

    public PassBundleParams(List<Integer> passIds) {
        this.passIds = passIds;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PassBundleParams(int seen, List<Integer> passIds) {
        // Mask 1 is bit 0, pass_ids. An empty object gives seen = 0 and throws, while seen = 1
        // builds the value.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passIds = passIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassBundleParams)) {
            return false;
        }
        PassBundleParams that = (PassBundleParams) other;
        if (!Intrinsics.areEqual(passIds, that.passIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Since 0 * 31 adds nothing, the hash is 0 for a null list and otherwise equals the list's
        // own hash.
        result = result * 31 + (passIds == null ? 0 : passIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PassBundleParams(" + "passIds=" + passIds + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PassBundleParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PassBundleParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PassBundleParams", INSTANCE, 1);
            // false marks pass_ids required, matching the constructor's mask 1; in encoded output
            // the key is pass_ids, not passIds.
            desc.addElement("pass_ids", false);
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
            return new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, PassBundleParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A new ArrayListSerializer is built on each call, and the raw KSerializer cast lets
            // the List<Integer> field pass to the generic encode method.
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), value.passIds);
            output.endStructure(desc);
        }

        @Override
        public PassBundleParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object passIds = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Uses the same element serializer as encoding, with the raw cast for the
                        // generic call, and passes the value read so far as the previous value.
                        passIds = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), passIds);
                        seen |= 1;
                        break;
                    // Only index 0 exists, so any other index throws.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // If pass_ids never appeared, passIds is still null and seen is 0, so the constructor
            // throws before anything is assigned.
            return new PassBundleParams(seen, (List<Integer>) passIds);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
