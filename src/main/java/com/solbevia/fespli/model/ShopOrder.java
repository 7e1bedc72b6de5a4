/*
 * Holds one shop order and moves it between three forms: an API resource, an Android Parcel and
 * kotlinx.serialization. Companion.fromResource pulls order items and shops out of a response's
 * included list and hands them to fromApiData. fromApiData resolves the shop, status, item list
 * and owner ids from the relationships, and it returns null when no shop matches. writeToParcel
 * and CREATOR must write and read fields in the same order. $serializer, its descriptor and the
 * seen1 constructor must agree on the 22 element indices. sortByStatusGroup uses the CreatedAt
 * comparators to arrange a list in five status groups.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderAttributes;
import com.solbevia.fespli.api.ShopOrderRelationships;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.api.DateSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Fields are public and mutable, and equals and hashCode cover all 22 of them. Changing a field
 * after an order is stored in a HashSet, or used as a HashMap key, leaves it under a stale hash
 * where lookups miss it.
 */
@Serializable
public final class ShopOrder implements Parcelable {
    /**
     * Parsed from the resource's string id with Integer.parseInt in fromApiData. It is required
     * serial element 0.
     */
    public int id;
    public String title;
    /**
     * A primitive, unlike fee. It is required serial element 2 and is written to a Parcel with no
     * presence flag. fromApiData copies attributes.price without conversion.
     */
    public int price;
    /**
     * fee and konbiniPaymentFee are optional serial elements 3 and 4, and they become null when
     * missing from serialized input. In a Parcel each is preceded by a 0/1 presence flag.
     */
    public Integer fee;
    public Integer konbiniPaymentFee;
    public String url;
    /**
     * hashCode, writeToParcel and isInProgress all dereference this field, so it must be non-null
     * before any of them runs. fromApiData falls back to UNKNOWN rather than leaving it null.
     */
    public ShopOrderStatus status;
    /**
     * hashCode and writeToParcel dereference this field. fromApiData returns null instead of
     * building an order without a shop.
     */
    public Shop shop;
    public String referenceNumber;
    /**
     * Holds only the items that the order's relationships reference, in the order they appeared in
     * the included list.
     */
    public List<ShopOrderItem> items;
    /**
     * The sort key for all four CreatedAt comparators. hashCode dereferences it directly, while
     * updatedAt and statusUpdatedAt are null-checked.
     */
    public Date createdAt;
    public Date updatedAt;
    public Date statusUpdatedAt;
    /**
     * cartId comes from the cart relationship. ticketId and userId both come from the owner
     * relationship and are chosen by its type, so fromApiData sets at most one of them.
     */
    public Integer cartId;
    public Integer ticketId;
    public Integer userId;
    public String stripePaymentIntentId;
    public String stripePaymentIntentClientSecret;
    public String voucherUrl;
    /**
     * duration, totalDuration and totalDurationMin are optional serial elements 19 to 21, and each
     * is null when missing from serialized input.
     */
    public Integer duration;
    public Integer totalDuration;
    public Integer totalDurationMin;

    /**
     * Singleton that carries the factory methods, the sorting helper and the serializer accessor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an order by reading values in exactly the order writeToParcel writes them. Adding,
     * removing or reordering a field on one side only shifts every later read onto the wrong
     * bytes.
     */
    public static final Parcelable.Creator<ShopOrder> CREATOR = new Parcelable.Creator<ShopOrder>() {
        @Override
        public ShopOrder createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String title = parcel.readString();
            int price = parcel.readInt();
            // A 0 flag means the field was null and no value follows; any other flag means one int
            // follows. For example, a fee of 250 is written as ints 1, 250, and a null fee as a
            // single 0.
            Integer fee = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            Integer konb = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            String url = parcel.readString();
            // Status travels as its constant name. valueOf throws IllegalArgumentException for a
            // name that is not a ShopOrderStatus constant.
            ShopOrderStatus status = ShopOrderStatus.valueOf(parcel.readString());
            // The Shop record is read inline with no presence flag, matching the direct
            // shop.writeToParcel call on the write side.
            Shop shop = Shop.CREATOR.createFromParcel(parcel);
            String referenceNumber = parcel.readString();

            List<ShopOrderItem> items;
            {
                // Reads the size prefix written by writeToParcel; the loop then reads exactly that
                // many ShopOrderItem records. A size of 0 gives an empty list.
                int size = parcel.readInt();
                ArrayList<ShopOrderItem> dest = new ArrayList(size);
                for (int i = 0; i != size; ++i) {
                    dest.add(ShopOrderItem.CREATOR.createFromParcel(parcel));
                }
                items = dest;
            }
            // Dates travel as Java-serialized objects, and a date written as null reads back as
            // null.
            Date createdAt = (Date) parcel.readSerializable();
            Date updatedAt = (Date) parcel.readSerializable();
            Date statusUpdatedAt = (Date) parcel.readSerializable();
            Integer cartId = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            Integer ticketId = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            Integer userId = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            String stripePaymentIntentId = parcel.readString();
            String stripePaymentIntentClientSecret = parcel.readString();
            String voucherUrl = parcel.readString();
            Integer duration = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            Integer totalDuration = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());
            Integer totalDurationMin = parcel.readInt() == 0 ? null :
                    Integer.valueOf(parcel.readInt());

