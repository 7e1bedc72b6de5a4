/*
 * Defines the eight states a coin order can be in and makes them serializable with
 * kotlinx.serialization. Callers get the codec from Companion.serializer(), which returns one
 * shared $serializer. That codec writes a constant as its position and reads it back by indexing
 * values(). Its descriptor pairs each position with a lower-case serial name. The constant order,
 * the descriptor's element order and any stored or sent indices must therefore stay aligned:
 * inserting or reordering a constant changes what existing data decodes to.
 */
package com.solbevia.fespli.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum CoinOrderStatus {
    INIT,
    WAITING_FOR_CONFIRMATION,
    WAITING_FOR_PAYMENT,
    CANCELED,
    PAYMENT_PROCESSING,
    PURCHASED,
    COMPLETED,
    ABORTED;

    public static final Companion Companion;

    CoinOrderStatus() {
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<CoinOrderStatus> serializer() {
            // Always hands back the same stateless singleton, so repeated calls allocate nothing.
            return $serializer.INSTANCE;
        }
    }

    /** Encodes the status by its ordinal; serial names are listed in declaration order. */
    public static final class $serializer implements GeneratedSerializer<CoinOrderStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested elements to serialize, so the child list is empty.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // CoinOrderStatus is not generic, hence the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The element count of 8 must equal the number of constants. The addElement calls must
            // follow declaration order because decode maps an index straight into values().
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.CoinOrderStatus", 8);
            pluginGeneratedSerialDescriptor.addElement("init", false);
            pluginGeneratedSerialDescriptor.addElement("waiting_for_confirmation", false);
            pluginGeneratedSerialDescriptor.addElement("waiting_for_payment", false);
            pluginGeneratedSerialDescriptor.addElement("canceled", false);
            pluginGeneratedSerialDescriptor.addElement("payment_processing", false);
            pluginGeneratedSerialDescriptor.addElement("purchased", false);
            pluginGeneratedSerialDescriptor.addElement("completed", false);
            pluginGeneratedSerialDescriptor.addElement("aborted", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderStatus coinOrderStatus) {
            // For example, PURCHASED has ordinal 5, and the descriptor names that position
            // "purchased".
            encoder.encodeEnum(getDescriptor(), coinOrderStatus.ordinal());
        }

        @Override
        public CoinOrderStatus deserialize(Decoder decoder) {
            // values() returns a fresh array on each call. An index outside 0..7 would fail on the
            // array access.
            return CoinOrderStatus.values()[decoder.decodeEnum(getDescriptor())];
        }
    }
}
