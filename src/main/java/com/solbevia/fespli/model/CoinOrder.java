/*
 * Represents a coin order built from an API response and serialized with kotlinx.serialization.
 * Companion.fromResource gets the coin orderables from the included resources and pairs the order
 * data with the first one. The data constructor copies the attributes and keeps the payment intent
 * client secret outside the serial form. The $serializer reads elements in either order and
 * records them in a seen1 mask that the matching constructor checks, with id and orderable
 * required.
 */
package com.solbevia.fespli.model;

import app.api.DateSerializer;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.CoinOrderData;
import com.solbevia.fespli.api.CoinOrderIncludedData;
import com.solbevia.fespli.api.CoinOrderableData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
 * An order of coins: the orderable bought, how many, and its payment.
 */
@Serializable
public final class CoinOrder {
    /**
     * Single shared Companion instance holding the response factory and the serializer accessor.
     */
    public static final Companion Companion = new Companion(null);
    public int id;
    public int quantity;
    public CoinOrderStatus status;
    public Date createdAt;
    public Date expireAt;
    /**
     * Amounts are nullable; null means the API gave no value, and the serializer then leaves the
     * element out.
     */
    public Integer price;
    public Integer fee;
    public Integer konbiniPaymentFee;
    public String voucherUrl;
    public PaymentMethodType paymentMethodType;
    /**
     * The data constructor fills this from the API attribute paymentMethodId.
     */
    public String paymentNumber;
    /**
     * Required in the serial form, matching bit 11 of the mask.
     */
    public CoinOrderable orderable;
    /** Client secret of the order's Stripe payment intent; kept from the API data, not serialized. */
    public transient String clientSecret;

