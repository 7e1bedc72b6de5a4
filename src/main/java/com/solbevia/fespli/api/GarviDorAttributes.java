/*
 * Describes a merch order as 18 serialized elements. Title, price and status are required.
 * Everything else is optional: group, three fees, links, Stripe payment intent data, carrier and
 * tracking code, two addresses, a message, a reference number and a creation time. The nested
 * $serializer declares the snake_case keys, always writes the required elements, and writes
 * optional ones only when non-null or when the format asks for defaults. It reads elements in any
 * order into locals while building a bit mask, then passes the mask to the only constructor, which
 * throws when a required key is missing and stores null for optional fields whose keys were
 * absent.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.CustomerAddress;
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
 * A merch order: price, fees, payment and shipping state.
 */
@Serializable
public final class GarviDorAttributes {
    public static final Companion Companion = new Companion(null);
    public final String group;
    public final String title;
    /**
     * Element 2 is required, so a payload without a price fails the constructor check instead of
     * defaulting to 0.
     */
    public final int price;
    /**
     * fee, konbiniPaymentFee and shippingFee are boxed so that an absent or null key can be kept
     * as null, unlike price.
     */
    public final Integer fee;
    public final Integer konbiniPaymentFee;
    public final Integer shippingFee;
    public final String url;
    public final String status;
    public final String voucherUrl;
    public final String stripePaymentIntentId;
    public final String stripePaymentIntentClientSecret;
    public final String carrier;
    public final String trackingCode;
    /**
     * address and customerAddress use the same CustomerAddress serializer but are separate
     * optional elements, 13 and 14.
     */
    public final CustomerAddress address;
    public final CustomerAddress customerAddress;
    public final String message;
    public final String referenceNumber;
    /**
     * Element 17 is encoded and decoded through app.api.DateSerializer, and is null when the key
     * is missing.
     */
    public final java.util.Date createdAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GarviDorAttributes(int seen, String group, String title, int price, Integer fee, Integer konbiniPaymentFee, Integer shippingFee, String url, String status, String voucherUrl, String stripePaymentIntentId, String stripePaymentIntentClientSecret, String carrier, String trackingCode, CustomerAddress address, CustomerAddress customerAddress, String message, String referenceNumber, java.util.Date createdAt) {
        // Mask 134 is 2+4+128, meaning bits 1, 2 and 7: title, price and status. seen 134 passes
        // with every optional field null, but a payload without status leaves bit 7 clear, so seen
        // & 134 gives 6 and the helper throws.
        if (134 != (seen & 134)) {
            // Throws a MissingFieldException listing the absent keys; the throw null is never
            // reached and only ends the path for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 134, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field tests its own bit, 1 << index, so group uses 1 and createdAt uses
        // 131072 (1 << 17); a clear bit stores null even if a value was passed.
        this.group = (seen & 1) == 0 ? null : group;
        // title, price and status take their arguments directly, because the check above has
        // already proved that their bits are set.
        this.title = title;
        this.price = price;
        this.fee = (seen & 8) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen & 16) == 0 ? null : konbiniPaymentFee;
        this.shippingFee = (seen & 32) == 0 ? null : shippingFee;
        this.url = (seen & 64) == 0 ? null : url;
        this.status = status;
        this.voucherUrl = (seen & 256) == 0 ? null : voucherUrl;
        this.stripePaymentIntentId = (seen & 512) == 0 ? null : stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = (seen & 1024) == 0 ? null : stripePaymentIntentClientSecret;
        this.carrier = (seen & 2048) == 0 ? null : carrier;
        this.trackingCode = (seen & 4096) == 0 ? null : trackingCode;
        this.address = (seen & 8192) == 0 ? null : address;
        this.customerAddress = (seen & 16384) == 0 ? null : customerAddress;
        this.message = (seen & 32768) == 0 ? null : message;
        this.referenceNumber = (seen & 65536) == 0 ? null : referenceNumber;
        this.createdAt = (seen & 131072) == 0 ? null : createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDorAttributes)) {
            return false;
        }
        GarviDorAttributes that = (GarviDorAttributes) other;
        if (!Intrinsics.areEqual(group, that.group)) {
            return false;
        }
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
        if (!Intrinsics.areEqual(shippingFee, that.shippingFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(voucherUrl, that.voucherUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(stripePaymentIntentId, that.stripePaymentIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(stripePaymentIntentClientSecret, that.stripePaymentIntentClientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(carrier, that.carrier)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingCode, that.trackingCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerAddress, that.customerAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, with null counting as 0 and
        // multiplier 31, so objects that are equal also hash alike.
        int result = 0;
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + Integer.hashCode(price);
        result = result * 31 + (fee == null ? 0 : fee.hashCode());
        result = result * 31 + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode());
        result = result * 31 + (shippingFee == null ? 0 : shippingFee.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (voucherUrl == null ? 0 : voucherUrl.hashCode());
        result = result * 31 + (stripePaymentIntentId == null ? 0 : stripePaymentIntentId.hashCode());
        result = result * 31 + (stripePaymentIntentClientSecret == null ? 0 : stripePaymentIntentClientSecret.hashCode());
        result = result * 31 + (carrier == null ? 0 : carrier.hashCode());
        result = result * 31 + (trackingCode == null ? 0 : trackingCode.hashCode());
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + (customerAddress == null ? 0 : customerAddress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels each value with its Java field name, not its wire key.
        return "GarviDorAttributes(" + "group=" + group + ", " + "title=" + title + ", " + "price=" + price + ", " + "fee=" + fee + ", " + "konbiniPaymentFee=" + konbiniPaymentFee + ", " + "shippingFee=" + shippingFee + ", " + "url=" + url + ", " + "status=" + status + ", " + "voucherUrl=" + voucherUrl + ", " + "stripePaymentIntentId=" + stripePaymentIntentId + ", " + "stripePaymentIntentClientSecret=" + stripePaymentIntentClientSecret + ", " + "carrier=" + carrier + ", " + "trackingCode=" + trackingCode + ", " + "address=" + address + ", " + "customerAddress=" + customerAddress + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the single serializer instance created in the static block; callers pass it to a
         * format to encode or decode this type.
         */
        public final KSerializer<GarviDorAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GarviDorAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count 18 must equal the number of addElement calls; each call's position
            // is the index used by serialize, deserialize, childSerializers and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GarviDorAttributes", INSTANCE, 18);
            // Passing true marks a key as optional; only title, price and status pass false, which
            // is why the required mask is 134.
            desc.addElement("group", true);
            desc.addElement("title", false);
            desc.addElement("price", false);
            desc.addElement("fee", true);
            desc.addElement("konbini_payment_fee", true);
            desc.addElement("shipping_fee", true);
            desc.addElement("url", true);
            desc.addElement("status", false);
            desc.addElement("voucher_url", true);
            desc.addElement("stripe_payment_intent_id", true);
            desc.addElement("stripe_payment_intent_client_secret", true);
            desc.addElement("carrier", true);
            desc.addElement("tracking_code", true);
            desc.addElement("address", true);
            desc.addElement("customer_address", true);
            desc.addElement("message", true);
            desc.addElement("reference_number", true);
            desc.addElement("created_at", true);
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
            // Lists one serializer per index in descriptor order: optional elements get nullable
            // wrappers so that explicit nulls decode, while the three required ones use bare
            // string and int serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CustomerAddress.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(CustomerAddress.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(app.api.DateSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, GarviDorAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Every optional element follows this pattern: it is skipped when null unless the
            // format is set to write defaults, so typical output omits null keys.
            if (output.shouldEncodeElementDefault(desc, 0) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.group);
            }
            // Required elements 1, 2 and 7 are written unconditionally, so they appear in every
            // encoded order.
            output.encodeStringElement(desc, 1, value.title);
            output.encodeIntElement(desc, 2, value.price);
            if (output.shouldEncodeElementDefault(desc, 3) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.shippingFee != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.shippingFee);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.url);
            }
            output.encodeStringElement(desc, 7, value.status);
            if (output.shouldEncodeElementDefault(desc, 8) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.stripePaymentIntentClientSecret != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.carrier != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.carrier);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.trackingCode != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.trackingCode);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.address != null) {
                output.encodeNullableSerializableElement(desc, 13, CustomerAddress.$serializer.INSTANCE, value.address);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.customerAddress != null) {
                output.encodeNullableSerializableElement(desc, 14, CustomerAddress.$serializer.INSTANCE, value.customerAddress);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(desc, 16) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.referenceNumber);
            }
            if (output.shouldEncodeElementDefault(desc, 17) || value.createdAt != null) {
                // createdAt is written with the same DateSerializer used for decoding, so both
                // directions share one date form.
                output.encodeNullableSerializableElement(desc, 17, app.api.DateSerializer.INSTANCE, value.createdAt);
            }
            output.endStructure(desc);
        }

        @Override
        public GarviDorAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start at null or 0 and keep that value when a key is absent; the constructor
            // then uses seen, not these defaults, to decide what is missing.
            Object message = null;
            Object referenceNumber = null;
            Object createdAt = null;
            String group = null;
            String title = null;
            int price = 0;
            Object fee = null;
            Object konbiniPaymentFee = null;
            Object shippingFee = null;
            String url = null;
            String status = null;
            String voucherUrl = null;
            String stripePaymentIntentId = null;
            String stripePaymentIntentClientSecret = null;
            String carrier = null;
            String trackingCode = null;
            Object address = null;
            Object customerAddress = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; each case sets bit 1 << index in seen, and
                // DECODE_DONE stops the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current local as the previous value lets a format merge a
                        // repeated key; an explicit null still sets the bit, so the field ends up
                        // null as present rather than as missing.
                        group = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, group);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        price = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        fee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, fee);
                        seen |= 8;
                        break;
                    case 4:
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen |= 16;
                        break;
                    case 5:
                        shippingFee = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, shippingFee);
                        seen |= 32;
                        break;
                    case 6:
                        url = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, url);
                        seen |= 64;
                        break;
                    case 7:
                        status = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        voucherUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, voucherUrl);
                        seen |= 256;
                        break;
                    case 9:
                        stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, stripePaymentIntentId);
                        seen |= 512;
                        break;
                    case 10:
                        stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                        seen |= 1024;
                        break;
                    case 11:
                        carrier = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, carrier);
                        seen |= 2048;
                        break;
                    case 12:
                        trackingCode = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, trackingCode);
                        seen |= 4096;
                        break;
                    case 13:
                        address = input.decodeNullableSerializableElement(desc, 13, CustomerAddress.$serializer.INSTANCE, address);
                        seen |= 8192;
                        break;
                    case 14:
                        customerAddress = input.decodeNullableSerializableElement(desc, 14, CustomerAddress.$serializer.INSTANCE, customerAddress);
                        seen |= 16384;
                        break;
                    case 15:
                        message = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, message);
                        seen |= 32768;
                        break;
                    case 16:
                        referenceNumber = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, referenceNumber);
                        seen |= 65536;
                        break;
                    case 17:
                        createdAt = input.decodeNullableSerializableElement(desc, 17, app.api.DateSerializer.INSTANCE, createdAt);
                        seen |= 131072;
                        break;
                    default:
                        // Rejects any index outside 0 to 17 other than DECODE_DONE.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure after the loop and before the object is built, so the format
            // can finish the enclosing structure.
            input.endStructure(desc);
            // The casts restore types from the Object locals; each holds because every index is
            // decoded only by its matching serializer.
            return new GarviDorAttributes(seen, group, title, price, (Integer) fee, (Integer) konbiniPaymentFee, (Integer) shippingFee, url, status, voucherUrl, stripePaymentIntentId, stripePaymentIntentClientSecret, carrier, trackingCode, (CustomerAddress) address, (CustomerAddress) customerAddress, (String) message, (String) referenceNumber, (java.util.Date) createdAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
