/*
 * Holds one ticket order: its attributes, its items and the orderable category they belong to.
 * Companion.fromResource turns an API response into an order by finding the included category
 * whose id matches the order's ticketOrderable relationship, then passing the data, items and
 * category to create. The same object is stored through kotlinx.serialization via the nested
 * $serializer, whose deserialize feeds a presence bitmask to the seen1 constructor. It is also
 * passed between Android components as a Parcelable. orderId travels through the Parcel and the
 * API path but never through the serialized form. statusTag and isDownloadable derive display
 * state from the status and the category's publish time.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.api.DateSerializer;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.TicketOrderAttributes;
import com.solbevia.fespli.api.TicketOrderData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An order of tickets: its items, the orderable category they come from, its price and payment state.
 */
@Serializable
public final class TicketOrder implements Parcelable {
    /**
     * CREATOR is the field Android looks up to rebuild a Parcelable; it delegates to the Creator
     * class below.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<TicketOrder> CREATOR = new Creator();
    public int id;
    /**
     * refNumber, expireAt, fee, konbiniPaymentFee, paymentMethodType and voucherUrl are optional
     * and become null when absent from the input.
     */
    public String refNumber;
    public TicketOrderStatus status;
    public Date createdAt;
    public Date expireAt;
    /**
     * price is a required int, while fee and konbiniPaymentFee are boxed so that an absent amount
     * stays null instead of turning into 0.
     */
    public int price;
    public Integer fee;
    public Integer konbiniPaymentFee;
    public PaymentMethodType paymentMethodType;
    public String voucherUrl;
    /**
     * items and category are required elements of the serialized form.
     */
    public List<TicketOrderItem> items;
    public TicketOrderableCategory category;
    /** Client secret of the order's Stripe payment intent, the name the payment confirmation reads; kept from the API data, not serialized. */
    public transient String orderId;

