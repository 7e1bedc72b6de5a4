/*
 * Builds a merch cart from an API response and carries it between Android components and through
 * kotlinx.serialization. Companion.fromResource first turns the response's included resources into
 * orderables, then into cart items and pickup dates. The data constructor keeps only those the
 * cart's relationships point to. writeToParcel and Creator must keep the same field order. The
 * $serializer records which elements it read in a seen1 bit mask, and the seen1 constructor checks
 * that mask, with id and items required.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CartAttributes;
import com.solbevia.fespli.api.CartRelationships;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A merch cart (one per group of merch): its items, its pickup date or delivery, and its fees.
 */
@Serializable
public final class Cart implements Parcelable {
    /**
     * Single shared Companion instance that holds the response factory and the serializer
     * accessor.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromResource, for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static Cart fromResource(APIResource resource) {
        // Hands the raw resource to the typed Companion method, which is why the unchecked warning
        // is suppressed; the result is the same as calling Companion.fromResource.
        return Companion.fromResource(resource);
    }
    /**
     * Android's Parcel machinery uses this field to rebuild a Cart; Creator reads the fields back
     * in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<Cart> CREATOR = new Creator();
    public int id;
    public String group;
    /**
     * Fees are nullable: null means the API gave no value, and the serializer then leaves the
     * element out.
     */
    public Integer fee;
    public Integer konbiniPaymentFee;
    public Integer shippingFee;
    public ShippingPolicy shippingPolicy;
    public DeliveryMethod deliveryMethod;
    /**
     * The data constructor turns a null API value into false through Boolean.TRUE.equals.
     */
    public boolean supportKonbiniPayment;
    /**
     * Required in the serial form; the data constructor fills a fresh ArrayList in the order the
     * relationships list the items.
     */
    public List<CartItem> items;
    /**
     * Stays null when the relationships name no pickup date or no given date has the referenced
     * id.
     */
    public PickupDate pickupDate;

