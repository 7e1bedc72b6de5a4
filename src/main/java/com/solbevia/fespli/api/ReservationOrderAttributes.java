/*
 * Models a reservation order's attribute set as a kotlinx.serialization value with sixteen named
 * elements, read and written through the nested $serializer that Companion.serializer() hands out.
 * Decoding gathers each element into a local and sets one bit per arrived element in a mask, then
 * passes both to the mask-taking constructor. That constructor throws unless number, quantity,
 * status and priority all arrived, and nulls out any optional field whose bit is clear. Encoding
 * writes those four elements every time and writes the rest only when non-null or when the format
 * asks for defaults. equals, hashCode and toString walk all sixteen fields in the same order the
 * descriptor lists them.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.ReservationOrderStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.api.DateSerializer;

import unnamed.StringBuilders;

import app.camera.EnumUtils;

@Serializable
public final class ReservationOrderAttributes {
    /**
     * Single static Companion through which callers obtain this type's KSerializer.
     */
    public static final Companion Companion = new Companion(null);
    public final String batchId;
    /**
     * fee, konbiniPaymentFee, price, paymentMethodId, paymentMethodType and voucherUrl are not
     * final, so they can be reassigned after construction, unlike the other fields.
     */
    public Integer fee;
    public final Date createdAt;
    public final Date expireAt;
    public Integer konbiniPaymentFee;
    public final ReservationOrderStatus status;
    public final String stripePaymentIntentClientSecret;
    public final String stripePaymentIntentId;
    public Integer price;
    /**
     * priority and quantity are primitive ints whose bits lie inside the required mask, so input
     * that omits either one fails to decode instead of defaulting to 0.
     */
    public final int priority;
    public final int quantity;
    /**
     * number is nullable yet required: its key must appear in the input, but the value under it
     * may be null.
     */
    public final Integer number;
    public String paymentMethodId;
    public PaymentMethodType paymentMethodType;
    public final Integer partyId;
    public String voucherUrl;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the static Companion field above is built
         * through this overload.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer.INSTANCE, so every call yields the same object.
         */
        public final KSerializer<ReservationOrderAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen is a bitmask in which bit n, value 1 << n, is set when the element at descriptor index
     * n was decoded. For example, batch_id is bit 0 (1), created_at is bit 6 (64) and
     * stripe_payment_intent_client_secret is bit 15 (32768).
     */
    public ReservationOrderAttributes(int seen, String batchId, Integer partyId, Integer number, int quantity, ReservationOrderStatus status, int priority, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentMethodId, String stripePaymentIntentId, String stripePaymentIntentClientSecret) {
        // 60 is 4 + 8 + 16 + 32, the bits of number, quantity, status and priority. With seen = 61
        // the test passes. With seen = 56, where number is absent, 56 & 60 = 56, which is not 60,
        // so a missing-field exception is raised using the descriptor to name the absent element.
        if (60 != (seen & 60)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 60, $serializer.INSTANCE.getDescriptor());
        }
        // An optional field whose bit is clear is set to null whatever argument was passed, so the
        // decoder's placeholder locals never reach the object.
        if ((seen & 1) == 0) {
            this.batchId = null;
        } else {
            this.batchId = batchId;
        }
        if ((seen & 2) == 0) {
            this.partyId = null;
        } else {
            this.partyId = partyId;
        }
        // The four required fields are assigned without a bit test because the mask check above
        // has already established that all of them arrived.
        this.number = number;
        this.quantity = quantity;
        this.status = status;
        this.priority = priority;
        if ((seen & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 128) == 0) {
            this.expireAt = null;
        } else {
            this.expireAt = expireAt;
        }
        if ((seen & 256) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 512) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen & 1024) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seen & 2048) == 0) {
            this.voucherUrl = null;
        } else {
            this.voucherUrl = voucherUrl;
        }
        if ((seen & 4096) == 0) {
            this.paymentMethodType = null;
        } else {
            this.paymentMethodType = paymentMethodType;
        }
        if ((seen & 8192) == 0) {
            this.paymentMethodId = null;
        } else {
            this.paymentMethodId = paymentMethodId;
        }
        if ((seen & 16384) == 0) {
            this.stripePaymentIntentId = null;
        } else {
            this.stripePaymentIntentId = stripePaymentIntentId;
        }
        if ((seen & 32768) == 0) {
            this.stripePaymentIntentClientSecret = null;
        } else {
            this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        }
    }

    /**
     * Compares all sixteen fields in descriptor order. Nullable references go through
     * Intrinsics.areEqual, where null matches only null. The two enum fields are compared by
     * reference and the ints with ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrderAttributes)) {
            return false;
        }
        ReservationOrderAttributes reservationOrderAttributes = (ReservationOrderAttributes) other;
        if (!Intrinsics.areEqual(this.batchId, reservationOrderAttributes.batchId) || !Intrinsics.areEqual(this.partyId, reservationOrderAttributes.partyId) || !Intrinsics.areEqual(this.number, reservationOrderAttributes.number) || this.quantity != reservationOrderAttributes.quantity || this.status != reservationOrderAttributes.status || this.priority != reservationOrderAttributes.priority || !Intrinsics.areEqual(this.createdAt, reservationOrderAttributes.createdAt) || !Intrinsics.areEqual(this.expireAt, reservationOrderAttributes.expireAt) || !Intrinsics.areEqual(this.price, reservationOrderAttributes.price) || !Intrinsics.areEqual(this.fee, reservationOrderAttributes.fee) || !Intrinsics.areEqual(this.konbiniPaymentFee, reservationOrderAttributes.konbiniPaymentFee) || !Intrinsics.areEqual(this.voucherUrl, reservationOrderAttributes.voucherUrl) || this.paymentMethodType != reservationOrderAttributes.paymentMethodType || !Intrinsics.areEqual(this.paymentMethodId, reservationOrderAttributes.paymentMethodId) || !Intrinsics.areEqual(this.stripePaymentIntentId, reservationOrderAttributes.stripePaymentIntentId) || !Intrinsics.areEqual(this.stripePaymentIntentClientSecret, reservationOrderAttributes.stripePaymentIntentClientSecret)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into the hash with a multiplier of 31, in descriptor order, and a null
     * field adds 0; int overflow simply wraps. Example with only quantity = 2 and priority = 1
     * set, status hashing to s and everything else null: the value is 0 through number, 62 after
     * quantity, then ((s + 62) * 31 + 1) * 31, and each later null field only multiplies by 31
     * again.
     */
    public int hashCode() {
        String batchId = this.batchId;
        int i = 0;
        int upToBatchId = (batchId == null ? 0 : batchId.hashCode()) * 31;
        Integer partyId = this.partyId;
        int upToPartyId = (upToBatchId + (partyId == null ? 0 : partyId.hashCode())) * 31;
        Integer number = this.number;
        int upToQuantity = (((upToPartyId + (number == null ? 0 : number.hashCode())) * 31) + this.quantity) * 31;
        int upToPriority = (((this.status.hashCode() + upToQuantity) * 31) + this.priority) * 31;
        Date createdAt = this.createdAt;
        int upToCreatedAt = (upToPriority + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Date expireAt = this.expireAt;
        int upToExpireAt = (upToCreatedAt + (expireAt == null ? 0 : expireAt.hashCode())) * 31;
        Integer price = this.price;
        int upToPrice = (upToExpireAt + (price == null ? 0 : price.hashCode())) * 31;
        Integer fee = this.fee;
        int upToFee = (upToPrice + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        int upToKonbiniPaymentFee = (upToFee + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        String voucherUrl = this.voucherUrl;
        int upToVoucherUrl = (upToKonbiniPaymentFee + (voucherUrl == null ? 0 : voucherUrl.hashCode())) * 31;
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        int upToPaymentMethodType = (upToVoucherUrl + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
        String paymentMethodId = this.paymentMethodId;
        int upToPaymentMethodId = (upToPaymentMethodType + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        String stripePaymentIntentId = this.stripePaymentIntentId;
        int upToStripePaymentIntentId = (upToPaymentMethodId + (stripePaymentIntentId == null ? 0 : stripePaymentIntentId.hashCode())) * 31;
        String stripePaymentIntentClientSecret = this.stripePaymentIntentClientSecret;
        // The last field is added without a trailing multiply by 31, which closes the fold.
        if (stripePaymentIntentClientSecret != null) {
            i = stripePaymentIntentClientSecret.hashCode();
        }
        return upToStripePaymentIntentId + i;
    }

    /**
     * Renders "ReservationOrderAttributes(batchId=..., partyId=..., ...)" with every field in
     * descriptor order. A null field is printed by StringBuilder.append as the text "null". The
     * (Object) casts select the append(Object) overload.
     */
    public String toString() {
        StringBuilder builder = StringBuilders.create("ReservationOrderAttributes(batchId=");
        builder.append((Object) this.batchId);
        builder.append(", partyId=");
        builder.append(this.partyId);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", priority=");
        builder.append(this.priority);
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
        builder.append((Object) this.voucherUrl);
        builder.append(", paymentMethodType=");
        builder.append(this.paymentMethodType);
        builder.append(", paymentMethodId=");
        builder.append((Object) this.paymentMethodId);
        builder.append(", stripePaymentIntentId=");
        builder.append((Object) this.stripePaymentIntentId);
        builder.append(", stripePaymentIntentClientSecret=");
        // The final field and the closing ')' are handed to EnumUtils.appendCharAndBuild, and its
        // result is the returned string.
        return EnumUtils.appendCharAndBuild(builder, this.stripePaymentIntentClientSecret, ')');
    }

    /**
     * Singleton serializer: INSTANCE and descriptor are built once in the static initializer.
     * deserialize, serialize, childSerializers and the constructor's bit numbering all depend on
     * the element indices registered there, so reordering an addElement call shifts every one of
     * them.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrderAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // 16 is the element count, and the boolean on each addElement marks that element as
            // optional in input. The four marked false, at indices 2 to 5, are exactly the bits
            // that make up the constructor's mask of 60.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationOrderAttributes", $serializer, 16);
            // Serial names are snake_case, so the keys in the data differ from the Java field
            // names; batchId, for example, is read and written as batch_id.
            pluginGeneratedSerialDescriptor.addElement("batch_id", true);
            pluginGeneratedSerialDescriptor.addElement("party_id", true);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("expire_at", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbini_payment_fee", true);
            pluginGeneratedSerialDescriptor.addElement("voucher_url", true);
            pluginGeneratedSerialDescriptor.addElement("payment_method_type", true);
            pluginGeneratedSerialDescriptor.addElement("payment_method_id", true);
            pluginGeneratedSerialDescriptor.addElement("stripe_payment_intent_id", true);
            pluginGeneratedSerialDescriptor.addElement("stripe_payment_intent_client_secret", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element index from 0 to 15, in descriptor order. getNullable
         * wraps every entry except quantity, status and priority, so those three cannot carry
         * null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), intSerializer, ReservationOrderStatus.$serializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ReservationOrderAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The structure is opened with this class's own descriptor, so element indices below
            // refer to the positions registered in the static initializer.
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object batchId;
            Object partyId;
            Object number;
            int quantity;
            Object status;
            int priority;
            Object createdAt;
            Object expireAt;
            Object price;
            Object fee;
            Object konbiniPaymentFee;
            Object voucherUrl;
            Object paymentMethodType;
            Object paymentMethodId;
            Object stripePaymentIntentId;
            Object stripePaymentIntentClientSecret;
            int seen;
            // When the decoder reports sequential mode, elements are read strictly in index order
            // with no index lookup. seen is then set to 65535, all 16 bits, so the constructor
            // treats every field as present.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                batchId = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                partyId = input.decodeNullableSerializableElement(desc, 1, intSerializer, null);
                number = input.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                quantity = input.decodeIntElement(desc, 3);
                status = input.decodeSerializableElement(desc, 4, ReservationOrderStatus.$serializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 5);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                createdAt = input.decodeNullableSerializableElement(desc, 6, dateSerializer, null);
                expireAt = input.decodeNullableSerializableElement(desc, 7, dateSerializer, null);
                price = input.decodeNullableSerializableElement(desc, 8, intSerializer, null);
                fee = input.decodeNullableSerializableElement(desc, 9, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 10, intSerializer, null);
                voucherUrl = input.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 12, PaymentMethodType.$serializer.INSTANCE, null);
                paymentMethodId = input.decodeNullableSerializableElement(desc, 13, stringSerializer, null);
                stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 14, stringSerializer, null);
                stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 15, stringSerializer, null);
                seen = 65535;
            } else {
                // Otherwise every local starts as null or 0 and is filled in whatever order the
                // input provides. A repeated key overwrites the earlier value and sets its bit
                // again with no change to the mask.
                batchId = null;
                partyId = null;
                number = null;
                status = null;
                createdAt = null;
                expireAt = null;
                price = null;
                fee = null;
                konbiniPaymentFee = null;
                voucherUrl = null;
                paymentMethodType = null;
                paymentMethodId = null;
                stripePaymentIntentId = null;
                stripePaymentIntentClientSecret = null;
                seen = 0;
                quantity = 0;
                priority = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex yields the next element's descriptor index or
                    // DECODE_DONE, which ends the loop; any index outside 0 to 15 reaches the
                    // default branch and raises UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated element is decoded with the earlier one available to the
                            // decoder.
                            batchId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, batchId);
                            seen |= 1;
                            break;
                        case 1:
                            partyId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, partyId);
                            seen |= 2;
                            break;
                        case 2:
                            number = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, number);
                            seen |= 4;
                            break;
                        case 3:
                            quantity = input.decodeIntElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            status = input.decodeSerializableElement(desc, 4, ReservationOrderStatus.$serializer.INSTANCE, status);
                            seen |= 16;
                            break;
                        case 5:
                            priority = input.decodeIntElement(desc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            createdAt = input.decodeNullableSerializableElement(desc, 6, DateSerializer.INSTANCE, createdAt);
                            seen |= 64;
                            break;
                        case 7:
                            expireAt = input.decodeNullableSerializableElement(desc, 7, DateSerializer.INSTANCE, expireAt);
                            seen |= 128;
                            break;
                        case 8:
                            price = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, price);
                            seen |= 256;
                            break;
                        case 9:
                            fee = input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, fee);
                            seen |= 512;
                            break;
                        case 10:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 1024;
                            break;
                        case 11:
                            voucherUrl = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, voucherUrl);
                            seen |= 2048;
                            break;
                        case 12:
                            paymentMethodType = input.decodeNullableSerializableElement(desc, 12, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seen |= 4096;
                            break;
                        case 13:
                            paymentMethodId = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, paymentMethodId);
                            seen |= 8192;
                            break;
                        case 14:
                            stripePaymentIntentId = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seen |= 16384;
                            break;
                        case 15:
                            stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                            seen |= 32768;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure after every element read and before the object is
            // built, so a format's end-of-structure checks run first.
            input.endStructure(desc);
            // Each cast matches the serializer used for that element; a local whose element never
            // arrived is still null here, and the constructor uses seen to tell that apart from an
            // explicit null.
            return new ReservationOrderAttributes(seen, (String) batchId, (Integer) partyId, (Integer) number, quantity, (ReservationOrderStatus) status, priority, (Date) createdAt, (Date) expireAt, (Integer) price, (Integer) fee, (Integer) konbiniPaymentFee, (String) voucherUrl, (PaymentMethodType) paymentMethodType, (String) paymentMethodId, (String) stripePaymentIntentId, (String) stripePaymentIntentClientSecret);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the static descriptor built once in the initializer, so every caller shares
            // one instance.
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ReservationOrderAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // For an optional element, shouldEncodeElementDefault lets the format decide whether a
            // null is written, while a non-null value is always written. For example, when the
            // format answers false and batchId is null, no batch_id key is emitted at all.
            boolean encodeBatchIdDefault = output.shouldEncodeElementDefault(desc, 0);
            int i = 0;
            if (encodeBatchIdDefault || value.batchId != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.batchId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.partyId != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.partyId);
            }
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // number, quantity, status and priority are written unconditionally, null number
            // included, so output from this method always carries the four keys that the
            // constructor's mask of 60 demands.
            output.encodeNullableSerializableElement(desc, 2, intSerializer, value.number);
            output.encodeIntElement(desc, 3, value.quantity);
            output.encodeSerializableElement(desc, 4, ReservationOrderStatus.$serializer.INSTANCE, value.status);
            output.encodeIntElement(desc, 5, value.priority);
            if (output.shouldEncodeElementDefault(desc, 6) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 6, DateSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 7, DateSerializer.INSTANCE, value.expireAt);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.price != null) {
                output.encodeNullableSerializableElement(desc, 8, intSerializer, value.price);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 9, intSerializer, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 10, intSerializer, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 12, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.paymentMethodId != null) {
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.paymentMethodId);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            }
            // The client-secret element follows the same optional-element rule as the others,
            // routed through the flag i before the write.
            if (output.shouldEncodeElementDefault(desc, 15) || value.stripePaymentIntentClientSecret != null) {
                i = 1;
            }
            if (i != 0) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            }
            // Closes the structure opened above once all sixteen elements have been considered.
            output.endStructure(desc);
        }
    }
}
