/*
 * Carries the display, pricing and availability attributes of a reservation orderable and moves
 * them through kotlinx.serialization via the nested $serializer that Companion.serializer()
 * returns. Decoding fills thirteen local variables keyed by element index and ORs one bit per
 * element into a mask. It then hands everything to the fourteen-argument constructor, which
 * requires priority, descriptor and descriptor_suffix and sets to null any optional field whose
 * bit is missing. Encoding always writes those three elements, and writes every other element only
 * when it is non-null or the format requests defaults. The element index order set in the static
 * descriptor block is shared by serialize, childSerializers, both decode paths and the mask bit
 * values.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.Availability;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ReservationOrderableAttributes {
    /**
     * Single shared entry point for looking up the serializer; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 11; optional and null when absent. Equals compares it by reference.
     */
    public final Availability availability;
    public final Integer capacity;
    /**
     * Element 9. The key is required in the input, yet the value may be null, since it is read and
     * written with a nullable string serializer.
     */
    public String descriptor;
    /**
     * Element 10, with serial name descriptor_suffix. Like descriptor, the key is required and the
     * value may be null.
     */
    public String descriptorSuffix;
    public final Integer fee;
    /**
     * Element 7, with serial name konbini_payment_fee; optional and null when absent.
     */
    public final Integer konbiniPaymentFee;
    /**
     * Element 8, with serial name max_quantity; optional and null when absent.
     */
    public final Integer maxQuantity;
    /**
     * Element 0 and the only primitive field. It is required, so decoding without it fails instead
     * of leaving it at 0.
     */
    public final int priority;
    public final Integer price;
    public final String section;
    /**
     * Element 12, with serial name support_konbini_payment. When absent it is null, not false.
     */
    public final Boolean supportKonbiniPayment;
    public final String subtitle;
    public final String title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ReservationOrderableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * In seen, bit 2 to the power i is set for each decoded element i. The required mask 1537 is 1
     * + 512 + 1024, the bits of priority, descriptor and descriptor_suffix. For example, seen 1539
     * (those three plus title) passes, while seen 513 lacks bit 1024 and triggers the
     * missing-field exception.
     */
    public ReservationOrderableAttributes(int seen, int priority, String title, String subtitle, String section, Integer capacity, Integer price, Integer fee, Integer konbiniPaymentFee, Integer maxQuantity, String descriptor, String descriptorSuffix, Availability availability, Boolean supportKonbiniPayment) {
        if (1537 != (seen & 1537)) {
            // The library call throws whenever a required bit is missing; the throw after it ends
            // this path, so no final field is left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1537, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        // Each optional field takes its argument only when its bit is set and is null otherwise.
        // The bits are: 2 title, 4 subtitle, 8 section, 16 capacity, 32 price, 64 fee, 128
        // konbiniPaymentFee and 256 maxQuantity.
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 8) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
        if ((seen & 16) == 0) {
            this.capacity = null;
        } else {
            this.capacity = capacity;
        }
        if ((seen & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 64) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen & 128) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seen & 256) == 0) {
            this.maxQuantity = null;
        } else {
            this.maxQuantity = maxQuantity;
        }
        // Bits 512 and 1024 are already guaranteed by the required-mask check, so descriptor and
        // descriptorSuffix are copied without a test, even when their values are null.
        this.descriptor = descriptor;
        this.descriptorSuffix = descriptorSuffix;
        // Bits 2048 and 4096 cover availability and supportKonbiniPayment, the last two optional
        // elements.
        if ((seen & 2048) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        if ((seen & 4096) == 0) {
            this.supportKonbiniPayment = null;
        } else {
            this.supportKonbiniPayment = supportKonbiniPayment;
        }
    }

    /**
     * Compares all thirteen fields in element order: priority as an int, availability by
     * reference, and the rest with null-tolerant equality. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReservationOrderableAttributes)) {
            return false;
        }
        ReservationOrderableAttributes reservationOrderableAttributes = (ReservationOrderableAttributes) object;
        if (this.priority != reservationOrderableAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reservationOrderableAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, reservationOrderableAttributes.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, reservationOrderableAttributes.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, reservationOrderableAttributes.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, reservationOrderableAttributes.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, reservationOrderableAttributes.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konbiniPaymentFee, reservationOrderableAttributes.konbiniPaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxQuantity, reservationOrderableAttributes.maxQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptor, reservationOrderableAttributes.descriptor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptorSuffix, reservationOrderableAttributes.descriptorSuffix)) {
            return false;
        }
        if (this.availability != reservationOrderableAttributes.availability) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportKonbiniPayment, reservationOrderableAttributes.supportKonbiniPayment)) {
            return false;
        }
        return true;
    }

    /**
     * Base-31 polynomial over all thirteen fields in element order, with null counting as 0, so it
     * stays consistent with equals. In total, priority is multiplied by 31 twelve times. Int
     * overflow wraps silently, and the result stays deterministic.
     */
    @Override
    public int hashCode() {
        int titleHash;
        int subtitleHash;
        int sectionHash;
        int capacityHash;
        int priceHash;
        int feeHash;
        int konbiniPaymentFeeHash;
        int maxQuantityHash;
        int descriptorHash;
        int descriptorSuffixHash;
        int availabilityHash;
        // Starts at priority * 31. For example, priority 2 gives 62, and with a null title the
        // next step gives (62 + 0) * 31 = 1922.
        int result = this.priority * 31;
        String title = this.title;
        // Starts at 0 so that a null supportKonbiniPayment needs no else branch below.
        int supportKonbiniPaymentHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        result = (result + titleHash) * 31;
        String subtitle = this.subtitle;
        if (subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = subtitle.hashCode();
        }
        result = (result + subtitleHash) * 31;
        String section = this.section;
        if (section == null) {
            sectionHash = 0;
        } else {
            sectionHash = section.hashCode();
        }
        result = (result + sectionHash) * 31;
        Integer capacity = this.capacity;
        if (capacity == null) {
            capacityHash = 0;
        } else {
            capacityHash = capacity.hashCode();
        }
        result = (result + capacityHash) * 31;
        Integer price = this.price;
        if (price == null) {
            priceHash = 0;
        } else {
            priceHash = price.hashCode();
        }
        result = (result + priceHash) * 31;
        Integer fee = this.fee;
        if (fee == null) {
            feeHash = 0;
        } else {
            feeHash = fee.hashCode();
        }
        result = (result + feeHash) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        if (konbiniPaymentFee == null) {
            konbiniPaymentFeeHash = 0;
        } else {
            konbiniPaymentFeeHash = konbiniPaymentFee.hashCode();
        }
        result = (result + konbiniPaymentFeeHash) * 31;
        Integer maxQuantity = this.maxQuantity;
        if (maxQuantity == null) {
            maxQuantityHash = 0;
        } else {
            maxQuantityHash = maxQuantity.hashCode();
        }
        result = (result + maxQuantityHash) * 31;
        String descriptor = this.descriptor;
        if (descriptor == null) {
            descriptorHash = 0;
        } else {
            descriptorHash = descriptor.hashCode();
        }
        result = (result + descriptorHash) * 31;
        String descriptorSuffix = this.descriptorSuffix;
        if (descriptorSuffix == null) {
            descriptorSuffixHash = 0;
        } else {
            descriptorSuffixHash = descriptorSuffix.hashCode();
        }
        result = (result + descriptorSuffixHash) * 31;
        Availability availability = this.availability;
        if (availability == null) {
            availabilityHash = 0;
        } else {
            availabilityHash = availability.hashCode();
        }
        result = (result + availabilityHash) * 31;
        Boolean supportKonbiniPayment = this.supportKonbiniPayment;
        if (supportKonbiniPayment != null) {
            supportKonbiniPaymentHash = supportKonbiniPayment.hashCode();
        }
        // The last field is added without a following multiply by 31.
        return result + supportKonbiniPaymentHash;
    }

    /**
     * Lists every field in element order under its Java name, not the snake_case serial name.
     */
    @Override
    public String toString() {
        return StringBuilders.newBuilder("ReservationOrderableAttributes(priority=").append(this.priority).append(", title=").append((Object) this.title)
                .append(", subtitle=").append((Object) this.subtitle).append(", section=").append((Object) this.section).append(", capacity=")
                .append(this.capacity).append(", price=").append(this.price).append(", fee=").append(this.fee).append(", konbiniPaymentFee=")
                .append(this.konbiniPaymentFee).append(", maxQuantity=").append(this.maxQuantity).append(", descriptor=").append((Object) this.descriptor)
                .append(", descriptorSuffix=").append((Object) this.descriptorSuffix).append(", availability=").append(this.availability)
                .append(", supportKonbiniPayment=").append(this.supportKonbiniPayment).append(')').toString();
    }

    /**
     * Singleton serializer whose static descriptor fixes the element indexes 0 to 12. Every encode
     * call, decode case and mask bit below depends on that order.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrderableAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Thirteen elements. The position of each addElement call is its index below, and its
            // mask bit is 2 to the power of that index. The second argument marks an element as
            // optional; only priority, descriptor and descriptor_suffix are required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationOrderableAttributes", INSTANCE, 13);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("section", true);
            serialDescriptor.addElement("capacity", true);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("fee", true);
            // From here on the serial names use snake_case, so input keys differ from the Java
            // field names.
            serialDescriptor.addElement("konbini_payment_fee", true);
            serialDescriptor.addElement("max_quantity", true);
            serialDescriptor.addElement("descriptor", false);
            serialDescriptor.addElement("descriptor_suffix", false);
            serialDescriptor.addElement("availability", true);
            serialDescriptor.addElement("support_konbini_payment", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty array is returned and the result of
            // the default call is discarded.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes a single structure. Priority is written as a plain int, and descriptor and
         * descriptor_suffix are always written. Each other element is written only when it is
         * non-null or when the encoder asks for defaults.
         */
        @Override
        public void serialize(Encoder encoder, ReservationOrderableAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Priority is required and primitive, so it is written unconditionally.
            beginStructure.encodeIntElement(serialDescriptor, 0, value.priority);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.subtitle != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.section != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.section);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.capacity != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.capacity);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.price != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.price);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.fee != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.fee);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.konbiniPaymentFee != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.maxQuantity != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.maxQuantity);
            }
            // The required keys are written even when null, so a null descriptor appears as an
            // explicit null instead of being dropped.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.descriptor);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.descriptorSuffix);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.availability != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, Availability.$serializer.INSTANCE, value.availability);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.supportKonbiniPayment != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, value.supportKonbiniPayment);
            }
            // Must come after every element write to close the structure opened above.
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Serializers in element order. Every one except priority's is wrapped as nullable,
         * matching the nullable encode and decode calls.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public ReservationOrderableAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode every element arrives once in index order, so each one is read
            // directly without a loop.
            if (beginStructure.decodeSequentially()) {
                int priority = beginStructure.decodeIntElement(serialDescriptor, 0);
                Object title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                Object subtitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                Object section = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                Object capacity = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                Object price = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                Object fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                Object konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
                Object maxQuantity = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
                Object descriptorValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
                Object descriptorSuffix = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
                Object availability = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, Availability.$serializer.INSTANCE, null);
                Object supportKonbiniPayment = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, null);
                beginStructure.endStructure(serialDescriptor);
                // 8191 is 2^13 - 1, with all thirteen bits set, so every field keeps its decoded
                // value, null or not.
                return new ReservationOrderableAttributes(8191, priority, (String) title, (String) subtitle, (String) section, (Integer) capacity, (Integer) price, (Integer) fee, (Integer) konbiniPaymentFee, (Integer) maxQuantity, (String) descriptorValue, (String) descriptorSuffix, (Availability) availability, (Boolean) supportKonbiniPayment);
            }
            // Locals start as null and priority as 0; only the mask tells the constructor which of
            // them were actually read.
            Object supportKonbiniPayment = null;
            Object availability = null;
            Object descriptorSuffix = null;
            Object descriptorValue = null;
            Object maxQuantity = null;
            Object konbiniPaymentFee = null;
            Object fee = null;
            Object price = null;
            Object capacity = null;
            Object section = null;
            Object subtitle = null;
            Object title = null;
            boolean decoding = true;
            int seen = 0;
            int priority = 0;
            while (decoding) {
                // Elements can arrive in any order. Each case reads one element and ORs in its
                // bit, 2 to the power of the index.
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        priority = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded again and sets the same bit.
                        title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        subtitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                        break;
                    case 3:
                        section = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, section);
                        seen |= 8;
                        break;
                    case 4:
                        capacity = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, capacity);
                        seen |= 16;
                        break;
                    case 5:
                        price = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, price);
                        seen |= 32;
                        break;
                    case 6:
                        fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, fee);
                        seen |= 64;
                        break;
                    case 7:
                        konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen |= 128;
                        break;
                    case 8:
                        maxQuantity = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, maxQuantity);
                        seen |= 256;
                        break;
                    case 9:
                        descriptorValue = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, descriptorValue);
                        seen |= 512;
                        break;
                    case 10:
                        descriptorSuffix = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, descriptorSuffix);
                        seen |= 1024;
                        break;
                    case 11:
                        availability = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, Availability.$serializer.INSTANCE, availability);
                        seen |= 2048;
                        break;
                    case 12:
                        supportKonbiniPayment = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, supportKonbiniPayment);
                        seen |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 makes decoding fail.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor enforces the required bits. For example, input holding only
            // priority, descriptor and descriptor_suffix gives seen 1537 and produces an instance
            // with every other field null.
            return new ReservationOrderableAttributes(seen, priority, (String) title, (String) subtitle, (String) section, (Integer) capacity, (Integer) price, (Integer) fee, (Integer) konbiniPaymentFee, (Integer) maxQuantity, (String) descriptorValue, (String) descriptorSuffix, (Availability) availability, (Boolean) supportKonbiniPayment);
        }
    }
}