            // Goes through the plain constructor, so no presence mask applies. Every field takes
            // the value read, including nulls.
            return new ShopOrder(id, title, price, fee, konb, url, status, shop,
                    referenceNumber, items, createdAt, updatedAt, statusUpdatedAt, cartId,
                    ticketId, userId, stripePaymentIntentId, stripePaymentIntentClientSecret,
                    voucherUrl, duration, totalDuration, totalDurationMin);
        }

        @Override
        public ShopOrder[] newArray(int size) {
            return new ShopOrder[size];
        }
    };

    /**
     * Used by deserialize. seen1 has bit i set when element i was read: bit 0 for id, bit 3 (value
     * 8) for fee, bit 19 for duration and so on. The required bits are checked first. Each
     * optional field then takes the decoded value only if its bit is set, and otherwise stays
     * null.
     */
    public ShopOrder(int seen1, int id, String title, int price, Integer fee,
                     Integer konbiniPaymentFee, String url, ShopOrderStatus status, Shop shop,
                     String referenceNumber, List items, Date createdAt, Date updatedAt,
                     Date statusUpdatedAt, Integer cartId, Integer ticketId, Integer userId,
                     String stripePaymentIntentId, String stripePaymentIntentClientSecret,
                     String voucherUrl, Integer duration, Integer totalDuration,
                     Integer totalDurationMin) {
        // All fields except fee, konbiniPaymentFee, duration, totalDuration and totalDurationMin are required
        if (524263 != (seen1 & 0x7ffe7)) {
            // Reached when any required bit is clear. For example, input without url leaves bit 5
            // (value 32) unset, so the masked value is 524231 instead of 524263. The library then
            // throws a missing-field exception built from the descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 524263, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.price = price;
        // Bit 3 (value 8) marks fee as read. Without that bit, whatever value was passed is
        // discarded and fee stays null.
        if ((seen1 & 8) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        // Bit 4 (value 16) marks konbiniPaymentFee as read. Both bit 3 and bit 4 are cleared out
        // of the required mask.
        if ((seen1 & 0x10) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        this.url = url;
        this.status = status;
        this.shop = shop;
        this.referenceNumber = referenceNumber;
        this.items = items;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.statusUpdatedAt = statusUpdatedAt;
        this.cartId = cartId;
        this.ticketId = ticketId;
        this.userId = userId;
        this.stripePaymentIntentId = stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        this.voucherUrl = voucherUrl;
        // Bits 19 to 21 (0x80000, 0x100000, 0x200000) lie above the required mask, so these three
        // fields never trigger the missing-field check and default to null.
        if ((0x80000 & seen1) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((0x100000 & seen1) == 0) {
            this.totalDuration = null;
        } else {
            this.totalDuration = totalDuration;
        }
        if ((seen1 & 0x200000) == 0) {
            this.totalDurationMin = null;
        } else {
            this.totalDurationMin = totalDurationMin;
        }
    }

    /**
     * Assigns every argument as given, with no validation. fromApiData and CREATOR build orders
     * through it. A null passed for status, shop, items or createdAt is accepted here but fails
     * later in hashCode or writeToParcel.
     */
    public ShopOrder(int id, String title, int price, Integer fee,
                     Integer konbiniPaymentFee, String url, ShopOrderStatus status,
                     final Shop shop, String referenceNumber, final List<ShopOrderItem> items,
                     Date createdAt, Date updatedAt, Date statusUpdatedAt, Integer cartId,
                     Integer ticketId, Integer userId,
                     String stripePaymentIntentId, String stripePaymentIntentClientSecret,
                     String voucherUrl, Integer duration, Integer totalDuration,
                     Integer totalDurationMin) {
        super();
        this.id = id;
        this.title = title;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.url = url;
        this.status = status;
        this.shop = shop;
        this.referenceNumber = referenceNumber;
        this.items = items;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.statusUpdatedAt = statusUpdatedAt;
        this.cartId = cartId;
        this.ticketId = ticketId;
        this.userId = userId;
        this.stripePaymentIntentId = stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        this.voucherUrl = voucherUrl;
        this.duration = duration;
        this.totalDuration = totalDuration;
        this.totalDurationMin = totalDurationMin;
    }

    public final Integer getCartId() {
        return this.cartId;
    }

    public final int getId() {
        return this.id;
    }

    // True for the statuses declared at ordinals 1, 5, 6 and 7 of ShopOrderStatus
    public final boolean isInProgress() {
        // The result depends on the declaration order of ShopOrderStatus, so inserting or moving a
        // constant changes which statuses count as in progress. A null status throws
        // NullPointerException here.
        int ordinal = status.ordinal();
        return ordinal != 0
                && (ordinal == 1 || ordinal != 2 && ordinal != 3 && (ordinal == 5 || ordinal == 6 || ordinal == 7));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShopOrder)) {
            return false;
        } else {
            ShopOrder other = (ShopOrder) obj;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (this.price != other.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.fee, other.fee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.konbiniPaymentFee, other.konbiniPaymentFee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.shop, other.shop)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referenceNumber, other.referenceNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusUpdatedAt, other.statusUpdatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cartId, other.cartId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketId, other.ticketId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stripePaymentIntentId, other.stripePaymentIntentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stripePaymentIntentClientSecret, other.stripePaymentIntentClientSecret)) {
                return false;
            } else if (!Intrinsics.areEqual(this.voucherUrl, other.voucherUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, other.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalDuration, other.totalDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalDurationMin, other.totalDurationMin)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, an id of 3 starts result at 93, and a null title then adds 0 before the
        // next multiply by 31.
        int result = this.id * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + this.price) * 31;
        result = (result + (this.fee == null ? 0 : this.fee.hashCode())) * 31;
        result = (result + (this.konbiniPaymentFee == null ? 0 : this.konbiniPaymentFee.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + this.status.hashCode()) * 31;
        result = (result + this.shop.hashCode()) * 31;
        result = (result + (this.referenceNumber == null ? 0 : this.referenceNumber.hashCode())) * 31;
        result = (result + this.items.hashCode()) * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.statusUpdatedAt == null ? 0 : this.statusUpdatedAt.hashCode())) * 31;
        result = (result + (this.cartId == null ? 0 : this.cartId.hashCode())) * 31;
        result = (result + (this.ticketId == null ? 0 : this.ticketId.hashCode())) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.stripePaymentIntentId == null ? 0 : this.stripePaymentIntentId.hashCode())) * 31;
        result = (result + (this.stripePaymentIntentClientSecret == null ? 0 :
                this.stripePaymentIntentClientSecret.hashCode())) * 31;
        result = (result + (this.voucherUrl == null ? 0 : this.voucherUrl.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.totalDuration == null ? 0 : this.totalDuration.hashCode())) * 31;
        result = result + (this.totalDurationMin == null ? 0 : this.totalDurationMin.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ShopOrder(id=" + this.id + ", title=" + this.title + ", price=" + this.price + ", fee=" + this.fee + ", konbiniPaymentFee=" + this.konbiniPaymentFee + ", url=" + this.url + ", status=" + this.status + ", shop=" + this.shop + ", referenceNumber=" + this.referenceNumber + ", items=" + this.items + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", statusUpdatedAt=" + this.statusUpdatedAt + ", cartId=" + this.cartId + ", ticketId=" + this.ticketId + ", userId=" + this.userId + ", stripePaymentIntentId=" + this.stripePaymentIntentId + ", stripePaymentIntentClientSecret=" + this.stripePaymentIntentClientSecret + ", voucherUrl=" + this.voucherUrl + ", duration=" + this.duration + ", totalDuration=" + this.totalDuration + ", totalDurationMin=" + this.totalDurationMin + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeInt(price);

        if (fee == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing is reached only on the non-null branch.
            out.writeInt(fee);
        }

        if (konbiniPaymentFee == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(konbiniPaymentFee);
        }

        out.writeString(url);
        // Written as the constant name, not the ordinal. Reading still works if ShopOrderStatus is
        // reordered, but not if a constant is renamed.
        out.writeString(status.name());
        shop.writeToParcel(out, flags);

        out.writeString(referenceNumber);
        // The size prefix tells CREATOR how many item records follow.
        out.writeInt(items.size());
        Iterator<ShopOrderItem> itr = items.iterator();
        while (itr.hasNext()) {
            itr.next().writeToParcel(out, flags);
        }

        // writeSerializable stores each Date through Java serialization; CREATOR casts it back
        // from readSerializable.
        out.writeSerializable(createdAt);
        out.writeSerializable(updatedAt);
        out.writeSerializable(statusUpdatedAt);

        if (cartId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cartId);
        }

        if (ticketId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ticketId);
        }

        if (userId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(userId);
        }

        out.writeString(stripePaymentIntentId);
        out.writeString(stripePaymentIntentClientSecret);
        out.writeString(voucherUrl);

        if (duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(duration);
        }

        if (totalDuration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(totalDuration);
        }

        if (totalDurationMin == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(totalDurationMin);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Builds an order from one API resource, given candidate items and shops already parsed
         * from the response's included list. It returns null when the shop relationship is absent,
         * its id is not an int, or no entry in shops has that shopId. Other relationship gaps only
         * leave cartId, ticketId or userId null.
         */
        public final ShopOrder fromApiData(APIResourceData<ShopOrderAttributes,
                ShopOrderRelationships> data, List<ShopOrderItem> items, List<Shop> shops) {
            // Linear search for the first shop whose shopId equals the relationship's shop id. For
            // example, relationship id "12" matches a Shop with shopId 12, while "12a" parses to
            // null and matches nothing.
            Iterator<Shop> itr = shops.iterator();
            Shop shop = null;
            while (itr.hasNext()) {
                Shop candidate = itr.next();
                ShopOrderRelationships relationships = data.relationships;
                APIResource shopResource;
                PartialResourceData shopData;
                String shopIdText;
                Integer parsedShopId;
                if (relationships != null && (shopResource = relationships.shop) != null
                        && (shopData = (PartialResourceData) shopResource.data) != null
                        && (shopIdText = shopData.id) != null
                        && (parsedShopId = StringsKt.toIntOrNull(shopIdText)) != null
                        && candidate.shopId == parsedShopId.intValue()) {
                    shop = candidate;
                    break;
                }
            }

            // An empty shops list also ends here, so a resource whose included data holds no
            // matching shop yields null.
            if (shop == null) {
                return null;
            }

            // Integer.parseInt throws NumberFormatException for a non-numeric or null id. The
            // relationship ids, by contrast, use toIntOrNull and fall back to null.
            int id = Integer.parseInt(data.id);
            // attributes is dereferenced without a null check, so a resource without attributes
            // throws NullPointerException.
            ShopOrderAttributes attributes = data.attributes;
            String title = attributes.title;
            int price = attributes.price;
            Integer fee = attributes.fee;
            Integer konb = attributes.konbiniPaymentFee;
            String url = attributes.url;
            String statusName = attributes.status;

            // Compares the API's status string with each constant name lowercased under
            // Locale.ROOT, so the match does not depend on the device locale. For example,
            // "waiting_for_pickup" matches WAITING_FOR_PICKUP, but "WAITING_FOR_PICKUP" matches
            // nothing because only the constant side is lowercased.
            ShopOrderStatus[] statuses = ShopOrderStatus.values();
            ShopOrderStatus status = null;
            for (int i = 0; i < statuses.length; ++i) {
                ShopOrderStatus candidate = statuses[i];
                String name = candidate.name().toLowerCase(Locale.ROOT);
                if (Intrinsics.areEqual(name, statusName)) {
                    status = candidate;
                    break;
                }
            }

            // Unrecognized or null status strings map to UNKNOWN, so status is never null on this
            // path.
            if (status == null) {
                status = ShopOrderStatus.UNKNOWN;
            }

            String referenceNumber = data.attributes.referenceNumber;
            // Keeps an item only if its id appears among the item references in the relationships.
            // The result follows the order of the items argument, not the reference order. Two
            // entries with the same id are both kept.
            List<ShopOrderItem> srOrderItems = new ArrayList<>();
            Iterator<ShopOrderItem> itemItr = items.iterator();
            while (itemItr.hasNext()) {
                ShopOrderItem item = itemItr.next();
                boolean matched = false;
                ShopOrderRelationships relationships = data.relationships;
                if (relationships != null) {
                    APIResource itemsResource = relationships.items;
                    if (itemsResource != null) {
                        List itemRefs = (List) itemsResource.data;
                        // A missing or empty reference list leaves matched false, so every item is
                        // dropped and the order gets an empty list.
                        if (itemRefs != null && !itemRefs.isEmpty()) {
                            Iterator refItr = itemRefs.iterator();
                            while (refItr.hasNext()) {
                                // A reference id that is not an int becomes null here and never
                                // matches.
                                Integer itemId = StringsKt.toIntOrNull(((PartialResourceData) refItr.next()).id);
                                if (itemId != null && itemId.intValue() == item.id) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (matched) {
                    srOrderItems.add(item);
                }
            }

            Date createdAt = data.attributes.createdAt;
            Date updatedAt = data.attributes.updatedAt;
            Date statusUpdatedAt = data.attributes.statusUpdatedAt;

            // cartId is null when any link in this chain is missing or when the id does not parse
            // as an int.
            ShopOrderRelationships cartRelationships = data.relationships;
            APIResource cartResource;
            PartialResourceData cartData;
            String cartIdText;
            Integer cartId;
            if (cartRelationships != null && (cartResource = cartRelationships.cart) != null
                    && (cartData = (PartialResourceData) cartResource.data) != null
                    && (cartIdText = cartData.id) != null) {
                cartId = StringsKt.toIntOrNull(cartIdText);
            } else {
                cartId = null;
            }

            ShopOrderRelationships ticketRelationships = data.relationships;
            APIResource ticketOwnerResource;
            PartialResourceData ticketOwnerData;
            String ticketOwnerType;
            // The owner relationship holds one typed reference. Type "ticket" fills ticketId and
            // type "user" fills userId, so at most one of them is non-null. For example, owner
            // type "user" with id "40" gives a null ticketId and a userId of 40.
            if (ticketRelationships != null && (ticketOwnerResource = ticketRelationships.owner) != null
                    && (ticketOwnerData = (PartialResourceData) ticketOwnerResource.data) != null) {
                ticketOwnerType = ticketOwnerData.type;
            } else {
                ticketOwnerType = null;
            }
            // The owner chain is read a second time only after the type check has shown that every
            // link is non-null. An id that does not parse still yields null.
            Integer ticketId = Intrinsics.areEqual(ticketOwnerType, "ticket")
                    ? StringsKt.toIntOrNull(data.relationships.owner.data.id) : null;

            ShopOrderRelationships userRelationships = data.relationships;
            APIResource userOwnerResource;
            PartialResourceData userOwnerData;
            String userOwnerType;
            if (userRelationships != null && (userOwnerResource = userRelationships.owner) != null
                    && (userOwnerData = (PartialResourceData) userOwnerResource.data) != null) {
                userOwnerType = userOwnerData.type;
            } else {
                userOwnerType = null;
            }
            Integer userId = Intrinsics.areEqual(userOwnerType, "user")
                    ? StringsKt.toIntOrNull(data.relationships.owner.data.id) : null;

            String stripePaymentIntentId = data.attributes.stripePaymentIntentId;
            String stripePaymentIntentClientSecret = data.attributes.stripePaymentIntentClientSecret;
            String voucherUrl = data.attributes.voucherUrl;
            Integer duration = data.attributes.duration;
            Integer totalDuration = data.attributes.totalDuration;
            Integer totalDurationMin = data.attributes.totalDurationMin;
            // The filtered srOrderItems list is passed here, not the items argument.
            return new ShopOrder(id, title, price, fee, konb, url, status, shop,
                    referenceNumber, srOrderItems, createdAt, updatedAt, statusUpdatedAt,
                    cartId, ticketId, userId, stripePaymentIntentId,
                    stripePaymentIntentClientSecret, voucherUrl, duration, totalDuration,
                    totalDurationMin);
        }

        /**
         * Parses items and shops out of included, treating a null included as an empty list, then
         * delegates to fromApiData. The result is null whenever no matching shop is found among
         * them.
         */
        public final ShopOrder fromResource(APIResource<APIResourceData<ShopOrderAttributes,
                ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta> resource) {
            List included = resource.included;
            if (included == null) {
                included = EmptyList.INSTANCE;
            }
            List<ShopOrderItem> items = ShopOrderItem.Companion.parseOrderItems(included);
            List<Shop> shops = Shop.Companion.filterShops(included);
            return ShopOrder.Companion.fromApiData(resource.data, items, shops);
        }

        /**
         * Returns a new list in five groups. The groups are, in order: PAYMENT_PROCESSING and
         * WAITING_FOR_PAYMENT in input order; WAITING_FOR_PICKUP oldest first; ORDERED and
         * PREPARING_FOR_PICKUP oldest first; PICKED_UP newest first; then all other statuses
         * oldest first. The input list is not modified, and it is scanned once per group.
         */
        public final List<ShopOrder> sortByStatusGroup(List<ShopOrder> orders) {
            ShopOrderStatus pickedUp = ShopOrderStatus.PICKED_UP;
            ShopOrderStatus waitingForPickup = ShopOrderStatus.WAITING_FOR_PICKUP;
            ShopOrderStatus preparingForPickup = ShopOrderStatus.PREPARING_FOR_PICKUP;
            ShopOrderStatus ordered = ShopOrderStatus.ORDERED;
            ShopOrderStatus waitingForPayment = ShopOrderStatus.WAITING_FOR_PAYMENT;
            ShopOrderStatus paymentProcessing = ShopOrderStatus.PAYMENT_PROCESSING;

            // This group is never sorted, so it keeps the caller's order.
            ArrayList<ShopOrder> unpaidOrders = new ArrayList<>();
            Iterator<ShopOrder> itr = orders.iterator();
            while (itr.hasNext()) {
                ShopOrder order = itr.next();
                ShopOrderStatus status = order.status;
                if (status == paymentProcessing || status == waitingForPayment) {
                    unpaidOrders.add(order);
                }
            }

            // This group is built before the ready group but placed after it in the returned list.
            ArrayList<ShopOrder> orderedOrders = new ArrayList<>();
            itr = orders.iterator();
            while (itr.hasNext()) {
                ShopOrder order = itr.next();
                ShopOrderStatus status = order.status;
                if (status == ordered || status == preparingForPickup) {
                    orderedOrders.add(order);
                }
            }
            // sortedWith is stable, so orders with equal createdAt keep their relative input
            // order.
            List sortedOrderedOrders = CollectionsKt.sortedWith(orderedOrders, new CreatedAtAscComparator<>());

            ArrayList<ShopOrder> readyOrders = new ArrayList<>();
            itr = orders.iterator();
            while (itr.hasNext()) {
                ShopOrder order = itr.next();
                if (order.status == waitingForPickup) {
                    readyOrders.add(order);
                }
            }
            List isReadyOrders = CollectionsKt.sortedWith(readyOrders, new CreatedAtAscComparator2<>());

            ArrayList<ShopOrder> pickedUpList = new ArrayList<>();
            itr = orders.iterator();
            while (itr.hasNext()) {
                ShopOrder order = itr.next();
                if (order.status == pickedUp) {
                    pickedUpList.add(order);
                }
            }
            // The descending comparator puts the newest first. For example, pickups created at
            // 09:00 and 10:00 come out as 10:00, then 09:00.
            List pickedUpOrders = CollectionsKt.sortedWith(pickedUpList, new CreatedAtDescComparator<>());

            ArrayList<ShopOrder> remainingOrders = new ArrayList<>();
            itr = orders.iterator();
            while (itr.hasNext()) {
                ShopOrder order = itr.next();
                ShopOrderStatus status = order.status;
                // Excludes exactly the six statuses handled above, so each order lands in exactly
                // one group and the output has the same size as the input. An order with a null
                // status also ends up here.
                if (status != paymentProcessing && status != waitingForPayment && status != ordered
                        && status != preparingForPickup && status != waitingForPickup && status != pickedUp) {
                    remainingOrders.add(order);
                }
            }
            List otherOrders = CollectionsKt.sortedWith(remainingOrders, new CreatedAtAscComparator3<>());

            // Concatenates the groups as unpaid, ready, ordered, picked up, then other. The ready
            // group precedes the ordered group even though it was computed after it.
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(unpaidOrders, isReadyOrders),
                    sortedOrderedOrders), pickedUpOrders), otherOrders);
        }

        public Companion() {
        }

        public final KSerializer<ShopOrder> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer with 22 elements, indexed 0 to 21 in field declaration order. serialize,
     * deserialize, childSerializers and the descriptor built in the static block must all use the
     * same index for a given field.
     */
    public static final class $serializer implements GeneratedSerializer<ShopOrder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ShopOrder value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            output.encodeIntElement(serialDesc, 2, value.price);
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.fee != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.fee);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }

            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.url);
            // status, shop, items and createdAt use non-nullable element encoders, so a null in
            // any of them fails here.
            output.encodeSerializableElement(serialDesc, 6, ShopOrderStatus.$serializer.INSTANCE, value.status);
            output.encodeSerializableElement(serialDesc, 7, Shop.$serializer.INSTANCE, value.shop);
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.referenceNumber);
            output.encodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>(ShopOrderItem.$serializer.INSTANCE), value.items);
            output.encodeSerializableElement(serialDesc, 10, DateSerializer.INSTANCE, value.createdAt);
            output.encodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, value.updatedAt);
            output.encodeNullableSerializableElement(serialDesc, 12, DateSerializer.INSTANCE, value.statusUpdatedAt);
            output.encodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, value.cartId);
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, value.ticketId);
            output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, value.userId);
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, value.voucherUrl);
            if (output.shouldEncodeElementDefault(serialDesc, 19) || value.duration != null) {
                output.encodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, value.duration);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 20) || value.totalDuration != null) {
                output.encodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, value.totalDuration);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 21) || value.totalDurationMin != null) {
                output.encodeNullableSerializableElement(serialDesc, 21, IntSerializer.INSTANCE, value.totalDurationMin);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public ShopOrder deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1;
            int id;
            int price;
            Object title;
            Object fee;
            Object konbiniPaymentFee;
            Object url;
            Object status;
            Object shop;
            Object referenceNumber;
            Object items;
            Object createdAt;
            Object updatedAt;
            Object statusUpdatedAt;
            Object cartId;
            Object ticketId;
            Object userId;
            Object stripePaymentIntentId;
            Object stripePaymentIntentClientSecret;
            Object voucherUrl;
            Object duration;
            Object totalDuration;
            Object totalDurationMin;
            // Sequential formats supply every element, so seen1 gets all 22 bits set: 4194303 is 2
            // to the 22nd minus 1.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDesc, 0);
                title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                price = input.decodeIntElement(serialDesc, 2);
                fee = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(serialDesc, 6, ShopOrderStatus.$serializer.INSTANCE, null);
                shop = input.decodeSerializableElement(serialDesc, 7, Shop.$serializer.INSTANCE, null);
                referenceNumber = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                items = input.decodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>(ShopOrderItem.$serializer.INSTANCE), null);
                createdAt = input.decodeSerializableElement(serialDesc, 10, DateSerializer.INSTANCE, null);
                updatedAt = input.decodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, null);
                statusUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 12, DateSerializer.INSTANCE, null);
                cartId = input.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, null);
                ticketId = input.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, null);
                userId = input.decodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, null);
                stripePaymentIntentId = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, null);
                stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, null);
                voucherUrl = input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, null);
                duration = input.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, null);
                totalDuration = input.decodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, null);
                totalDurationMin = input.decodeNullableSerializableElement(serialDesc, 21, IntSerializer.INSTANCE, null);
                // With every bit set, the required-field check in the constructor always passes on
                // this path.
                seen1 = 4194303;
            } else {
                title = null;
                fee = null;
                konbiniPaymentFee = null;
                url = null;
                status = null;
                shop = null;
                referenceNumber = null;
                items = null;
                createdAt = null;
                updatedAt = null;
                statusUpdatedAt = null;
                cartId = null;
                ticketId = null;
                userId = null;
                stripePaymentIntentId = null;
                stripePaymentIntentClientSecret = null;
                voucherUrl = null;
                duration = null;
                totalDuration = null;
                totalDurationMin = null;
                seen1 = 0;
                // id and price stay 0 if their elements never arrive, but their bits stay clear
                // too, so the constructor throws before using these defaults.
                id = 0;
                price = 0;
                boolean readNext = true;
                while (readNext) {
                    // Elements may arrive in any order or not at all. Each case ORs in bit 1 <<
                    // index; for example, index 5 (url) sets 32.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // DECODE_DONE ends the loop. A missing required element is caught by the
                        // constructor, not here.
                        case CompositeDecoder.DECODE_DONE:
                            readNext = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                            seen1 |= 2;
                            break;
                        case 2:
                            price = input.decodeIntElement(serialDesc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            fee = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, fee);
                            seen1 |= 8;
                            break;
                        case 4:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen1 |= 16;
                            break;
                        case 5:
                            url = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, url);
                            seen1 |= 32;
                            break;
                        case 6:
                            status = input.decodeSerializableElement(serialDesc, 6, ShopOrderStatus.$serializer.INSTANCE, status);
                            seen1 |= 64;
                            break;
                        case 7:
                            shop = input.decodeSerializableElement(serialDesc, 7, Shop.$serializer.INSTANCE, shop);
                            seen1 |= 128;
                            break;
                        case 8:
                            referenceNumber = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, referenceNumber);
                            seen1 |= 256;
                            break;
                        case 9:
                            items = input.decodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>(ShopOrderItem.$serializer.INSTANCE), items);
                            seen1 |= 512;
                            break;
                        case 10:
                            createdAt = input.decodeSerializableElement(serialDesc, 10, DateSerializer.INSTANCE, createdAt);
                            seen1 |= 1024;
                            break;
                        case 11:
                            updatedAt = input.decodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, updatedAt);
                            seen1 |= 2048;
                            break;
                        case 12:
                            statusUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 12, DateSerializer.INSTANCE, statusUpdatedAt);
                            seen1 |= 4096;
                            break;
                        case 13:
                            cartId = input.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, cartId);
                            seen1 |= 8192;
                            break;
                        case 14:
                            ticketId = input.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, ticketId);
                            seen1 |= 16384;
                            break;
                        case 15:
                            userId = input.decodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, userId);
                            seen1 |= 32768;
                            break;
                        case 16:
                            stripePaymentIntentId = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seen1 |= 65536;
                            break;
                        case 17:
                            stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                            seen1 |= 131072;
                            break;
                        case 18:
                            voucherUrl = input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, voucherUrl);
                            seen1 |= 262144;
                            break;
                        case 19:
                            duration = input.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, duration);
                            seen1 |= 524288;
                            break;
                        case 20:
                            totalDuration = input.decodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, totalDuration);
                            seen1 |= 1048576;
                            break;
                        case 21:
                            totalDurationMin = input.decodeNullableSerializableElement(serialDesc, 21, IntSerializer.INSTANCE, totalDurationMin);
                            seen1 |= 2097152;
                            break;
                        default:
                            // Any index outside 0 to 21 throws UnknownFieldException carrying that
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // Absent elements arrive as null or 0 here and are resolved by the seen1 constructor,
            // which also throws for missing required ones.
            return new ShopOrder(seen1, id, (String) title, price, (Integer) fee,
                    (Integer) konbiniPaymentFee, (String) url,
                    (ShopOrderStatus) status, (Shop) shop, (String) referenceNumber, (List) items,
                    (Date) createdAt, (Date) updatedAt, (Date) statusUpdatedAt, (Integer) cartId,
                    (Integer) ticketId, (Integer) userId, (String) stripePaymentIntentId,
                    (String) stripePaymentIntentClientSecret, (String) voucherUrl,
                    (Integer) duration, (Integer) totalDuration, (Integer) totalDurationMin);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            return new KSerializer[]{
                    intSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    intSerializer,
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    ShopOrderStatus.$serializer.INSTANCE,
                    Shop.$serializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    new ArrayListSerializer<>(ShopOrderItem.$serializer.INSTANCE),
                    dateSerializer,
                    BuiltinSerializersKt.getNullable(dateSerializer),
                    BuiltinSerializersKt.getNullable(dateSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The names and optional flags here define the serial form. true marks fee,
            // konbiniPaymentFee, duration, totalDuration and totalDurationMin, which are the bits
            // left out of 524263 in the seen1 constructor. Renaming an element changes the key
            // expected in serialized input.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShopOrder", INSTANCE, 22);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("price", false);
            serialDesc.addElement("fee", true);
            serialDesc.addElement("konbiniPaymentFee", true);
            serialDesc.addElement("url", false);
            serialDesc.addElement("status", false);
            serialDesc.addElement("shop", false);
            serialDesc.addElement("referenceNumber", false);
            serialDesc.addElement("items", false);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("updatedAt", false);
            serialDesc.addElement("statusUpdatedAt", false);
            serialDesc.addElement("cartId", false);
            serialDesc.addElement("ticketId", false);
            serialDesc.addElement("userId", false);
            serialDesc.addElement("stripePaymentIntentId", false);
            serialDesc.addElement("stripePaymentIntentClientSecret", false);
            serialDesc.addElement("voucherUrl", false);
            serialDesc.addElement("duration", true);
            serialDesc.addElement("totalDuration", true);
            serialDesc.addElement("totalDurationMin", true);
            descriptor = serialDesc;
        }
    }

    /**
     * Finished: picked up or canceled.
     */
    public final boolean isCompleted() {
        // This checks named constants, so reordering ShopOrderStatus does not change it, unlike
        // isInProgress. A null status simply returns false.
        return this.status == ShopOrderStatus.PICKED_UP || this.status == ShopOrderStatus.CANCELED;
    }

    public final Shop getShop() {
        return this.shop;
    }
}