    public CoinOrder(int id, int quantity, CoinOrderStatus status, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentNumber, CoinOrderable orderable) {
        this.id = id;
        this.quantity = quantity;
        this.status = status;
        this.createdAt = createdAt;
        this.expireAt = expireAt;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.voucherUrl = voucherUrl;
        this.paymentMethodType = paymentMethodType;
        this.paymentNumber = paymentNumber;
        this.orderable = orderable;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public CoinOrder(int seen1, int id, int quantity, CoinOrderStatus status, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentNumber, CoinOrderable orderable) {
        // 2049 is 1 + 2048, the bits for id (element 0) and orderable (element 11); for example
        // seen1 = 2047 (all but orderable) gives 2047 & 2049 = 1, so the decode fails.
        if (2049 != (seen1 & 2049)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2049, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An absent quantity becomes 0 and every other absent optional element becomes null.
        this.quantity = (seen1 & 2) == 0 ? 0 : quantity;
        this.status = (seen1 & 4) == 0 ? null : status;
        this.createdAt = (seen1 & 8) == 0 ? null : createdAt;
        this.expireAt = (seen1 & 16) == 0 ? null : expireAt;
        this.price = (seen1 & 32) == 0 ? null : price;
        this.fee = (seen1 & 64) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen1 & 128) == 0 ? null : konbiniPaymentFee;
        this.voucherUrl = (seen1 & 256) == 0 ? null : voucherUrl;
        this.paymentMethodType = (seen1 & 512) == 0 ? null : paymentMethodType;
        this.paymentNumber = (seen1 & 1024) == 0 ? null : paymentNumber;
        // Taken as given because the check above guarantees its bit is set.
        this.orderable = orderable;
    }

    public CoinOrder(CoinOrderData data, CoinOrderable orderable) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id. Note that the
        // paymentMethodId attribute goes into paymentNumber.
        this(Integer.parseInt(data.id), data.attributes.quantity, data.attributes.status, data.attributes.createdAt, data.attributes.expireAt,
                data.attributes.price, data.attributes.fee, data.attributes.konbiniPaymentFee, data.attributes.voucherUrl, data.attributes.paymentMethodType,
                data.attributes.paymentMethodId, orderable);
        // Set after the delegated call because the main constructor has no parameter for it.
        this.clientSecret = data.attributes.stripePaymentIntentClientSecret;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<CoinOrder> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The order of a single-order response with its orderable from the included resources;
         * null when the orderable is not included.
         */
        public final CoinOrder fromResource(APIResource<CoinOrderData, List<CoinOrderIncludedData>, ?> resource) {
            // A null included list becomes an empty one, which leads to a null result below.
            List<CoinOrderable> orderables = CoinOrderable.Companion.fromIncludedData(resource.included != null ? resource.included : new ArrayList<>());
            // Only the first orderable is used; any others in the response are ignored.
            return orderables.isEmpty() ? null : new CoinOrder(resource.data, orderables.get(0));
        }
    }
    public static final class $serializer implements GeneratedSerializer<CoinOrder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Twelve elements at indices 0 to 11, the seen1 bit positions; clientSecret is not
            // among them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.CoinOrder", INSTANCE, 12);
            serialDesc.addElement("id", false);
            serialDesc.addElement("quantity", true);
            serialDesc.addElement("status", true);
            serialDesc.addElement("createdAt", true);
            serialDesc.addElement("expireAt", true);
            serialDesc.addElement("price", true);
            serialDesc.addElement("fee", true);
            serialDesc.addElement("konbiniPaymentFee", true);
            serialDesc.addElement("voucherUrl", true);
            serialDesc.addElement("paymentMethodType", true);
            serialDesc.addElement("paymentNumber", true);
            serialDesc.addElement("orderable", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in element order; the nullable wrappers cover the fields that may be null,
            // while id, quantity and orderable are read as plain values.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CoinOrderStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CoinOrderable.$serializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public CoinOrder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int quantity = 0;
            CoinOrderStatus status = null;
            Date createdAt = null;
            Date expireAt = null;
            Integer price = null;
            Integer fee = null;
            Integer konbiniPaymentFee = null;
            String voucherUrl = null;
            PaymentMethodType paymentMethodType = null;
            String paymentNumber = null;
            CoinOrderable orderable = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                quantity = input.decodeIntElement(desc, 1);
                status = input.decodeNullableSerializableElement(desc, 2, CoinOrderStatus.$serializer.INSTANCE, null);
                createdAt = input.decodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, null);
                expireAt = (Date) input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, null);
                price = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
                fee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
                voucherUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 9, PaymentMethodType.$serializer.INSTANCE, null);
                paymentNumber = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                orderable = input.decodeSerializableElement(desc, 11, CoinOrderable.$serializer.INSTANCE, null);
                // 4095 sets bits 0 to 11, so the required-field check always passes on this path.
                seen1 = 4095;
            } else {
                // Used when the format reports elements one at a time and in any order; the loop
                // ends at DECODE_DONE.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        quantity = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded on top of the earlier one.
                        status = input.decodeNullableSerializableElement(desc, 2, CoinOrderStatus.$serializer.INSTANCE, status);
                        seen1 |= 4;
                    } else if (index == 3) {
                        createdAt = input.decodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, createdAt);
                        seen1 |= 8;
                    } else if (index == 4) {
                        expireAt = (Date) input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, expireAt);
                        seen1 |= 16;
                    } else if (index == 5) {
                        price = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, price);
                        seen1 |= 32;
                    } else if (index == 6) {
                        fee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, fee);
                        seen1 |= 64;
                    } else if (index == 7) {
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen1 |= 128;
                    } else if (index == 8) {
                        voucherUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, voucherUrl);
                        seen1 |= 256;
                    } else if (index == 9) {
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 9, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen1 |= 512;
                    } else if (index == 10) {
                        paymentNumber = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, paymentNumber);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        orderable = input.decodeSerializableElement(desc, 11, CoinOrderable.$serializer.INSTANCE, orderable);
                        seen1 |= 2048;
                    } else {
                        // Any index beyond 11 is not a CoinOrder element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Missing required elements are reported by the seen1 constructor.
            return new CoinOrder(seen1, id, quantity, status, createdAt, expireAt, price, fee, konbiniPaymentFee, voucherUrl, paymentMethodType, paymentNumber, orderable);
        }

        @Override
        public void serialize(Encoder encoder, CoinOrder value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // Quantity is always written although it is optional on decode.
            output.encodeIntElement(desc, 1, value.quantity);
            // The remaining optional elements are written only when non-null or when the encoder
            // asks for defaults, so nulls usually stay out of the output.
            if (output.shouldEncodeElementDefault(desc, 2) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 2, CoinOrderStatus.$serializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, value.expireAt);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.price != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.price);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 9, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.paymentNumber != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.paymentNumber);
            }
            // The orderable is always written, since it is required on decode.
            output.encodeSerializableElement(desc, 11, CoinOrderable.$serializer.INSTANCE, value.orderable);
            output.endStructure(desc);
        }
    }
}
