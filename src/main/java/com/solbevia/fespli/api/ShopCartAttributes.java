/*
 * Holds two optional integer fees and converts them to and from kotlinx.serialization formats
 * through the nested $serializer singleton. Both elements, fee and konbini_payment_fee, are
 * optional. An empty structure therefore decodes to an instance with both fields null, the same
 * state the no-argument constructor builds. deserialize records which elements appeared in a
 * two-bit mask, and the mask constructor keeps a value only when its bit is set.
 */
package com.solbevia.fespli.api;

import app.callbacks.StatusNames;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.help.HelpUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable: both fields are final, and either may be null.
 */
@Serializable
public final class ShopCartAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, serial name fee, mask bit 1.
     */
    public final Integer fee;
    /**
     * Element 1, serial name konbini_payment_fee, mask bit 2.
     */
    public final Integer konbiniPaymentFee;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton for callers that need this type's KSerializer.
         */
        public final KSerializer<ShopCartAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Element 0 is fee and element 1 is konbini_payment_fee. Both are marked optional with
            // true, which is why the mask constructor requires no bits. These indices must stay in
            // step with serialize, childSerializers and deserialize.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopCartAttributes", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbini_payment_fee", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartAttributes shopCartAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopCartAttributes, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || shopCartAttributes.fee != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, shopCartAttributes.fee);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || shopCartAttributes.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, shopCartAttributes.konbiniPaymentFee);
            }
            // Closes the structure after the last element is written.
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartAttributes deserialize(Decoder decoder) {
            Object konbiniPaymentFee;
            Object fee;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object decodedFee = null;
            if (input.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // null is the previous value because sequential mode reads each element once.
                fee = input.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                i = 3;
            } else {
                boolean reading = true;
                int seen = 0;
                Object decodedKonbiniPaymentFee = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        decodedFee = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, decodedFee);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedKonbiniPaymentFee = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedKonbiniPaymentFee);
                        seen |= 2;
                    } else {
                        // An index outside 0 and 1 ends decoding with an UnknownFieldException
                        // that carries that index.
                        throw new UnknownFieldException(index);
                    }
                }
                i = seen;
                fee = decodedFee;
                konbiniPaymentFee = decodedKonbiniPaymentFee;
            }
            // Finishes the structure before the constructor runs.
            input.endStructure(serialDescriptor);
            // The casts hold because IntSerializer yields Integer values, and null casts without
            // error.
            return new ShopCartAttributes(i, (Integer) fee, (Integer) konbiniPaymentFee);
        }
    }

    /**
     * Gives the same state as decoding an empty structure: both fees null.
     */
    public ShopCartAttributes() {
        this.fee = null;
        this.konbiniPaymentFee = null;
    }

    /**
     * Keeps each value only when its mask bit is set. The required mask is 0 because no element is
     * required, so i & 0 is always 0 and the check passes for every mask.
     */
    public ShopCartAttributes(int i, Integer fee, Integer konbiniPaymentFee) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit stores null even when a non-null argument is passed.
        if ((i & 1) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((i & 2) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartAttributes)) {
            return false;
        }
        ShopCartAttributes shopCartAttributes = (ShopCartAttributes) obj;
        if (!Intrinsics.areEqual(this.fee, shopCartAttributes.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konbiniPaymentFee, shopCartAttributes.konbiniPaymentFee)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.fee;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.konbiniPaymentFee;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ShopCartAttributes(fee=");
        builder.append(this.fee);
        builder.append(", konbiniPaymentFee=");
        return HelpUtils.appendAndBuild(builder, this.konbiniPaymentFee, ')');
    }
}