    /**
     * Stores the arguments as given. orderId is not a parameter; create and createFromParcel set
     * it afterwards.
     */
    public TicketOrder(int id, String refNumber, TicketOrderStatus status, Date createdAt, Date expireAt, int price, Integer fee, Integer konbiniPaymentFee, PaymentMethodType paymentMethodType, String voucherUrl, List<TicketOrderItem> items, TicketOrderableCategory category) {
        this.id = id;
        this.refNumber = refNumber;
        this.status = status;
        this.createdAt = createdAt;
        this.expireAt = expireAt;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.paymentMethodType = paymentMethodType;
        this.voucherUrl = voucherUrl;
        this.items = items;
        this.category = category;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public TicketOrder(int seen1, int id, String refNumber, TicketOrderStatus status, Date createdAt, Date expireAt, int price, Integer fee, Integer konbiniPaymentFee, PaymentMethodType paymentMethodType, String voucherUrl, List<TicketOrderItem> items, TicketOrderableCategory category) {
        // 3117 = 1 + 4 + 8 + 32 + 1024 + 2048, the bits of id, status, createdAt, price, items and
        // category. Input without items leaves bit 10 clear, so seen1 & 3117 no longer equals 3117
        // and decoding fails.
        if (3117 != (seen1 & 3117)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3117, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Optional fields become null when their bit is clear. Required fields take the decoded
        // value directly, because the check above proves they were read. orderId stays null on
        // this path.
        this.refNumber = (seen1 & 2) == 0 ? null : refNumber;
        this.status = status;
        this.createdAt = createdAt;
        this.expireAt = (seen1 & 16) == 0 ? null : expireAt;
        this.price = price;
        this.fee = (seen1 & 64) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen1 & 128) == 0 ? null : konbiniPaymentFee;
        this.paymentMethodType = (seen1 & 256) == 0 ? null : paymentMethodType;
        this.voucherUrl = (seen1 & 512) == 0 ? null : voucherUrl;
        this.items = items;
        this.category = category;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The tag showing the status: its text is the localized status name, its color the status name.
     */
    public final Tag statusTag(Context context) {
        // status must be non-null here. Locale.ROOT keeps the key independent of the device
        // locale's case rules; a constant named ABC would give the key ticket_order_status_abc.
        String key = "ticket_order_status_" + this.status.name().toLowerCase(Locale.ROOT);
        String label = ViewUtils.getStringByName(context, key);
        // When no string resource has that name, the raw key itself is shown as the label.
        return new Tag(0, 1, 0, label == null ? key : label, this.status.name().toLowerCase(Locale.ROOT), null, null);
    }

    public final Tag getStatusTag(Context context) {
        return statusTag(context);
    }

    /**
     * True once the category's publish time has passed; without a category or publish time the
     * order is not downloadable yet.
     */
    public final boolean isDownloadable() {
        // No category means no publish time, so the order is not downloadable.
        Date publishedAt = this.category == null ? null : this.category.publishedAt;
        // The boundary counts as published: a publishedAt equal to the current util.TimeProvider
        // time returns true, and one millisecond later returns false.
        return publishedAt != null && publishedAt.getTime() <= util.TimeProvider.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        // None of the written values carry file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is a contract with createFromParcel, whose reads must follow exactly this
        // sequence and end with orderId.
        parcel.writeInt(this.id);
        parcel.writeString(this.refNumber);
        // writeValue stores a type tag with each value, so a null status, date, fee or payment
        // type comes back as null rather than failing.
        parcel.writeValue(this.status);
        parcel.writeValue(this.createdAt);
        parcel.writeValue(this.expireAt);
        parcel.writeInt(this.price);
        parcel.writeValue(this.fee);
        parcel.writeValue(this.konbiniPaymentFee);
        parcel.writeValue(this.paymentMethodType);
        parcel.writeString(this.voucherUrl);
        // A null items list is written with length -1 and read back as null by
        // createTypedArrayList.
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.category, flags);
        // orderId goes last because it is not a constructor argument; createFromParcel reads it
        // after the order is built.
        parcel.writeString(this.orderId);
    }

    public static final class Creator implements Parcelable.Creator<TicketOrder> {
        @Override
        public TicketOrder createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads happen in the same order
            // writeToParcel wrote the values.
            TicketOrder order = new TicketOrder(parcel.readInt(), parcel.readString(), (TicketOrderStatus) parcel.readValue(TicketOrderStatus.class.getClassLoader()), (Date) parcel.readValue(Date.class.getClassLoader()), (Date) parcel.readValue(Date.class.getClassLoader()), parcel.readInt(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()), (PaymentMethodType) parcel.readValue(PaymentMethodType.class.getClassLoader()), parcel.readString(), parcel.createTypedArrayList(TicketOrderItem.CREATOR), parcel.readParcelable(TicketOrderableCategory.class.getClassLoader()));
            order.orderId = parcel.readString();
            return order;
        }

        @Override
        public TicketOrder[] newArray(int size) {
            return new TicketOrder[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final TicketOrder create(TicketOrderData data, List<TicketOrderItem> items, TicketOrderableCategory category) {
            // Copies the API attributes into a new order. data.id is a string, and parseInt throws
            // NumberFormatException when it is not a decimal integer.
            TicketOrderAttributes attributes = data.attributes;
            // items is copied into a new ArrayList, so later changes to the caller's list do not
            // reach the order.
            TicketOrder order = new TicketOrder(Integer.parseInt(data.id), attributes.refNumber, attributes.status, attributes.createdAt, attributes.expireAt,
                    attributes.price, attributes.fee, attributes.konbiniPaymentFee, attributes.paymentMethodType, attributes.voucherUrl,
                    new ArrayList<>(items), category);
            // Set after construction because the constructor has no slot for it; the Parcel
            // carries this value, but the serialized form leaves it out.
            order.orderId = attributes.stripePaymentIntentClientSecret;
            return order;
        }

        /**
         * The order of a single-order response; null when its orderable category is not included.
         */
        public final TicketOrder fromResource(APIResource<TicketOrderData, List<TicketOrderableIncludedData>, ?> resource) {
            // A response without included data is treated as an empty list, which finds no
            // category and so returns null.
            List<TicketOrderableIncludedData> included = resource.included != null ? resource.included : new ArrayList<>();
            TicketOrderData data = resource.data;
            // The whole relationship chain must be present, since nothing along it is
            // null-checked.
            String orderableId = data.relationships.ticketOrderable.data.id;
            // Categories are scanned in order and the first whose id, turned into a string, equals
            // the relationship id wins; for example, category id 42 matches relationship id "42".
            for (TicketOrderableCategory category : TicketOrderableCategory.Companion.fromIncludedData(included)) {
                if (String.valueOf(category.id).equals(orderableId)) {
                    // Items are built from the entire included list, not filtered by the matched
                    // category.
                    return create(data, TicketOrderItem.Companion.createFromIncluded(included), category);
                }
            }
            return null;
        }

        public final TicketOrder createFromResource(APIResource<TicketOrderData, List<TicketOrderableIncludedData>, ?> resource) {
            // Same null-on-no-match result as fromResource.
            return fromResource(resource);
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<TicketOrder> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<TicketOrder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // 12 elements. Each addElement position is the index shared by childSerializers,
            // deserialize, the seen1 bit and serialize, so they must all change together.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketOrder", INSTANCE, 12);
            // false marks a required element; the false entries are exactly the bits in mask 3117.
            serialDesc.addElement("id", false);
            serialDesc.addElement("refNumber", true);
            serialDesc.addElement("status", false);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("expireAt", true);
            serialDesc.addElement("price", false);
            serialDesc.addElement("fee", true);
            serialDesc.addElement("konbiniPaymentFee", true);
            serialDesc.addElement("paymentMethodType", true);
            serialDesc.addElement("voucherUrl", true);
            serialDesc.addElement("items", false);
            serialDesc.addElement("category", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Every optional element uses a nullable wrapper and every required one a non-null
            // serializer. Index 10 wraps TicketOrderItem's serializer in an ArrayListSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TicketOrderStatus.$serializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TicketOrderItem.$serializer.INSTANCE), TicketOrderableCategory.$serializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // TicketOrder has no type parameters, so there are no type-parameter serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public TicketOrder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholders: optional ones left unread become null in the seen1 constructor, and
            // unread required ones fail there.
            int id = 0;
            String refNumber = null;
            TicketOrderStatus status = null;
            Date createdAt = null;
            Date expireAt = null;
            int price = 0;
            Integer fee = null;
            Integer konbiniPaymentFee = null;
            PaymentMethodType paymentMethodType = null;
            String voucherUrl = null;
            List<TicketOrderItem> items = null;
            TicketOrderableCategory category = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                refNumber = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(desc, 2, TicketOrderStatus.$serializer.INSTANCE, null);
                createdAt = input.decodeSerializableElement(desc, 3, DateSerializer.INSTANCE, null);
                expireAt = (Date) input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, null);
                price = input.decodeIntElement(desc, 5);
                fee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
                paymentMethodType = input.decodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, null);
                voucherUrl = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, null);
                items = (List<TicketOrderItem>) input.decodeSerializableElement(desc, 10, new ArrayListSerializer(TicketOrderItem.$serializer.INSTANCE), null);
                category = input.decodeSerializableElement(desc, 11, TicketOrderableCategory.$serializer.INSTANCE, null);
                // 4095 = 2^12 - 1, so all twelve bits are set and every element counts as present.
                seen1 = 4095;
            } else {
                while (true) {
                    // Elements can arrive in any order; DECODE_DONE ends the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // For a repeated key the string is read again, and the later value is
                        // kept.
                        refNumber = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, refNumber);
                        seen1 |= 2;
                    } else if (index == 2) {
                        status = input.decodeSerializableElement(desc, 2, TicketOrderStatus.$serializer.INSTANCE, status);
                        seen1 |= 4;
                    } else if (index == 3) {
                        createdAt = input.decodeSerializableElement(desc, 3, DateSerializer.INSTANCE, createdAt);
                        seen1 |= 8;
                    } else if (index == 4) {
                        expireAt = (Date) input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, expireAt);
                        seen1 |= 16;
                    } else if (index == 5) {
                        price = input.decodeIntElement(desc, 5);
                        seen1 |= 32;
                    } else if (index == 6) {
                        fee = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, fee);
                        seen1 |= 64;
                    } else if (index == 7) {
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen1 |= 128;
                    } else if (index == 8) {
                        paymentMethodType = input.decodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                        seen1 |= 256;
                    } else if (index == 9) {
                        voucherUrl = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, voucherUrl);
                        seen1 |= 512;
                    } else if (index == 10) {
                        items = (List<TicketOrderItem>) input.decodeSerializableElement(desc, 10, new ArrayListSerializer(TicketOrderItem.$serializer.INSTANCE), items);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        category = input.decodeSerializableElement(desc, 11, TicketOrderableCategory.$serializer.INSTANCE, category);
                        seen1 |= 2048;
                    } else {
                        // An index outside 0..11 is not declared by the descriptor, so decoding
                        // stops.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the order is built, so construction only sees a fully
            // read input.
            input.endStructure(desc);
            return new TicketOrder(seen1, id, refNumber, status, createdAt, expireAt, price, fee, konbiniPaymentFee, paymentMethodType, voucherUrl, items, category);
        }

        @Override
        public void serialize(Encoder encoder, TicketOrder value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // Optional elements that are null are skipped unless the encoder writes defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || value.refNumber != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.refNumber);
            }
            // status, createdAt, items and category are required and written unconditionally with
            // non-null serializers.
            output.encodeSerializableElement(desc, 2, TicketOrderStatus.$serializer.INSTANCE, value.status);
            output.encodeSerializableElement(desc, 3, DateSerializer.INSTANCE, value.createdAt);
            if (output.shouldEncodeElementDefault(desc, 4) || value.expireAt != null) {
                output.encodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, value.expireAt);
            }
            output.encodeIntElement(desc, 5, value.price);
            if (output.shouldEncodeElementDefault(desc, 6) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.paymentMethodType != null) {
                output.encodeNullableSerializableElement(desc, 8, PaymentMethodType.$serializer.INSTANCE, value.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.voucherUrl);
            }
            // orderId is never written, so an order read back from this form has a null orderId.
            output.encodeSerializableElement(desc, 10, new ArrayListSerializer(TicketOrderItem.$serializer.INSTANCE), value.items);
            output.encodeSerializableElement(desc, 11, TicketOrderableCategory.$serializer.INSTANCE, value.category);
            output.endStructure(desc);
        }
    }
}
