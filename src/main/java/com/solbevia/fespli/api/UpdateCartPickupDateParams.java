/*
 * Carries the pickup-date ID that is sent when a cart's pickup date is updated, as a single int.
 * kotlinx.serialization reads and writes it through the nested $serializer singleton, which
 * Companion.serializer hands out. serialize writes element 0 as an int. deserialize reads it
 * either in one sequential pass or by looping over element indices, and records each element it
 * sees in a bit mask. The two-argument constructor gets that mask and rejects the object when bit
 * 0 is clear, so a payload without "id" never yields an instance.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * カートの引取日を更新するためのパラメータ
 *
 * @param id 引取日の ID
 */
@Serializable
public final class UpdateCartPickupDateParams {
    /**
     * Static holder, so callers reach the serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final int id;

    public UpdateCartPickupDateParams(int id) {
        this.id = id;
    }

    // デシリアライズ用。必須項目が欠けていれば例外を投げる
    public UpdateCartPickupDateParams(int seenMask, int id) {
        // Bit 0 stands for "id", the only element: a mask of 1 passes, while 0 means the key never
        // appeared and throwMissingFieldException throws with the descriptor naming the absent
        // element. The throw null after it ends the branch so id is never assigned on that path.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateCartPickupDateParams)) return false;

        UpdateCartPickupDateParams that = (UpdateCartPickupDateParams) o;

        // Equality depends on id alone, so two params with the same id are equal whatever instance
        // they come from.
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, which stays consistent with equals; id 7 hashes to 7.
        return this.id;
    }

    @Override
    public String toString() {
        return "UpdateCartPickupDateParams(id=" + this.id + ')';
    }

    public static final class $serializer implements GeneratedSerializer<UpdateCartPickupDateParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, UpdateCartPickupDateParams value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Index 0 must match the position at which "id" is added to the descriptor in the
            // static block.
            output.encodeIntElement(serialDesc, 0, value.id);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] {IntSerializer.INSTANCE};
        }

        @Override
        public UpdateCartPickupDateParams deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format promises every element in declared order, so id is
            // read directly and bit 0 set without asking for an index.
            boolean dense = input.decodeSequentially();
            int index;
            int bitMask0 = 0;
            int id = 0;
            if (dense) {
                id = input.decodeIntElement(descriptor, 0);
                bitMask0 |= 1;
            } else {
                index = 1;
                // index serves only as the loop flag and drops to 0 on DECODE_DONE. A key seen
                // twice overwrites id and sets bit 0 again, and any index other than 0 aborts with
                // UnknownFieldException.
                while(index != 0) {
                    int i = input.decodeElementIndex(descriptor);
                    switch (i) {
                        case CompositeDecoder.DECODE_DONE:
                            index = 0;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            bitMask0 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            input.endStructure(descriptor);
            return new UpdateCartPickupDateParams(bitMask0, id);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation's result is
            // discarded and an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself; the element count 1 must equal the number of addElement
            // calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UpdateCartPickupDateParams", serializer, 1);
            // false marks "id" as required, which is the rule the two-argument constructor
            // enforces through bit 0.
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<UpdateCartPickupDateParams> serializer() {
            return UpdateCartPickupDateParams.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
