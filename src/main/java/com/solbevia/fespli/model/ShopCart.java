/*
 * Builds the cart of one shop from an API response with included records, adds items through the
 * cart API, and carries the cart across a Parcel and kotlinx.serialization. fromResource gathers
 * the included records and turns them into orderables, cart items and shops; fromData then links
 * the cart to its shop and to the items its relationships list. addItem calls the increment
 * endpoint, rebuilds the cart from the response and dispatches it to the MainStore, so app state
 * follows the server. When deserializing, id, shop and items are required and the two fees may be
 * absent.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.host.MainStore;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.IncrementCartItemParams;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopCartAttributes;
import com.solbevia.fespli.api.ShopCartRelationships;
import io.reactivex.Observable;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The cart of one shop: its items and fees.
 */
@Serializable
public final class ShopCart implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ShopCart> CREATOR = new Creator();
    public int id;
    public Shop shop;
    public List<ShopCartItem> items;
    /**
     * Optional when deserializing and null when absent, unlike the int id.
     */
    public Integer fee;
    public Integer konbiniFee;

    public ShopCart(int id, Shop shop, List<ShopCartItem> items, Integer fee, Integer konbiniFee) {
        this.id = id;
        this.shop = shop;
        this.items = items;
        this.fee = fee;
        this.konbiniFee = konbiniFee;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public ShopCart(int seen1, int id, Shop shop, List<ShopCartItem> items, Integer fee, Integer konbiniFee) {
        // Mask 7 covers bits 1, 2 and 4, which are the required id, shop and items. For example,
        // seen1 = 11 (id, shop, fee) gives 11 & 7 = 3, so it throws for the missing items.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // shop and items are taken as passed, because the check above ensures both were read.
        this.shop = shop;
        this.items = items;
        this.fee = (seen1 & 8) == 0 ? null : fee;
        this.konbiniFee = (seen1 & 16) == 0 ? null : konbiniFee;
    }

    public final int getId() {
        return this.id;
    }

    public final Shop getShop() {
        return this.shop;
    }

    public final List<ShopCartItem> getItems() {
        return this.items;
    }

    /**
     * Adds one of the orderable to this cart on the server; emits the updated cart.
     */
    public final Observable<ShopCart> addItem(ShopOrderable orderable, MainStore store) {
        // The request sends only the orderable's id. The response is rebuilt through fromResource,
        // and doOnNext dispatches ShopCartUpdated before the cart reaches the subscriber's onNext,
        // so the store already holds the new cart by then.
        return store.state.api.shopCartApi.incrementItem(this.id, new IncrementCartItemParams(orderable.id)).map(Companion::fromResource).doOnNext(cart -> store.dispatch(new app.state.Action.ShopCartUpdated(cart)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match createFromParcel: id, shop, the typed item list, then the two fees
        // as nullable values.
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.shop, flags);
        parcel.writeTypedList(this.items);
        parcel.writeValue(this.fee);
        parcel.writeValue(this.konbiniFee);
    }

    public static final class Creator implements Parcelable.Creator<ShopCart> {
        @Override
        public ShopCart createFromParcel(Parcel parcel) {
            // Items are rebuilt as an ArrayList through ShopCartItem.CREATOR, which pairs with
            // writeTypedList; readValue returns each fee as an Integer or null.
            return new ShopCart(parcel.readInt(), parcel.readParcelable(Shop.class.getClassLoader()), parcel.createTypedArrayList(ShopCartItem.CREATOR), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()));
        }

        @Override
        public ShopCart[] newArray(int size) {
            return new ShopCart[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<ShopCart> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The cart with its shop and the items its relationships name; null when the shop is not
         * among the shops.
         */
        public final ShopCart fromData(APIResourceData<ShopCartAttributes, ShopCartRelationships> data, List<ShopCartItem> items, List<Shop> shops) {
            ShopCartRelationships relationships = data.relationships;
            Shop shop = null;
            for (Shop candidate : shops) {
                // The shop relationship's id is a string, so each candidate's shopId is turned
                // into a string before comparing. The loop has no break, so if several shops
                // match, the last one is kept.
                if (relationships != null && relationships.shop != null && relationships.shop.data != null
                        && String.valueOf(candidate.shopId).equals(relationships.shop.data.id)) {
                    shop = candidate;
                }
            }
            // This also covers a missing relationships object or a missing shop link, since both
            // leave shop null; that is why relationships can be used below without a null check.
            if (shop == null) {
                return null;
            }
            ArrayList<ShopCartItem> cartItems = new ArrayList<>();
            if (relationships.items != null && relationships.items.data != null) {
                // Items follow the order of the relationship references. A reference with no
                // matching item is skipped, and a reference listed twice adds its item twice.
                for (PartialResourceData ref : relationships.items.data) {
                    for (ShopCartItem item : items) {
                        if (String.valueOf(item.id).equals(ref.id)) {
                            cartItems.add(item);
                        }
                    }
                }
            }
            // Fees are copied from the attributes, with konbiniPaymentFee becoming konbiniFee; a
            // non-numeric cart id makes Integer.parseInt throw NumberFormatException.
            return new ShopCart(Integer.parseInt(data.id), shop, cartItems, data.attributes.fee, data.attributes.konbiniPaymentFee);
        }
        /**
         * The cart of a single-cart response.
         */
        public final ShopCart fromResource(APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, ?> resource) {
            // A missing included list is treated as empty, which yields no shops and therefore a
            // null cart from fromData.
            List<ReservationIncludedData> included = resource.included != null ? resource.included : new ArrayList<>();
            // The orderables are parsed first because parseCartItems takes them as an argument
            // when it builds the cart items.
            List<ShopOrderable> orderables = ShopOrderable.Companion.fromIncludedData(included);
            return fromData(resource.data, ShopCartItem.Companion.parseCartItems(included, orderables), Shop.Companion.filterShops(included));
        }
    }
    public static final class $serializer implements GeneratedSerializer<ShopCart> {
        /**
         * INSTANCE is set before the static block runs, so the descriptor is built with a non-null
         * serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Five elements in field order; the first three are required, which matches mask 7 in
            // the seen1 constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopCart", INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("shop", false);
            serialDesc.addElement("items", false);
            serialDesc.addElement("fee", true);
            serialDesc.addElement("konbiniFee", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: shop and items are non-null, and the two fees
            // are nullable ints.
            return new KSerializer[]{IntSerializer.INSTANCE, Shop.$serializer.INSTANCE, new ArrayListSerializer(ShopCartItem.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public ShopCart deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            Shop shop = null;
            List<ShopCartItem> items = null;
            Integer fee = null;
            Integer konbiniFee = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                shop = input.decodeSerializableElement(desc, 1, Shop.$serializer.INSTANCE, null);
                items = (List<ShopCartItem>) input.decodeSerializableElement(desc, 2, new ArrayListSerializer(ShopCartItem.$serializer.INSTANCE), null);
                fee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
                konbiniFee = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
                // 31 is 2^5 - 1, which sets all five element bits, because every element was read.
                seen1 = 31;
            } else {
                while (true) {
                    // Elements may arrive in any order; each one sets its bit, and an unknown
                    // index makes decoding fail.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        shop = input.decodeSerializableElement(desc, 1, Shop.$serializer.INSTANCE, shop);
                        seen1 |= 2;
                    } else if (index == 2) {
                        items = (List<ShopCartItem>) input.decodeSerializableElement(desc, 2, new ArrayListSerializer(ShopCartItem.$serializer.INSTANCE), items);
                        seen1 |= 4;
                    } else if (index == 3) {
                        fee = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, fee);
                        seen1 |= 8;
                    } else if (index == 4) {
                        konbiniFee = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, konbiniFee);
                        seen1 |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The seen1 constructor applies the required check and the null defaults; e.g. input
            // with only id, shop and items gives seen1 = 7 and leaves both fees null.
            return new ShopCart(seen1, id, shop, items, fee, konbiniFee);
        }

        @Override
        public void serialize(Encoder encoder, ShopCart value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // shop and items are always written, with no null check, while each fee is skipped
            // when null unless the format asks for defaults to be encoded.
            output.encodeSerializableElement(desc, 1, Shop.$serializer.INSTANCE, value.shop);
            output.encodeSerializableElement(desc, 2, new ArrayListSerializer(ShopCartItem.$serializer.INSTANCE), value.items);
            if (output.shouldEncodeElementDefault(desc, 3) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.konbiniFee != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.konbiniFee);
            }
            output.endStructure(desc);
        }
    }
}
