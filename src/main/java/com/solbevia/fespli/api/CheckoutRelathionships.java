/*
 * Holds the orderable and shop relationships of a checkout and converts them through
 * kotlinx.serialization. Each is a resource carrying a single PartialResourceData.
 * $serializer.deserialize reads elements 0 ("orderable") and 1 ("shop") in any order and marks
 * each one met in a two-bit mask. The three-argument constructor nulls the fields whose bits are
 * clear. serialize writes a field only when it is non-null or when the format requests defaults,
 * and the descriptor indices must stay aligned with the mask bits, childSerializers and switch
 * cases.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The orderable and shop of a checkout.
 */
@Serializable
public final class CheckoutRelathionships {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, mask bit 1; null when "orderable" was absent or held null.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> orderable;
    /**
     * Element 1, mask bit 2, serial key "shop".
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> shop;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CheckoutRelathionships(int seen, APIResource<PartialResourceData, Nothing, Nothing> orderable, APIResource<PartialResourceData, Nothing, Nothing> shop) {
        // For example, seen = 1 keeps orderable and sets shop to null even if a shop value was
        // passed.
        this.orderable = (seen & 1) == 0 ? null : orderable;
        this.shop = (seen & 2) == 0 ? null : shop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutRelathionships)) {
            return false;
        }
        CheckoutRelathionships that = (CheckoutRelathionships) other;
        // Null-safe, so two instances that both lack an orderable match on this field.
        if (!Intrinsics.areEqual(orderable, that.orderable)) {
            return false;
        }
        if (!Intrinsics.areEqual(shop, that.shop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, an orderable hash of 4 and a null shop give (0*31+4)*31+0 = 124.
        result = result * 31 + (orderable == null ? 0 : orderable.hashCode());
        result = result * 31 + (shop == null ? 0 : shop.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutRelathionships(" + "orderable=" + orderable + ", " + "shop=" + shop + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared singleton on every call.
         */
        public final KSerializer<CheckoutRelathionships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CheckoutRelathionships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Assigned first because the descriptor constructor below receives INSTANCE.
            INSTANCE = new $serializer();
            // The serial name is a literal that repeats the class name's spelling; renaming the
            // class would not change it. The count 2 must match the addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CheckoutRelathionships", INSTANCE, 2);
            // The true flag makes both elements optional, so either may be missing from the input.
            desc.addElement("orderable", true);
            desc.addElement("shop", true);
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
            // Both elements use a serializer for single, non-list data that is not wrapped in
            // getNullable, so a present resource is expected to carry data. Only the resource as a
            // whole is nullable, and the order must match indices 0 and 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, CheckoutRelathionships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless the format asks for defaults, so by default an absent
            // relationship stays absent in the output.
            if (output.shouldEncodeElementDefault(desc, 0) || value.orderable != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderable);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.shop != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.shop);
            }
            // Must run after both elements have been written, to close the structure opened above.
            output.endStructure(desc);
        }

        @Override
        public CheckoutRelathionships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object orderable = null;
            Object shop = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element index in input order, or DECODE_DONE to end the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value; repeating the key
                        // sets bit 1 again, so seen does not change.
                        orderable = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderable);
                        seen |= 1;
                        break;
                    case 1:
                        shop = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), shop);
                        seen |= 2;
                        break;
                    default:
                        // An index without a case stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Goes through the mask constructor, so any element the loop did not meet becomes
            // null.
            return new CheckoutRelathionships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) orderable, (APIResource<PartialResourceData, Nothing, Nothing>) shop);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
