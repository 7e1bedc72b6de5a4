/*
 * Models the attributes of a ticket order (title, price and fees, status, reference number, dates,
 * payment intent ids, voucher link and payment method) together with its generated kotlinx
 * serializer. The nested $serializer maps the 13 fields to snake_case keys at fixed element
 * indexes. serialize always writes the seven required keys, and writes the six optional ones when
 * they are non-null or when the format asks for defaults. deserialize collects the values in
 * locals and a seen bitmask with one bit per index, then passes both to the fourteen-argument
 * constructor. That constructor rejects input that lacks a required key and sets absent optional
 * fields to null.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.camera.EnumUtils;

import app.api.DateSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.TicketOrderStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.DateHashUtils;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketOrderAttributes {

    public static final Companion Companion = new Companion(null);
    /**
     * Most fields are public and mutable, so changing one after decoding changes equals, hashCode
     * and what serialize writes. Only title, paymentMethodType and paymentMethodId are final.
     */
    public Date createdAt;
    public Date expireAt;
    public Integer fee;
    public Integer konbiniPaymentFee;
    public final String paymentMethodId;
    public final PaymentMethodType paymentMethodType;
    /**
     * price is a primitive int, so it is never null, is written with encodeIntElement and is
     * compared by value in equals.
     */
    public int price;
    public String refNumber;
    public TicketOrderStatus status;
    public String stripePaymentIntentClientSecret;
    public String stripePaymentIntentId;
    public final String title;
    public String voucherUrl;

    /**
     * Single INSTANCE whose descriptor fixes indexes 0 to 12; the seen bit for index i is 1 << i,
     * so status at index 4 is 16 and payment_method_id at index 12 is 4096.
     */
    public static final class $serializer implements GeneratedSerializer<TicketOrderAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Elements added with true are optional: fee, konbini_payment_fee, expire_at,
            // voucher_url, payment_method_type and payment_method_id, with bits 4 + 8 + 128 + 1024
            // + 2048 + 4096 = 7308. The other seven are required, and their bits sum to 883.
            // Adding an element means updating this list, childSerializers, both decode paths, the
            // masks and the constructor together.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderAttributes", INSTANCE, 13);
            $serialDesc.addElement("title", false);
            $serialDesc.addElement("price", false);
            $serialDesc.addElement("fee", true);
            $serialDesc.addElement("konbini_payment_fee", true);
            $serialDesc.addElement("status", false);
            $serialDesc.addElement("ref_number", false);
            $serialDesc.addElement("created_at", false);
            $serialDesc.addElement("expire_at", true);
            $serialDesc.addElement("stripe_payment_intent_id", false);
            $serialDesc.addElement("stripe_payment_intent_client_secret", false);
            $serialDesc.addElement("voucher_url", true);
            $serialDesc.addElement("payment_method_type", true);
            $serialDesc.addElement("payment_method_id", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        /**
         * Writes the elements in index order. title, ref_number and the two stripe_payment_intent
         * keys are required but nullable, so they are always written, possibly as null.
         */
        @Override
        public void serialize(Encoder encoder, TicketOrderAttributes self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.title);
            output.encodeIntElement(desc, 1, self.price);
            // An optional element is written when the format asks to encode defaults or when the
            // value is non-null. Otherwise a null fee is left out, and on decoding the constructor
            // restores it to null.
            if (output.shouldEncodeElementDefault(desc, 2) || self.fee != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, self.fee);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || self.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, self.konbiniPaymentFee);
            }

            // status and created_at are written with serializers that are not wrapped as nullable,
            // unlike the other object-typed fields.
            output.encodeSerializableElement(desc, 4, TicketOrderStatus.$serializer.INSTANCE, self.status);
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.refNumber);
            output.encodeSerializableElement(desc, 6, DateSerializer.INSTANCE, self.createdAt);
            if (output.shouldEncodeElementDefault(desc, 7) || self.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 7, DateSerializer.INSTANCE, self.expireAt);
            }

            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, self.stripePaymentIntentId);
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, self.stripePaymentIntentClientSecret);
            if (output.shouldEncodeElementDefault(desc, 10) || self.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, self.voucherUrl);
            }

            if (output.shouldEncodeElementDefault(desc, 11) || self.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 11, PaymentMethodType.$serializer.INSTANCE, self.paymentMethodType);
            }

            if (output.shouldEncodeElementDefault(desc, 12) || self.paymentMethodId != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, self.paymentMethodId);
            }

            output.endStructure(desc);
        }

        /**
         * Array entries must line up with the descriptor indexes: a nullable wrapper for each
         * nullable field, and plain serializers for price (index 1), status (index 4) and
         * created_at (index 6).
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), TicketOrderStatus.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads into locals, with price as an int and the rest as Object, then casts them into the
         * constructor; the seen mask tells the constructor which keys were present.
         */
        @Override
        public TicketOrderAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object title;
            int price;
            Object fee;
            Object konbiniPaymentFee;
            Object status;
            Object refNumber;
            Object createdAt;
            Object expireAt;
            Object stripePaymentIntentId;
            Object stripePaymentIntentClientSecret;
            Object voucherUrl;
            Object paymentMethodType;
            Object paymentMethodId;
            int seen;
            // In sequential mode all 13 elements arrive in index order, and each is decoded once
            // with no previous value.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                price = input.decodeIntElement(desc, 1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                fee = input.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 3, intSerializer, null);
                status = input.decodeSerializableElement(desc, 4, TicketOrderStatus.$serializer.INSTANCE, null);
                refNumber = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                createdAt = input.decodeSerializableElement(desc, 6, dateSerializer, null);
                expireAt = input.decodeNullableSerializableElement(desc, 7, dateSerializer, null);
                stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
                stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
                voucherUrl = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 11, PaymentMethodType.$serializer.INSTANCE, null);
                paymentMethodId = input.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
                // 8191 is 2^13 - 1, one bit for each of the 13 elements, because all of them were
                // read.
                seen = 8191;
            } else {
                // Key-by-key mode starts every value at null or 0 and seen at 0. price stays 0
                // only when the price key is absent, and then the constructor's required check
                // fails.
                title = null;
                paymentMethodId = null;
                paymentMethodType = null;
                stripePaymentIntentClientSecret = null;
                stripePaymentIntentId = null;
                expireAt = null;
                refNumber = null;
                voucherUrl = null;
                createdAt = null;
                status = null;
                konbiniPaymentFee = null;
                fee = null;
                seen = 0;
                price = 0;
                boolean reading = true;
                while (reading) {
                    // Each index decodes with the current value as the previous one and sets its
                    // bit, so for a duplicate key the last value wins; DECODE_DONE ends the loop.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            title = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            price = input.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fee = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, fee);
                            seen |= 4;
                            break;
                        case 3:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 8;
                            break;
                        case 4:
                            status = input.decodeSerializableElement(desc, 4, TicketOrderStatus.$serializer.INSTANCE, status);
                            seen |= 16;
                            break;
                        case 5:
                            refNumber = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, refNumber);
                            seen |= 32;
                            break;
                        case 6:
                            createdAt = input.decodeSerializableElement(desc, 6, DateSerializer.INSTANCE, createdAt);
                            seen |= 64;
                            break;
                        case 7:
                            expireAt = input.decodeNullableSerializableElement(desc, 7, DateSerializer.INSTANCE, expireAt);
                            seen |= 128;
                            break;
                        case 8:
                            stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seen |= 256;
                            break;
                        case 9:
                            stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                            seen |= 512;
                            break;
                        case 10:
                            voucherUrl = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, voucherUrl);
                            seen |= 1024;
                            break;
                        case 11:
                            paymentMethodType = input.decodeNullableSerializableElement(desc, 11, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seen |= 2048;
                            break;
                        case 12:
                            paymentMethodId = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, paymentMethodId);
                            seen |= 4096;
                            break;
                        // An index beyond 12 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed after the loop or the sequential pass, before the
            // constructor checks the required bits.
            input.endStructure(desc);
            return new TicketOrderAttributes(seen, (String) title, price, (Integer) fee, (Integer) konbiniPaymentFee, (TicketOrderStatus) status, (String) refNumber, (Date) createdAt, (Date) expireAt, (String) stripePaymentIntentId, (String) stripePaymentIntentClientSecret, (String) voucherUrl, (PaymentMethodType) paymentMethodType, (String) paymentMethodId);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Every call returns the shared $serializer.INSTANCE.
         */
        public final KSerializer<TicketOrderAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: seen & 0x373 keeps only the seven required bits, and all of
     * them must be set.
     */
    public TicketOrderAttributes(int seen, String title, int price, Integer fee, Integer konbiniPaymentFee, TicketOrderStatus status, String refNumber, Date createdAt, Date expireAt, String stripePaymentIntentId, String stripePaymentIntentClientSecret, String voucherUrl, PaymentMethodType paymentMethodType, String paymentMethodId) {
        // Every required field must have been read; optional ones fall back to null.
        if (883 != (seen & 0x373)) {
            // If voucher_url and fee are absent, seen = 8191 - 1024 - 4 = 7163, and 7163 & 883 =
            // 883, so construction goes on with fee and voucherUrl null. If ref_number is absent,
            // 8191 - 32 = 8159, and 8159 & 883 = 851, so a missing-field exception is thrown for
            // the bits that 883 has and seen lacks.
            PluginExceptionsKt.throwMissingFieldException(seen, 883, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.price = price;
        // Each optional field takes its argument only when its bit is set and is null otherwise,
        // so a value passed with its bit clear is dropped.
        if ((seen & 4) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen & 8) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        // Required fields are taken as given, which can be null for the nullable ones such as
        // refNumber.
        this.status = status;
        this.refNumber = refNumber;
        this.createdAt = createdAt;
        if ((seen & 0x80) == 0) {
            this.expireAt = null;
        } else {
            this.expireAt = expireAt;
        }
        this.stripePaymentIntentId = stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        if ((seen & 0x400) == 0) {
            this.voucherUrl = null;
        } else {
            this.voucherUrl = voucherUrl;
        }
        if ((seen & 0x800) == 0) {
            this.paymentMethodType = null;
        } else {
            this.paymentMethodType = paymentMethodType;
        }
        if ((seen & 0x1000) == 0) {
            this.paymentMethodId = null;
        } else {
            this.paymentMethodId = paymentMethodId;
        }
    }

    /**
     * Checks the fields in element order and stops at the first difference: price by int value,
     * status and paymentMethodType by reference, and all others null-tolerantly with
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketOrderAttributes)) {
            return false;
        } else {
            TicketOrderAttributes that = (TicketOrderAttributes)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.price != that.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.fee, that.fee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.konbiniPaymentFee, that.konbiniPaymentFee)) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.refNumber, that.refNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expireAt, that.expireAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stripePaymentIntentId, that.stripePaymentIntentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stripePaymentIntentClientSecret, that.stripePaymentIntentClientSecret)) {
                return false;
            } else if (!Intrinsics.areEqual(this.voucherUrl, that.voucherUrl)) {
                return false;
            } else if (this.paymentMethodType != that.paymentMethodType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paymentMethodId, that.paymentMethodId);
            }
        }
    }

    /**
     * Folds the fields in element order with multiplier 31, counting null as 0; for a null title
     * and price 5, the first step gives (0*31 + 5)*31 = 155. status is dereferenced directly, and
     * the createdAt step is handed to DateHashUtils.hashWithDate with the running result and 31.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int result = ((title == null ? 0 : title.hashCode()) * 31 + this.price) * 31;
        Integer fee = this.fee;
        result = (result + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        result = (result + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        String refNumber = this.refNumber;
        result = (result + (refNumber == null ? 0 : refNumber.hashCode())) * 31;
        result = DateHashUtils.hashWithDate(this.createdAt, result, 31);
        Date expireAt = this.expireAt;
        result = (result + (expireAt == null ? 0 : expireAt.hashCode())) * 31;
        String stripePaymentIntentId = this.stripePaymentIntentId;
        result = (result + (stripePaymentIntentId == null ? 0 : stripePaymentIntentId.hashCode())) * 31;
        String stripePaymentIntentClientSecret = this.stripePaymentIntentClientSecret;
        result = (result + (stripePaymentIntentClientSecret == null ? 0 : stripePaymentIntentClientSecret.hashCode())) * 31;
        String voucherUrl = this.voucherUrl;
        result = (result + (voucherUrl == null ? 0 : voucherUrl.hashCode())) * 31;
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        result = (result + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
        String paymentMethodId = this.paymentMethodId;
        return result + (paymentMethodId == null ? 0 : paymentMethodId.hashCode());
    }

    @Override
    public String toString() {
        // Lists each field after its label in element order; EnumUtils.appendCharAndBuild receives
        // the last value, paymentMethodId, and the closing ')'.
        StringBuilder builder = StringBuilders.newBuilder("TicketOrderAttributes(title=").append(this.title).append(", price=").append(this.price).append(", fee=").append(this.fee).append(", konbiniPaymentFee=").append(this.konbiniPaymentFee).append(", status=").append(this.status).append(", refNumber=").append(this.refNumber).append(", createdAt=").append(this.createdAt).append(", expireAt=").append(this.expireAt).append(", stripePaymentIntentId=").append(this.stripePaymentIntentId).append(", stripePaymentIntentClientSecret=").append(this.stripePaymentIntentClientSecret).append(", voucherUrl=").append(this.voucherUrl).append(", paymentMethodType=").append(this.paymentMethodType).append(", paymentMethodId=");
        return EnumUtils.appendCharAndBuild(builder, this.paymentMethodId, ')');
    }
}
