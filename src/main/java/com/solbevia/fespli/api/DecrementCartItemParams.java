/*
 * Carries one integer orderable id for a cart-item decrement request and serializes it with
 * kotlinx.serialization under the key orderable_id. The $serializer writes the single int element.
 * Reading goes either straight through in sequential mode or through an index loop that sets bit 0
 * in a mask. The mask constructor throws if that bit is unset. Companion.serializer() returns the
 * single serializer instance.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DecrementCartItemParams {

    public static final Companion Companion = new Companion(null);
    public final int orderableId;

    /**
     * Direct constructor for callers; it accepts any int, including 0 and negatives, without
     * checks.
     */
    public DecrementCartItemParams(int orderableId) {
        this.orderableId = orderableId;
    }

    /**
     * Decoding constructor; bit 0 of bitMask marks that orderable_id was read. Example: an empty
     * object yields mask 0, and 0 & 1 = 0, so it throws instead of producing an id of 0.
     */
    public DecrementCartItemParams(int bitMask, int orderableId) {
        if (1 != (bitMask & 1)) {
            // The helper throws a MissingFieldException for the absent element, so the following
            // throw is not reached.
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderableId = orderableId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DecrementCartItemParams)) return false;
        final DecrementCartItemParams other = (DecrementCartItemParams) o;
        // Equality depends only on the id, since it is the sole field.
        if (orderableId != other.orderableId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Integer.hashCode returns its argument, so the hash is the id itself; for example, id 42
        // hashes to 42.
        result = Integer.hashCode(orderableId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb0 = new StringBuilder();
        sb0.append("DecrementCartItemParams(orderableId=").append(orderableId).append(')');
        return sb0.toString();
    }

    public static final class $serializer implements GeneratedSerializer<DecrementCartItemParams> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;


        private $serializer() { }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One int serializer, at index 0, matching the single descriptor entry.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DecrementCartItemParams obj) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Written as a primitive int element at index 0.
            output.encodeIntElement(serialDesc, 0, obj.orderableId);
            output.endStructure(serialDesc);
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public DecrementCartItemParams deserialize(Decoder decoder) {
            int bitMask;
            int orderableId;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            // Sequential mode guarantees the element is present, so the mask is set to 1 directly.
            if (dec.decodeSequentially()) {
                orderableId = dec.decodeIntElement(serialDesc, 0);
                bitMask = 1;
            } else {
                // The default 0 is only a placeholder; the constructor rejects it unless a decoded
                // value also set bit 0.
                orderableId = 0;
                bitMask = 0;

                boolean decodeMoreElements = true;
                while (decodeMoreElements) {
                    int index = dec.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            decodeMoreElements = false;
                            break;
                        }
                        case 0: {
                            // A repeated key overwrites the earlier value, and the bit stays set.
                            orderableId = dec.decodeIntElement(serialDesc, 0);
                            bitMask = bitMask | 0x1;
                            break;
                        }
                        default:
                            // Any index other than 0 is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(serialDesc);
            // Passes the mask through so a missing orderable_id throws here rather than yielding
            // an object.
            return new DecrementCartItemParams(bitMask, orderableId);
        }

        static {
            $serializer $serializerObj = new $serializer();
            INSTANCE = $serializerObj;
            PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DecrementCartItemParams", $serializerObj, 1);
            // The single required element; its serial name is orderable_id, not the field name.
            pluginClassDescriptor.addElement("orderable_id", false);
            descriptor = pluginClassDescriptor;
        }
    }

    public static final class Companion {
        public Companion() { }
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) { }
        /**
         * Returns the singleton built in the $serializer static block.
         */
        public final KSerializer<DecrementCartItemParams> serializer() { return $serializer.INSTANCE; }
    }
}
