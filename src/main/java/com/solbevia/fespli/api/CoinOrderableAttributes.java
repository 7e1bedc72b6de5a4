/*
 * Models one orderable coin package, with priority, title, subtitle, quantity and three optional
 * amounts, and converts it through kotlinx.serialization. deserialize fills locals and sets one
 * bit per element it reads. The seen-mask constructor then rejects input that lacks priority or
 * quantity and nulls any optional element that was not reported. serialize always writes the two
 * int elements and writes each nullable one only when it is non-null or the encoder wants
 * defaults. Descriptor indexes 0 to 6, bit values 1 to 64 and the constructor's argument order all
 * line up and must be changed together.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A coin package that can be ordered.
 */
@Serializable
public final class CoinOrderableAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0; a plain int, so it can never be null.
     */
    public final int priority;
    public final String title;
    public final String subtitle;
    /**
     * Required element 3, sent under the key quantity.
     */
    public final int quantity;
    /**
     * price, fee and konbiniPaymentFee are boxed so that an absent or null key becomes null, which
     * stays distinct from 0.
     */
    public final Integer price;
    public final Integer fee;
    public final Integer konbiniPaymentFee;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinOrderableAttributes(int seen, int priority, String title, String subtitle, int quantity, Integer price, Integer fee, Integer konbiniPaymentFee) {
        // 9 is bit 1 plus bit 8, which stand for the required elements priority and quantity. For
        // example, seen 27 (binary 11011) gives 27 & 9 = 9 and passes, while seen 1 (only
        // priority) gives 1 and fails.
        if (9 != (seen & 9)) {
            // The library helper throws a MissingFieldException that names the missing elements
            // from the descriptor, so the line after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        // Each optional element keeps its argument only when its bit is set: 2 title, 4 subtitle,
        // 16 price, 32 fee, 64 konbiniPaymentFee. Bit 8 is skipped here because quantity is
        // required.
        this.title = (seen & 2) == 0 ? null : title;
        this.subtitle = (seen & 4) == 0 ? null : subtitle;
        this.quantity = quantity;
        this.price = (seen & 16) == 0 ? null : price;
        this.fee = (seen & 32) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen & 64) == 0 ? null : konbiniPaymentFee;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderableAttributes)) {
            return false;
        }
        CoinOrderableAttributes that = (CoinOrderableAttributes) other;
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        // The boxed amounts are compared by value through areEqual, which also treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(fee, that.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(konbiniPaymentFee, that.konbiniPaymentFee)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Accumulates by 31 over all seven fields in declaration order, adding 0 for each null; it
        // stays consistent with equals because both use the same fields.
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + Integer.hashCode(quantity);
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (fee == null ? 0 : fee.hashCode());
        result = result * 31 + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CoinOrderableAttributes(" + "priority=" + priority + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "quantity=" + quantity + ", " + "price=" + price + ", " + "fee=" + fee + ", " + "konbiniPaymentFee=" + konbiniPaymentFee + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The library calls this to find the single $serializer.INSTANCE for this class.
         */
        public final KSerializer<CoinOrderableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderableAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinOrderableAttributes", INSTANCE, 7);
            // The false flags mark priority and quantity as required, matching mask 9; true marks
            // the other five as optional.
            desc.addElement("priority", false);
            desc.addElement("title", true);
            desc.addElement("subtitle", true);
            desc.addElement("quantity", false);
            desc.addElement("price", true);
            desc.addElement("fee", true);
            // The wire key is konbini_payment_fee while the field is konbiniPaymentFee; the format
            // matches the string, not the field name.
            desc.addElement("konbini_payment_fee", true);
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
            // Array positions follow element indexes: a plain Int serializer for the two required
            // elements and nullable wrappers for the five optional ones.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderableAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required ints are written unconditionally, so a value of 0 still appears in the
            // output.
            output.encodeIntElement(desc, 0, value.priority);
            // Optional elements are skipped when null unless the encoder asks for defaults, so a
            // title that was absent on input stays absent on output.
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            output.encodeIntElement(desc, 3, value.quantity);
            if (output.shouldEncodeElementDefault(desc, 4) || value.price != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.price);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            output.endStructure(desc);
        }

        @Override
        public CoinOrderableAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The 0 and null starting values are placeholders; a required element left at 0 is
            // caught by the mask check in the constructor, not here.
            int priority = 0;
            String title = null;
            String subtitle = null;
            int quantity = 0;
            Object price = null;
            Object fee = null;
            Object konbiniPaymentFee = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indexes come back in input order, and the loop ends only on DECODE_DONE.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        priority = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated key
                        // overwrites the earlier value.
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                        break;
                    case 3:
                        quantity = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The amounts are held as Object and cast to Integer only when the
                        // constructor is called.
                        price = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, price);
                        seen |= 16;
                        break;
                    case 5:
                        fee = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, fee);
                        seen |= 32;
                        break;
                    case 6:
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 aborts the decode.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The seen mask travels with the values so that the constructor can check the required
            // elements and null out the optional ones that were never reported.
            return new CoinOrderableAttributes(seen, priority, title, subtitle, quantity, (Integer) price, (Integer) fee, (Integer) konbiniPaymentFee);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
