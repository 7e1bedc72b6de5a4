/*
 * Holds a shop order's title, price, fees, status and a set of optional references, timestamps and
 * durations, along with the kotlinx.serialization serializer that maps them to snake_case keys.
 * $serializer.deserialize reads the sixteen elements in any order and sets bit i of a mask for
 * each element i it sees. The constructor first checks that the bits for the three required
 * elements (title, price, status) are all set and throws otherwise; it then nulls every optional
 * field whose bit is clear. serialize always writes the three required elements and writes each
 * optional one only when it is non-null or the format encodes defaults.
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
 * A shop order: price, fees and state.
 */
@Serializable
public final class ShopOrderAttributes {
    /**
     * Static entry point to the serializer, built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    public final String title;
    /**
     * A primitive int, and a required element, so it is never null.
     */
    public final int price;
    public final Integer fee;
    /**
     * Optional element 3, with serial name "konbini_payment_fee"; null when it is absent.
     */
    public final Integer konbiniPaymentFee;
    public final String url;
    public final String status;
    public final String referenceNumber;
    /**
     * The three Date fields are read and written with app.api.DateSerializer, wrapped as nullable.
     */
    public final java.util.Date createdAt;
    public final java.util.Date updatedAt;
    public final java.util.Date statusUpdatedAt;
    public final String stripePaymentIntentId;
    public final String stripePaymentIntentClientSecret;
    public final String voucherUrl;
    public final Integer duration;
    public final Integer totalDuration;
    /**
     * Element 15; its presence bit is 32768, which is 1 shifted left by 15.
     */
    public final Integer totalDurationMin;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ShopOrderAttributes(int seen, String title, int price, Integer fee, Integer konbiniPaymentFee, String url, String status, String referenceNumber, java.util.Date createdAt, java.util.Date updatedAt, java.util.Date statusUpdatedAt, String stripePaymentIntentId, String stripePaymentIntentClientSecret, String voucherUrl, Integer duration, Integer totalDuration, Integer totalDurationMin) {
        // 35 is 1 + 2 + 32, the bits of title (element 0), price (element 1) and status (element
        // 5). For input holding title, price, fee and status, seen = 39, and 39 & 35 = 35, so the
        // check passes. Without status, seen = 7 and 7 & 35 = 3, so the check fails and reports
        // the missing element.
        if (35 != (seen & 35)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 35, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws every time. This statement only makes the branch
            // end in Java's eyes, so the final fields below are not treated as reachable from it.
            throw null;
        }
        // title, price and status take the arguments unmasked, because the check above has already
        // proved their bits are set.
        this.title = title;
        this.price = price;
        this.fee = (seen & 4) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen & 8) == 0 ? null : konbiniPaymentFee;
        this.url = (seen & 16) == 0 ? null : url;
        this.status = status;
        // Element 6 maps to bit 64, and each optional field below follows the same pattern of 1
        // shifted left by its element index.
        this.referenceNumber = (seen & 64) == 0 ? null : referenceNumber;
        this.createdAt = (seen & 128) == 0 ? null : createdAt;
        this.updatedAt = (seen & 256) == 0 ? null : updatedAt;
        this.statusUpdatedAt = (seen & 512) == 0 ? null : statusUpdatedAt;
        this.stripePaymentIntentId = (seen & 1024) == 0 ? null : stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = (seen & 2048) == 0 ? null : stripePaymentIntentClientSecret;
        this.voucherUrl = (seen & 4096) == 0 ? null : voucherUrl;
        this.duration = (seen & 8192) == 0 ? null : duration;
        this.totalDuration = (seen & 16384) == 0 ? null : totalDuration;
        this.totalDurationMin = (seen & 32768) == 0 ? null : totalDurationMin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopOrderAttributes)) {
            return false;
        }
        ShopOrderAttributes that = (ShopOrderAttributes) other;
        // Only title, price, fee, konbiniPaymentFee, url and status are compared. Two instances
        // that differ only in the later fields, such as createdAt or duration, count as equal.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (price != that.price) {
            return false;
        }
        if (!Intrinsics.areEqual(fee, that.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(konbiniPaymentFee, that.konbiniPaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the same six fields as equals with multiplier 31, so equal instances always hash
        // alike. A null field adds 0.
        result = result * 31 + (title == null ? 0 : title.hashCode());
        // Integer.hashCode returns the int itself, so price contributes its own value at this
        // step.
        result = result * 31 + Integer.hashCode(price);
        result = result * 31 + (fee == null ? 0 : fee.hashCode());
        result = result * 31 + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the same six fields that equals compares; the later fields do not appear.
        return "ShopOrderAttributes(" + "title=" + title + ", " + "price=" + price + ", " + "fee=" + fee + ", " + "konbiniPaymentFee=" + konbiniPaymentFee + ", " + "url=" + url + ", " + "status=" + status + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ShopOrderAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopOrderAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // 16 elements, indexed 0 to 15 in the order of the addElement calls below. Element i
            // maps to bit 1 shifted left by i in the seen mask.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopOrderAttributes", INSTANCE, 16);
            // false marks an element as required. Only title, price and status are registered this
            // way, which is where the constructor's mask of 35 comes from.
            desc.addElement("title", false);
            desc.addElement("price", false);
            desc.addElement("fee", true);
            // The serial names are snake_case while the fields are camelCase, so this list is the
            // only place that links a key to its field.
            desc.addElement("konbini_payment_fee", true);
            desc.addElement("url", true);
            desc.addElement("status", false);
            desc.addElement("reference_number", true);
            desc.addElement("created_at", true);
            desc.addElement("updated_at", true);
            desc.addElement("status_updated_at", true);
            desc.addElement("stripe_payment_intent_id", true);
            desc.addElement("stripe_payment_intent_client_secret", true);
            desc.addElement("voucher_url", true);
            desc.addElement("duration", true);
            desc.addElement("total_duration", true);
            desc.addElement("total_duration_min", true);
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
            // One serializer per element, in index order. Required elements use plain serializers,
            // so an explicit null is rejected for them, while every optional element is wrapped as
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(app.api.DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(app.api.DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(app.api.DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, ShopOrderAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required elements are written every time, with no check for defaults or null.
            output.encodeStringElement(desc, 0, value.title);
            output.encodeIntElement(desc, 1, value.price);
            // An optional element is skipped when it is null, unless the format asks for default
            // values to be written.
            if (output.shouldEncodeElementDefault(desc, 2) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.url);
            }
            // status is element 5, so it is written between url and reference_number to keep index
            // order.
            output.encodeStringElement(desc, 5, value.status);
            if (output.shouldEncodeElementDefault(desc, 6) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.referenceNumber);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 7, app.api.DateSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(desc, 8, app.api.DateSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.statusUpdatedAt != null) {
                output.encodeNullableSerializableElement(desc, 9, app.api.DateSerializer.INSTANCE, value.statusUpdatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.stripePaymentIntentClientSecret != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.duration != null) {
                output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, value.duration);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.totalDuration != null) {
                output.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, value.totalDuration);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || value.totalDurationMin != null) {
                output.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, value.totalDurationMin);
            }
            output.endStructure(desc);
        }

        @Override
        public ShopOrderAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object referenceNumber = null;
            Object createdAt = null;
            Object updatedAt = null;
            Object statusUpdatedAt = null;
            Object stripePaymentIntentId = null;
            Object stripePaymentIntentClientSecret = null;
            Object voucherUrl = null;
            Object duration = null;
            Object totalDuration = null;
            Object totalDurationMin = null;
            // title and status start as null, and price as 0, only as placeholders. If their keys
            // never arrive, their bits stay clear and the constructor throws before a placeholder
            // could be kept.
            String title = null;
            int price = 0;
            Object fee = null;
            Object konbiniPaymentFee = null;
            String url = null;
            String status = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The input decides the element order, so the loop keeps reading indices until
                // DECODE_DONE.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement reads a non-null string, so unlike the optional
                        // elements an explicit null is not accepted for title.
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        price = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The previous value is passed back in. If "fee" appears twice, the later
                        // value wins and bit 4 simply stays set.
                        fee = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, fee);
                        seen |= 4;
                        break;
                    case 3:
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen |= 8;
                        break;
                    case 4:
                        url = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, url);
                        seen |= 16;
                        break;
                    case 5:
                        status = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        referenceNumber = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, referenceNumber);
                        seen |= 64;
                        break;
                    case 7:
                        // Each date element is decoded with the same app.api.DateSerializer that
                        // serialize uses to write it.
                        createdAt = input.decodeNullableSerializableElement(desc, 7, app.api.DateSerializer.INSTANCE, createdAt);
                        seen |= 128;
                        break;
                    case 8:
                        updatedAt = input.decodeNullableSerializableElement(desc, 8, app.api.DateSerializer.INSTANCE, updatedAt);
                        seen |= 256;
                        break;
                    case 9:
                        statusUpdatedAt = input.decodeNullableSerializableElement(desc, 9, app.api.DateSerializer.INSTANCE, statusUpdatedAt);
                        seen |= 512;
                        break;
                    case 10:
                        stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, stripePaymentIntentId);
                        seen |= 1024;
                        break;
                    case 11:
                        stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                        seen |= 2048;
                        break;
                    case 12:
                        voucherUrl = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, voucherUrl);
                        seen |= 4096;
                        break;
                    case 13:
                        duration = input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, duration);
                        seen |= 8192;
                        break;
                    case 14:
                        totalDuration = input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, totalDuration);
                        seen |= 16384;
                        break;
                    case 15:
                        totalDurationMin = input.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, totalDurationMin);
                        seen |= 32768;
                        break;
                    default:
                        // Any index outside 0 to 15 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the instance is built, so a missing required element
            // is reported by the constructor only after the whole input has been read.
            input.endStructure(desc);
            // The values are held as Object because the generic decode call returns Object, so
            // these casts are unchecked.
            return new ShopOrderAttributes(seen, title, price, (Integer) fee, (Integer) konbiniPaymentFee, url, status, (String) referenceNumber, (java.util.Date) createdAt, (java.util.Date) updatedAt, (java.util.Date) statusUpdatedAt, (String) stripePaymentIntentId, (String) stripePaymentIntentClientSecret, (String) voucherUrl, (Integer) duration, (Integer) totalDuration, (Integer) totalDurationMin);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
