/*
 * Holds a coin order's attributes and converts them to and from kotlinx.serialization formats
 * under snake_case keys. $serializer.deserialize records each key it reads as a bit in a
 * seenFields mask and passes that mask to the constructor. The constructor throws when quantity,
 * status, created_at, price or fee is absent, and nulls every optional field whose bit is clear.
 * $serializer.serialize always writes those five and writes the others only when non-null or when
 * the format asks for defaults. Descriptor index i, mask bit 1 << i, childSerializers slot i and
 * deserialize case i name the same property, so they must change together.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

import app.camera.EnumUtils;

import com.solbevia.fespli.model.CoinOrderStatus;
import com.solbevia.fespli.model.PaymentMethodType;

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

import unnamed.DateHashUtils;
import unnamed.StringBuilders;

@Serializable
public final class CoinOrderAttributes {

    /**
     * Static entry point to this type's serializer; the null argument only selects the
     * marker-taking constructor, which does nothing.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Required; an int, so when the key is missing the constructor throws before the 0 that
     * deserialize starts with could be stored.
     */
    public final int quantity;

    /**
     * Required; decoded with CoinOrderStatus's own serializer and compared by identity in equals.
     */
    public final CoinOrderStatus status;

    /**
     * Required and non-nullable in the serial form: it is decoded with the plain DateSerializer,
     * not a nullable wrapper.
     */
    public final Date createdAt;

    /**
     * Optional; null both when the expire_at key is absent and when it is present with a null
     * value.
     */
    public final Date expireAt;

    /**
     * Required as a key, but read and written through a nullable int serializer, so an explicit
     * null value is accepted and stored here; fee behaves the same way.
     */
    public final Integer price;

    public final Integer fee;

    /**
     * Optional like every field below it: absent keys leave it null, and serialize omits it when
     * null unless the format encodes defaults.
     */
    public final Integer konbiniPaymentFee;

    public final String voucherUrl;

    public final PaymentMethodType paymentMethodType;

    public final String paymentMethodId;

    public final String stripePaymentIntentId;

    public final String stripePaymentIntentClientSecret;

    /**
     * Builds an instance from decoded values; seenFields has bit 1 << i set when descriptor
     * element i was read, so bit 0 is quantity, bit 3 expire_at and bit 11
     * stripe_payment_intent_client_secret. The required mask 55 is 0x37, bits 0, 1, 2, 4 and 5.
     * Example: input lacking only fee gives seenFields & 0x37 equal to 0x17, so the check throws a
     * MissingFieldException naming the absent key.
     */
    public CoinOrderAttributes(int seenFields, int quantity, CoinOrderStatus status, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentMethodId, String stripePaymentIntentId, String stripePaymentIntentClientSecret) {
        // quantity, status, created_at, price and fee are required
        if (55 != (seenFields & 0x37)) {
            // throwMissingFieldException always throws; the throw null after it only closes this
            // branch so no final field is left unassigned on it.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 55, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.quantity = quantity;
        this.status = status;
        this.createdAt = createdAt;
        // An optional field takes the passed value only when its bit is set; with the bit clear it
        // is null whatever was passed. Example: seenFields 0x37 leaves expireAt null, while 0x3F
        // keeps the decoded date.
        if ((seenFields & 8) == 0) {
            this.expireAt = null;
        } else {
            this.expireAt = expireAt;
        }
        this.price = price;
        this.fee = fee;
        // Bits 0x40 through 0x800 gate the remaining six optional fields, elements 6 to 11, in the
        // same way.
        if ((seenFields & 0x40) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seenFields & 0x80) == 0) {
            this.voucherUrl = null;
        } else {
            this.voucherUrl = voucherUrl;
        }
        if ((seenFields & 0x100) == 0) {
            this.paymentMethodType = null;
        } else {
            this.paymentMethodType = paymentMethodType;
        }
        if ((seenFields & 0x200) == 0) {
            this.paymentMethodId = null;
        } else {
            this.paymentMethodId = paymentMethodId;
        }
        if ((seenFields & 0x400) == 0) {
            this.stripePaymentIntentId = null;
        } else {
            this.stripePaymentIntentId = stripePaymentIntentId;
        }
        if ((seenFields & 0x800) == 0) {
            this.stripePaymentIntentClientSecret = null;
        } else {
            this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        }
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Always returns the single $serializer instance, so every lookup shares one descriptor.
         */
        public final KSerializer<CoinOrderAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Value equality over all twelve properties in declaration order, stopping at the first
     * mismatch; enums are compared by identity, the rest with Intrinsics.areEqual, which treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderAttributes)) {
            return false;
        }
        CoinOrderAttributes coinOrderAttributes = (CoinOrderAttributes) other;
        if (this.quantity != coinOrderAttributes.quantity) {
            return false;
        }
        if (this.status != coinOrderAttributes.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, coinOrderAttributes.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAt, coinOrderAttributes.expireAt)) {
            return false;
        }
        Integer price = this.price;
        Integer otherPrice = coinOrderAttributes.price;
        if (!Intrinsics.areEqual(price, otherPrice)) {
            return false;
        }
        Integer fee = this.fee;
        Integer otherFee = coinOrderAttributes.fee;
        if (!Intrinsics.areEqual(fee, otherFee)) {
            return false;
        }
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        Integer otherKonbiniPaymentFee = coinOrderAttributes.konbiniPaymentFee;
        if (!Intrinsics.areEqual(konbiniPaymentFee, otherKonbiniPaymentFee)) {
            return false;
        }
        String voucherUrl = this.voucherUrl;
        String otherVoucherUrl = coinOrderAttributes.voucherUrl;
        if (!Intrinsics.areEqual(voucherUrl, otherVoucherUrl)) {
            return false;
        }
        // paymentMethodType may be null on either side; identity comparison handles that, with two
        // nulls counting as equal.
        if (this.paymentMethodType != coinOrderAttributes.paymentMethodType) {
            return false;
        }
        String paymentMethodId = this.paymentMethodId;
        String otherPaymentMethodId = coinOrderAttributes.paymentMethodId;
        if (!Intrinsics.areEqual(paymentMethodId, otherPaymentMethodId)) {
            return false;
        }
        String stripePaymentIntentId = this.stripePaymentIntentId;
        String otherStripePaymentIntentId = coinOrderAttributes.stripePaymentIntentId;
        if (!Intrinsics.areEqual(stripePaymentIntentId, otherStripePaymentIntentId)) {
            return false;
        }
        String clientSecret = this.stripePaymentIntentClientSecret;
        String otherClientSecret = coinOrderAttributes.stripePaymentIntentClientSecret;
        return Intrinsics.areEqual(clientSecret, otherClientSecret);
    }

    @Override
    public int hashCode() {
        // Seeds the hash from quantity and status, then passes it with createdAt and the
        // multiplier 31 to DateHashUtils.hashWithDate. Example: quantity 2 and a status hash of h
        // give the seed (h + 62) * 31.
        int result = DateHashUtils.hashWithDate(this.createdAt, (this.status.hashCode() + (this.quantity * 31)) * 31, 31);
        Date expireAt = this.expireAt;
        // Each later step adds the field's hash, or 0 for null, then multiplies by 31; int
        // overflow simply wraps.
        result = (result + (expireAt == null ? 0 : expireAt.hashCode())) * 31;
        Integer price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        Integer fee = this.fee;
        result = (result + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        result = (result + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        String voucherUrl = this.voucherUrl;
        result = (result + (voucherUrl == null ? 0 : voucherUrl.hashCode())) * 31;
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        result = (result + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
        String paymentMethodId = this.paymentMethodId;
        result = (result + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        String stripePaymentIntentId = this.stripePaymentIntentId;
        result = (result + (stripePaymentIntentId == null ? 0 : stripePaymentIntentId.hashCode())) * 31;
        String clientSecret = this.stripePaymentIntentClientSecret;
        // The last field is added without a final multiply.
        return result + (clientSecret != null ? clientSecret.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every property in declaration order as name=value pairs; null fields print as
        // null.
        StringBuilder builder = StringBuilders.newBuilder("CoinOrderAttributes(quantity=");
        builder.append(this.quantity);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", expireAt=");
        builder.append(this.expireAt);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", konbiniPaymentFee=");
        builder.append(this.konbiniPaymentFee);
        builder.append(", voucherUrl=");
        builder.append(this.voucherUrl);
        builder.append(", paymentMethodType=");
        builder.append(this.paymentMethodType);
        builder.append(", paymentMethodId=");
        builder.append(this.paymentMethodId);
        builder.append(", stripePaymentIntentId=");
        builder.append(this.stripePaymentIntentId);
        builder.append(", stripePaymentIntentClientSecret=");
        // The client secret value and the closing ')' character are handed to
        // EnumUtils.appendCharAndBuild, whose result is returned.
        return EnumUtils.appendCharAndBuild(builder, this.stripePaymentIntentClientSecret, ')');
    }


    /**
     * Singleton that encodes and decodes CoinOrderAttributes field by field through a fixed
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<CoinOrderAttributes> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {

            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor carries this class's full name as serial name and declares twelve
            // elements; the second argument of addElement marks whether a key may be left out.
            // Elements must be added in the same order the constructor, childSerializers,
            // deserialize and serialize use for their indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinOrderAttributes", serializer, 12);
            // Keys are snake_case while properties are camelCase, so renaming a key changes the
            // wire format without touching the Java field.
            generatedDescriptor.addElement("quantity", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("created_at", false);
            // expire_at is the first optional element, index 3, matching mask bit 8 in the
            // constructor.
            generatedDescriptor.addElement("expire_at", true);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("fee", false);
            generatedDescriptor.addElement("konbini_payment_fee", true);
            generatedDescriptor.addElement("voucher_url", true);
            generatedDescriptor.addElement("payment_method_type", true);
            generatedDescriptor.addElement("payment_method_id", true);
            generatedDescriptor.addElement("stripe_payment_intent_id", true);
            generatedDescriptor.addElement("stripe_payment_intent_client_secret", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, by index: price and fee at 4 and 5 are nullable wrappers
            // even though their keys are required, and createdAt at 2 is not.
            return new KSerializer[]{intSerializer, CoinOrderStatus.$serializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads one structure and returns the instance; missing required keys surface from the
         * constructor, unknown indices as UnknownFieldException.
         */
        @Override
        public CoinOrderAttributes deserialize(Decoder decoder) {
            int quantity;
            Object status;
            Object createdAt;
            Object expireAt;
            Object price;
            Object fee;
            Object konbiniPaymentFee;
            Object voucherUrl;
            Object paymentMethodType;
            Object paymentMethodId;
            Object stripePaymentIntentId;
            Object clientSecret;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode every element arrives in index order with nothing skipped, so all
            // twelve are read straight through and the mask is set to 4095, bits 0 to 11, marking
            // every key as present.
            if (input.decodeSequentially()) {
                quantity = input.decodeIntElement(desc, 0);
                status = input.decodeSerializableElement(desc, 1, CoinOrderStatus.$serializer.INSTANCE, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                createdAt = input.decodeSerializableElement(desc, 2, dateSerializer, null);
                expireAt = input.decodeNullableSerializableElement(desc, 3, dateSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                price = input.decodeNullableSerializableElement(desc, 4, intSerializer, null);
                fee = input.decodeNullableSerializableElement(desc, 5, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 6, intSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                voucherUrl = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, null);
                paymentMethodId = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
                stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
                clientSecret = input.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
                seenFields = 4095;
            } else {
                // Otherwise keys come in any order and any subset: everything starts null or 0
                // with an empty mask, and the loop fills in what appears.
                clientSecret = null;
                stripePaymentIntentId = null;
                paymentMethodType = null;
                voucherUrl = null;
                konbiniPaymentFee = null;
                price = null;
                paymentMethodId = null;
                fee = null;
                expireAt = null;
                createdAt = null;
                status = null;
                quantity = 0;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex gives the next element's index, or DECODE_DONE once the
                    // structure has no more keys.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            quantity = input.decodeIntElement(desc, 0);
                            // Each case sets bit 1 << index; example: reading only quantity,
                            // status, created_at, price and fee yields 1|2|4|16|32 = 55, exactly
                            // the required mask.
                            seenFields |= 1;
                            break;
                        case 1:
                            // The previously decoded value is passed back as the old value, so a
                            // repeated key hands the serializer what the earlier occurrence
                            // produced.
                            status = input.decodeSerializableElement(desc, 1, CoinOrderStatus.$serializer.INSTANCE, status);
                            seenFields |= 2;
                            break;
                        case 2:
                            createdAt = input.decodeSerializableElement(desc, 2, DateSerializer.INSTANCE, createdAt);
                            seenFields |= 4;
                            break;
                        case 3:
                            expireAt = input.decodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, expireAt);
                            seenFields |= 8;
                            break;
                        case 4:
                            price = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, price);
                            seenFields |= 16;
                            break;
                        case 5:
                            fee = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, fee);
                            seenFields |= 32;
                            break;
                        case 6:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seenFields |= 64;
                            break;
                        case 7:
                            voucherUrl = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, voucherUrl);
                            seenFields |= 128;
                            break;
                        case 8:
                            paymentMethodType = input.decodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seenFields |= 256;
                            break;
                        case 9:
                            paymentMethodId = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, paymentMethodId);
                            seenFields |= 512;
                            break;
                        case 10:
                            stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seenFields |= 1024;
                            break;
                        case 11:
                            clientSecret = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, clientSecret);
                            seenFields |= 2048;
                            break;
                        default:
                            // Any index other than 0 to 11 or DECODE_DONE ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed first; the constructor then enforces the required-key mask.
            input.endStructure(desc);
            return new CoinOrderAttributes(seenFields, quantity, (CoinOrderStatus) status, (Date) createdAt, (Date) expireAt, (Integer) price, (Integer) fee, (Integer) konbiniPaymentFee, (String) voucherUrl, (PaymentMethodType) paymentMethodType, (String) paymentMethodId, (String) stripePaymentIntentId, (String) clientSecret);
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, value.quantity);
            output.encodeSerializableElement(desc, 1, CoinOrderStatus.$serializer.INSTANCE, value.status);
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            output.encodeSerializableElement(desc, 2, dateSerializer, value.createdAt);
            // Optional elements are written when shouldEncodeElementDefault is true for them or
            // their value is non-null. Example: with a format that does not encode defaults, a
            // null expireAt writes no expire_at key, while a set date writes it.
            if (output.shouldEncodeElementDefault(desc, 3) || value.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 3, dateSerializer, value.expireAt);
            }
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // price and fee are written unconditionally, as null when they hold no value, since
            // their keys must be present for decoding to succeed.
            output.encodeNullableSerializableElement(desc, 4, intSerializer, value.price);
            output.encodeNullableSerializableElement(desc, 5, intSerializer, value.fee);
            if (output.shouldEncodeElementDefault(desc, 6) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 6, intSerializer, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.paymentMethodId != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.paymentMethodId);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.stripePaymentIntentClientSecret != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            }
            // Closes the structure after the last optional element, whether or not it was written.
            output.endStructure(desc);
        }

        /**
         * The class has no type parameters, so an empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
