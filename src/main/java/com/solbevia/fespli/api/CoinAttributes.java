/*
 * Holds a quantity of coins with an optional expiry time and converts them through
 * kotlinx.serialization, using DateSerializer for the expiry. $serializer.deserialize reads
 * "quantity" and "expire_at" in any order and records each in a two-bit mask. The constructor
 * requires the quantity bit and sets expireAt to null when its bit is clear. serialize always
 * writes quantity and writes expireAt only when it is non-null or the format asks for defaults.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import java.util.Date;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A lot of coins and the time they expire.
 */
@Serializable
public final class CoinAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0, mask bit 1.
     */
    public final int quantity;
    /**
     * Optional element 1, mask bit 2, serial key "expire_at"; null when that key is absent or held
     * null.
     */
    public final Date expireAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinAttributes(int seen, int quantity, Date expireAt) {
        // The mask 1 covers only quantity. For example, seen = 2 (only expire_at read) throws a
        // missing-field error naming "quantity", while seen = 1 succeeds with expireAt null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.quantity = quantity;
        this.expireAt = (seen & 2) == 0 ? null : expireAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinAttributes)) {
            return false;
        }
        CoinAttributes that = (CoinAttributes) other;
        // quantity is compared by value; the null-safe areEqual is used only for the date.
        if (quantity != that.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(expireAt, that.expireAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, quantity 3 with a null expireAt gives (0*31+3)*31+0 = 93.
        result = result * 31 + Integer.hashCode(quantity);
        result = result * 31 + (expireAt == null ? 0 : expireAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CoinAttributes(" + "quantity=" + quantity + ", " + "expireAt=" + expireAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CoinAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinAttributes", INSTANCE, 2);
            // The false flag makes quantity required; expire_at is marked true below and so may be
            // missing.
            desc.addElement("quantity", false);
            desc.addElement("expire_at", true);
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
            // Only the date serializer is wrapped in getNullable, matching the one optional
            // element; the order must follow indices 0 and 1.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CoinAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written unconditionally because the element is required.
            output.encodeIntElement(desc, 0, value.quantity);
            // Skips a null expiry unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || value.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 1, DateSerializer.INSTANCE, value.expireAt);
            }
            output.endStructure(desc);
        }

        @Override
        public CoinAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The 0 only stands until the element is read; if it is never read, the constructor
            // throws before the value is used.
            int quantity = 0;
            Object expireAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        quantity = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The nullable decode accepts an explicit null for this key and still sets
                        // bit 2, which yields the same null field as an absent key.
                        expireAt = input.decodeNullableSerializableElement(desc, 1, DateSerializer.INSTANCE, expireAt);
                        seen |= 2;
                        break;
                    default:
                        // An index with no case stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor enforces the quantity bit and nulls expireAt when bit 2 is clear.
            return new CoinAttributes(seen, quantity, (Date) expireAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