    public Cart(int id, String group, Integer fee, Integer konbiniPaymentFee, Integer shippingFee, ShippingPolicy shippingPolicy, DeliveryMethod deliveryMethod, boolean supportKonbiniPayment, List<CartItem> items, PickupDate pickupDate) {
        this.id = id;
        this.group = group;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.shippingFee = shippingFee;
        this.shippingPolicy = shippingPolicy;
        this.deliveryMethod = deliveryMethod;
        this.supportKonbiniPayment = supportKonbiniPayment;
        this.items = items;
        this.pickupDate = pickupDate;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Cart(int seen1, int id, String group, Integer fee, Integer konbiniPaymentFee, Integer shippingFee, ShippingPolicy shippingPolicy, DeliveryMethod deliveryMethod, boolean supportKonbiniPayment, List<CartItem> items, PickupDate pickupDate) {
        // 257 is 1 + 256, the bits for id (element 0) and items (element 8); for example seen1 = 1
        // (only id read) gives 1 & 257 = 1, not 257, so the decode fails and reports the missing
        // field.
        if (257 != (seen1 & 257)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 257, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An optional element whose bit is clear falls back to its default (null here, false for
        // supportKonbiniPayment), whatever the argument holds.
        this.group = (seen1 & 2) == 0 ? null : group;
        this.fee = (seen1 & 4) == 0 ? null : fee;
        this.konbiniPaymentFee = (seen1 & 8) == 0 ? null : konbiniPaymentFee;
        this.shippingFee = (seen1 & 16) == 0 ? null : shippingFee;
        this.shippingPolicy = (seen1 & 32) == 0 ? null : shippingPolicy;
        this.deliveryMethod = (seen1 & 64) == 0 ? null : deliveryMethod;
        this.supportKonbiniPayment = (seen1 & 128) == 0 ? false : supportKonbiniPayment;
        // Taken as given because the check above guarantees its bit is set.
        this.items = items;
        this.pickupDate = (seen1 & 512) == 0 ? null : pickupDate;
    }

    /**
     * Takes, of all the items and pickup dates given, those the cart's relationships name.
     */
    public Cart(APIResourceData<CartAttributes, CartRelationships> data, List<CartItem> items, List<PickupDate> pickupDates) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id. The cart starts with
        // an empty mutable list and no pickup date, which the loops below fill in.
        this(Integer.parseInt(data.id), data.attributes.group, data.attributes.fee, data.attributes.konbiniPaymentFee, data.attributes.shippingFee,
                data.attributes.shippingPolicy, data.attributes.deliveryMethod, Boolean.TRUE.equals(data.attributes.supportKonbiniPayment),
                new ArrayList<>(), null);
        CartRelationships relationships = data.relationships;
        // If any link of this chain is null, the cart keeps an empty item list.
        if (relationships != null && relationships.items != null && relationships.items.data != null) {
            // The outer loop runs over the references, so items follow the relationship's order.
            // Ids are compared as strings, so item id 7 matches "7" but not "07". Every item with
            // a matching id is added, and a reference listed twice adds its item twice.
            for (PartialResourceData ref : relationships.items.data) {
                for (CartItem item : items) {
                    if (String.valueOf(item.id).equals(ref.id)) {
                        this.items.add(item);
                    }
                }
            }
        }
        if (relationships != null && relationships.pickupDate != null && relationships.pickupDate.data != null) {
            // The loop does not stop at a match, so when several dates share the referenced id the
            // last one in the list wins.
            for (PickupDate date : pickupDates) {
                if (String.valueOf(date.id).equals(relationships.pickupDate.data.id)) {
                    this.pickupDate = date;
                }
            }
        }
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Sums the item quantities; an empty list gives 0, and quantities 2 and 3 give 5.
     */
    public final int totalQuantity() {
        int total = 0;
        for (CartItem item : this.items) {
            total += item.quantity;
        }
        return total;
    }

    /**
     * The string of that name for the cart's group ("name_group"), else the plain one.
     */
    public final String resolveString(String name, Context context) {
        // For name "title" and group "food" this first looks up "title_food"; a null group skips
        // straight to the plain name.
        String string = this.group != null ? ViewUtils.getStringByName(context, name + "_" + this.group) : null;
        // A null result from the group lookup means no such string, so the plain name is tried
        // instead.
        return string != null ? string : ViewUtils.getStringByName(context, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order in Creator.createFromParcel; changing one without the
        // other shifts every later field.
        parcel.writeInt(this.id);
        parcel.writeString(this.group);
        // writeValue stores a type tag with the value, so a null Integer survives the trip and
        // readValue gives back null.
        parcel.writeValue(this.fee);
        parcel.writeValue(this.konbiniPaymentFee);
        parcel.writeValue(this.shippingFee);
        parcel.writeValue(this.shippingPolicy);
        parcel.writeValue(this.deliveryMethod);
        // The boolean travels as 1 or 0 and is read back as "not zero".
        parcel.writeInt(this.supportKonbiniPayment ? 1 : 0);
        // Each CartItem writes its own fields; Creator rebuilds the list with createTypedArrayList
        // and CartItem.CREATOR.
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.pickupDate, flags);
    }

    public static final class Creator implements Parcelable.Creator<Cart> {
        @Override
        public Cart createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them.
            return new Cart(parcel.readInt(), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()), (ShippingPolicy) parcel.readValue(ShippingPolicy.class.getClassLoader()), (DeliveryMethod) parcel.readValue(DeliveryMethod.class.getClassLoader()), parcel.readInt() != 0, parcel.createTypedArrayList(CartItem.CREATOR), parcel.readParcelable(PickupDate.class.getClassLoader()));
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Cart> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The cart of a single-cart response.
         */
        public final Cart fromResource(APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, ?> resource) {
            // A null included list becomes an empty one, which gives a cart with no items and no
            // pickup date.
            List<ReservationIncludedData> included = resource.included != null ? resource.included : new ArrayList<>();
            // The orderables are built first because toCartItems attaches each cart item to one of
            // them.
            List<MerchOrderable> orderables = MerchOrderable.Companion.toOrderables(included);
            return new Cart(resource.data, CartItem.Companion.toCartItems(included, orderables), PickupDate.Companion.toPickupDates(included));
        }
        /**
         * Same result as fromResource.
         */
        public final Cart from(APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, ?> resource) {
            return fromResource(resource);
        }
    }
    public static final class $serializer implements GeneratedSerializer<Cart> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Ten elements; indices 0 to 9 are the bit positions used in seen1 and the order of
            // the constructor's arguments.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Cart", INSTANCE, 10);
            // The flag marks an element optional; id and items are the only required ones,
            // matching mask 257.
            serialDesc.addElement("id", false);
            serialDesc.addElement("group", true);
            serialDesc.addElement("fee", true);
            serialDesc.addElement("konbiniPaymentFee", true);
            serialDesc.addElement("shippingFee", true);
            serialDesc.addElement("shippingPolicy", true);
            serialDesc.addElement("deliveryMethod", true);
            serialDesc.addElement("supportKonbiniPayment", true);
            serialDesc.addElement("items", false);
            serialDesc.addElement("pickupDate", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index. The nullable wrappers cover the fields that may be
            // null; id, supportKonbiniPayment and items are read as plain values.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShippingPolicy.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DeliveryMethod.$serializer.INSTANCE), BooleanSerializer.INSTANCE, new ArrayListSerializer(CartItem.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PickupDate.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Cart deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String group = null;
            Integer fee = null;
            Integer konbiniPaymentFee = null;
            Integer shippingFee = null;
            ShippingPolicy shippingPolicy = null;
            DeliveryMethod deliveryMethod = null;
            boolean supportKonbiniPayment = false;
            List<CartItem> items = null;
            PickupDate pickupDate = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                group = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                fee = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
                shippingFee = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
                shippingPolicy = input.decodeNullableSerializableElement(desc, 5, ShippingPolicy.$serializer.INSTANCE, null);
                deliveryMethod = input.decodeNullableSerializableElement(desc, 6, DeliveryMethod.$serializer.INSTANCE, null);
                supportKonbiniPayment = input.decodeBooleanElement(desc, 7);
                items = (List<CartItem>) input.decodeSerializableElement(desc, 8, new ArrayListSerializer(CartItem.$serializer.INSTANCE), null);
                pickupDate = input.decodeNullableSerializableElement(desc, 9, PickupDate.$serializer.INSTANCE, null);
                // 1023 sets bits 0 to 9, so the required-field check in the constructor always
                // passes on this path.
                seen1 = 1023;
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
                        // The current value is passed as the previous value, so an element that
                        // appears twice is decoded on top of the first one.
                        group = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, group);
                        seen1 |= 2;
                    } else if (index == 2) {
                        fee = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, fee);
                        seen1 |= 4;
                    } else if (index == 3) {
                        konbiniPaymentFee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, konbiniPaymentFee);
                        seen1 |= 8;
                    } else if (index == 4) {
                        shippingFee = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, shippingFee);
                        seen1 |= 16;
                    } else if (index == 5) {
                        shippingPolicy = input.decodeNullableSerializableElement(desc, 5, ShippingPolicy.$serializer.INSTANCE, shippingPolicy);
                        seen1 |= 32;
                    } else if (index == 6) {
                        deliveryMethod = input.decodeNullableSerializableElement(desc, 6, DeliveryMethod.$serializer.INSTANCE, deliveryMethod);
                        seen1 |= 64;
                    } else if (index == 7) {
                        supportKonbiniPayment = input.decodeBooleanElement(desc, 7);
                        seen1 |= 128;
                    } else if (index == 8) {
                        items = (List<CartItem>) input.decodeSerializableElement(desc, 8, new ArrayListSerializer(CartItem.$serializer.INSTANCE), items);
                        seen1 |= 256;
                    } else if (index == 9) {
                        pickupDate = input.decodeNullableSerializableElement(desc, 9, PickupDate.$serializer.INSTANCE, pickupDate);
                        seen1 |= 512;
                    } else {
                        // Any index beyond 9 is not a Cart element and stops the decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Missing required elements are detected and reported by the seen1 constructor, not
            // here.
            return new Cart(seen1, id, group, fee, konbiniPaymentFee, shippingFee, shippingPolicy, deliveryMethod, supportKonbiniPayment, items, pickupDate);
        }

        @Override
        public void serialize(Encoder encoder, Cart value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // An optional element is written only when it is non-null or the encoder asks for
            // defaults, so null fields are usually left out and decode back to null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.shippingFee != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.shippingFee);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.shippingPolicy != null) {
                output.encodeNullableSerializableElement(desc, 5, ShippingPolicy.$serializer.INSTANCE, value.shippingPolicy);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.deliveryMethod != null) {
                output.encodeNullableSerializableElement(desc, 6, DeliveryMethod.$serializer.INSTANCE, value.deliveryMethod);
            }
            // Always written, although it is optional on decode.
            output.encodeBooleanElement(desc, 7, value.supportKonbiniPayment);
            // Items are always written, since they are required on decode.
            output.encodeSerializableElement(desc, 8, new ArrayListSerializer(CartItem.$serializer.INSTANCE), value.items);
            if (output.shouldEncodeElementDefault(desc, 9) || value.pickupDate != null) {
                output.encodeNullableSerializableElement(desc, 9, PickupDate.$serializer.INSTANCE, value.pickupDate);
            }
            output.endStructure(desc);
        }
    }
}
