/*
 * Holds a checkout's amount, code and creation time and converts them through
 * kotlinx.serialization, using DateSerializer for the time. All three elements are required.
 * $serializer.deserialize reads them in any order and records each in a three-bit mask. The
 * constructor then throws a missing-field exception if any bit is absent. serialize always writes
 * all three in index order, and the descriptor indices 0 to 2 tie the mask bits, childSerializers
 * and switch cases together.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * A checkout: its amount, code and creation time.
 */
@Serializable
public final class CheckoutAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, mask bit 1. It starts as 0 in deserialize, but a missing amount never reaches
     * this field because the constructor throws first.
     */
    public final int amount;
    public final String code;
    /**
     * Serial key "created_at", element 2, mask bit 4; read and written only through
     * DateSerializer.
     */
    public final Date createdAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CheckoutAttributes(int seen, int amount, String code, Date createdAt) {
        // 7 is bits 1, 2 and 4, one for each required element. For example, seen = 5 (amount and
        // created_at read, code absent) fails here, and the library helper names the missing
        // elements from the bits of 7 that are clear in seen, in this case "code".
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        this.code = code;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutAttributes)) {
            return false;
        }
        CheckoutAttributes that = (CheckoutAttributes) other;
        // amount is compared by value; the reference fields go through the null-safe areEqual.
        if (amount != that.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Integer.hashCode returns amount itself. With amount 5 and both other fields null, the
        // steps give 5, then 155, then 4805.
        result = result * 31 + Integer.hashCode(amount);
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutAttributes(" + "amount=" + amount + ", " + "code=" + code + ", " + "createdAt=" + createdAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CheckoutAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CheckoutAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CheckoutAttributes", INSTANCE, 3);
            // The false flag marks the element required. That is why the constructor checks its
            // bit and serialize writes it without a default check.
            desc.addElement("amount", false);
            desc.addElement("code", false);
            desc.addElement("created_at", false);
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
            // No getNullable wrapping is used, unlike the optional elements of the other types;
            // the order must match indices 0 to 2.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, DateSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, CheckoutAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Every element is written unconditionally, since none is optional and there is no
            // default to skip.
            output.encodeIntElement(desc, 0, value.amount);
            output.encodeStringElement(desc, 1, value.code);
            output.encodeSerializableElement(desc, 2, DateSerializer.INSTANCE, value.createdAt);
            output.endStructure(desc);
        }

        @Override
        public CheckoutAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int amount = 0;
            String code = null;
            // Held as Object so it can be passed back as the previous value to
            // decodeSerializableElement; it is cast to Date when the object is constructed.
            Object createdAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        amount = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        createdAt = input.decodeSerializableElement(desc, 2, DateSerializer.INSTANCE, createdAt);
                        seen |= 4;
                        break;
                    default:
                        // An index with no case stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The required-field check happens inside this constructor, after the whole structure
            // has been read.
            return new CheckoutAttributes(seen, amount, code, (Date) createdAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
