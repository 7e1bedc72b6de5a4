/*
 * Models an order (GarviDor) that can be built in three ways. The first is from an API resource
 * whose relationships point into included item and pickup-date lists. The second is from a Parcel
 * through CREATOR. The third is from kotlinx.serialization input through $serializer and the
 * seen-mask constructor. The API constructor parses numeric ids, maps the status string onto
 * GarviDorStatus and resolves relationship ids against the included lists. writeToParcel and
 * createFromParcel must walk the 23 fields in the same order with the same null flags, and the
 * serializer's element indices tie its descriptor, child serializers, decoders and seen bits
 * together. Companion.sortForDisplay groups a list by status and pickup pass times, and the three
 * comparator classes order the orders inside each group.
 */
package com.solbevia.fespli.model;

import app.callbacks.BindingRegistry;
import app.callbacks.ParcelListWriter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.GarviDorAttributes;
import com.solbevia.fespli.api.GarviDorRelationships;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;

import app.help.HelpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.api.DateSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DateHashUtils;
import unnamed.StringBuilders;

@Serializable
public final class GarviDor implements Parcelable {
    /**
     * Rebuilds a GarviDor by reading fields in exactly the order writeToParcel writes them. Any
     * change to one side must be mirrored on the other, or every later field is read from the
     * wrong position.
     */
    public static final Parcelable.Creator<GarviDor> CREATOR = new Parcelable.Creator<GarviDor>() {
        @Override
        public GarviDor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String group = parcel.readString();
            String title = parcel.readString();
            int price = parcel.readInt();
            // Each nullable Integer is preceded by an int flag: 0 means null and nothing more is
            // read, while any other value makes the reader take the next int as the value. So a
            // null fee costs one int, and a fee of 250 is read as a flag followed by 250.
            Integer fee = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer konbiniPaymentFee = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer shippingFee = parcel.readInt() == 0 ? null : parcel.readInt();
            String url = parcel.readString();
            // valueOf expects the constant name that writeToParcel writes. A name missing from
            // GarviDorStatus throws IllegalArgumentException, so renaming a constant breaks
            // reading any parcel that still holds the old name.
            GarviDorStatus status = GarviDorStatus.valueOf(parcel.readString());
            String message = parcel.readString();
            // Nested parcelables use the same 0/1 presence flag, followed by their own fields when
            // present.
            PickupDate pickupDate = parcel.readInt() == 0 ? null : PickupDate.CREATOR.createFromParcel(parcel);
            String referenceNumber = parcel.readString();
            int size = parcel.readInt();
            ArrayList<GarviDorItem> items = new ArrayList<>(size);
            // The counter advances only through the value readInto returns, and the loop stops
            // when it equals size. The item count read just before must therefore match the number
            // of items that follow.
            for (int i = 0; i != size; i = EnumUtils.readInto(GarviDorItem.CREATOR, parcel, items, i, 1));
            // createdAt travels as a Java-serialized Date, matching writeSerializable on the write
            // side.
            Date createdAt = (Date) parcel.readSerializable();
            Integer cartId = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer ticketId = parcel.readInt() == 0 ? null : parcel.readInt();
            String voucherUrl = parcel.readString();
            String stripePaymentIntentId = parcel.readString();
            String stripePaymentIntentClientSecret = parcel.readString();
            String carrier = parcel.readString();
            String trackingCode = parcel.readString();
            CustomerAddress address = parcel.readInt() == 0 ? null : CustomerAddress.CREATOR.createFromParcel(parcel);
            CustomerAddress customerAddress = parcel.readInt() == 0 ? null : CustomerAddress.CREATOR.createFromParcel(parcel);
            return new GarviDor(id, group, title, price, fee, konbiniPaymentFee, shippingFee, url, status, message, pickupDate, referenceNumber, items, createdAt, cartId, ticketId, voucherUrl, stripePaymentIntentId, stripePaymentIntentClientSecret, carrier, trackingCode, address, customerAddress);
        }

        @Override
        public GarviDor[] newArray(int size) {
            return new GarviDor[size];
        }
    };
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.sortForDisplay, for Kotlin callers. */
    public static List<GarviDor> sortForDisplay(List<GarviDor> list) {
        return Companion.sortForDisplay(list);
    }
    public final int id;
    public final String group;
    public final String title;
    /**
     * A plain int that every source supplies, unlike the nullable fee fields next to it.
     */
    public final int price;
    public final Integer fee;
    public final Integer konbiniPaymentFee;
    public final Integer shippingFee;
    public final String url;
    /**
     * The API constructor falls back to UNKNOWN and the full constructor rejects null, which is
     * why hashCode calls status.hashCode() without a null check.
     */
    public final GarviDorStatus status;
    public final String message;
    /**
     * When built from the API, this is the included pickup date named by relationships.pickupDate,
     * or null. sortForDisplay reads its pass record's start and end times.
     */
    public final PickupDate pickupDate;
    public final String referenceNumber;
    /**
     * When built from the API, holds only the included items that relationships.items references,
     * in the order of the included list.
     */
    public final List<GarviDorItem> items;
    public final Date createdAt;
    /**
     * Null when the cart relationship is missing or its id is not numeric.
     */
    public final Integer cartId;
    /**
     * Set only when the owner relationship has type "ticket" and a numeric id; otherwise null.
     */
    public final Integer ticketId;
    /**
     * The only non-final field. equals and hashCode both read it, so changing it while the object
     * is a key in a hash map or set changes its hash under that collection.
     */
    public String voucherUrl;
    public final String stripePaymentIntentId;
    public final String stripePaymentIntentClientSecret;
    public final String carrier;
    public final String trackingCode;
    public final CustomerAddress address;
    public final CustomerAddress customerAddress;

    public GarviDor(APIResource<APIResourceData<GarviDorAttributes, GarviDorRelationships>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        // Both lookups receive the same included list, with null replaced by an empty list. The
        // next constructor then matches items and pickup dates to this resource by id.
        this(resource.data, GarviDorItem.Companion.fromIncluded(resource.included == null ? EmptyList.INSTANCE : resource.included), PickupDate.Companion.parseIncluded(resource.included == null ? EmptyList.INSTANCE : resource.included));
    }

    /**
     * Builds from one resource plus already-parsed included items and pickup dates. Relationship
     * ids arrive as strings and go through toIntOrNull, so a non-numeric relationship id simply
     * matches nothing instead of throwing.
     */
    public GarviDor(APIResourceData<GarviDorAttributes, GarviDorRelationships> data, List<GarviDorItem> items, List<PickupDate> pickupDates) {
        Intrinsics.checkNotNullParameter(data, "data");
        String id = data.id;
        // Unlike the relationship ids, the resource's own id must be an integer string. "42" gives
        // 42, while "abc" or null throws NumberFormatException.
        int parsed = Integer.parseInt(id);
        GarviDorAttributes attributes = data.attributes;
        String group = attributes.group;
        String title = attributes.title;
        int price = attributes.price;
        Integer fee = attributes.fee;
        Integer konbiniPaymentFee = attributes.konbiniPaymentFee;
        Integer shippingFee = attributes.shippingFee;
        String url = attributes.url;
        GarviDorStatus.Companion statusCompanion = GarviDorStatus.Companion;
        String status = attributes.status;
        Objects.requireNonNull(statusCompanion);
        // Match the lower-cased enum name against the API status string
        GarviDorStatus[] values = GarviDorStatus.values();
        int length = values.length;
        int index = 0;
        GarviDorStatus match;
        while (true) {
            if (index >= length) {
                match = null;
                break;
            }
            match = values[index];
            String lowerCase = match.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(lowerCase, status)) {
                break;
            }
            index++;
        }
        GarviDorStatus first = match;
        // No match, including a null status string, falls back to UNKNOWN, so an unrecognized
        // status never stops construction.
        if (first == null) {
            first = GarviDorStatus.UNKNOWN;
        }
        String message = data.attributes.message;

        // Takes the first pickup date whose id equals the numeric id in relationships.pickupDate.
        // If that relationship is absent or its id is not numeric, no candidate matches, the loop
        // runs to the end and the result is null. With relationship id "7" and dates with ids 3
        // and 7, the second date is chosen.
        Iterator<PickupDate> it = pickupDates.iterator();
        PickupDate candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            GarviDorRelationships relationships = data.relationships;
            APIResource pickupResource;
            PartialResourceData pickupData;
            String pickupId;
            Integer parsedPickupId;
            if (relationships != null && (pickupResource = relationships.pickupDate) != null
                    && (pickupData = (PartialResourceData) pickupResource.data) != null && (pickupId = pickupData.id) != null
                    && (parsedPickupId = StringsKt.toIntOrNull(pickupId)) != null && candidate.id == parsedPickupId.intValue()) {
                break;
            }
        }
        PickupDate nullablePickupDate = candidate;
        String orderReferenceNumber = data.attributes.referenceNumber;
        // Keeps each given item whose id appears among the relationships.items ids, preserving the
        // order of the items argument rather than that of the relationship list. A missing items
        // relationship yields an empty list.
        ArrayList matchingItems = new ArrayList();
        for (Object element : items) {
            GarviDorItem item = (GarviDorItem) element;
            GarviDorRelationships relationships = data.relationships;
            APIResource itemsResource;
            Iterable itemEntries;
            boolean contains;
            if (relationships != null && (itemsResource = relationships.items) != null && (itemEntries = (List) itemsResource.data) != null) {
                // collectionSizeOrDefault sizes the list to the relationship list when it is a
                // Collection, or to 10 otherwise.
                ArrayList itemIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemEntries, 10));
                for (PartialResourceData entry : (Iterable<PartialResourceData>) itemEntries) {
                    itemIds.add(StringsKt.toIntOrNull(entry.id));
                }
                contains = itemIds.contains(item.id);
            } else {
                contains = false;
            }
            if (contains) {
                matchingItems.add(element);
            }
        }
        List<GarviDorItem> includedItems = matchingItems;
        Date createdAt = data.attributes.createdAt;
        GarviDorRelationships cartRelationships = data.relationships;
        APIResource cartResource;
        PartialResourceData cartData;
        String cartIdText;
        Integer cartId;
        // Null when any link in the chain is missing or the id is not numeric: "12" gives 12,
        // while "x12" gives null.
        if (cartRelationships != null && (cartResource = cartRelationships.cart) != null
                && (cartData = (PartialResourceData) cartResource.data) != null && (cartIdText = cartData.id) != null) {
            cartId = StringsKt.toIntOrNull(cartIdText);
        } else {
            cartId = null;
        }
        GarviDorRelationships ownerRelationships = data.relationships;
        APIResource ownerResource;
        PartialResourceData ownerData;
        String ownerType;
        if (ownerRelationships != null && (ownerResource = ownerRelationships.owner) != null
                && (ownerData = (PartialResourceData) ownerResource.data) != null) {
            ownerType = ownerData.type;
        } else {
            ownerType = null;
        }
        // The id is read only when the owner relationship's type is exactly "ticket". The direct
        // field chain through owner and its data then reaches no null link, because the checks
        // above already proved both non-null.
        Integer ticketId = Intrinsics.areEqual(ownerType, "ticket") ? StringsKt.toIntOrNull(data.relationships.owner.data.id) : null;
        GarviDorAttributes latestAttributes = data.attributes;
        // These checks repeat the full constructor's preconditions, so a null createdAt from the
        // API throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(first, "status");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = parsed;
        this.group = group;
        this.title = title;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.shippingFee = shippingFee;
        this.url = url;
        this.status = first;
        this.message = message;
        this.pickupDate = nullablePickupDate;
        this.referenceNumber = orderReferenceNumber;
        this.items = includedItems;
        this.createdAt = createdAt;
        this.cartId = cartId;
        this.ticketId = ticketId;
        // The remaining fields come straight from the attributes with no conversion.
        this.voucherUrl = latestAttributes.voucherUrl;
        this.stripePaymentIntentId = latestAttributes.stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = latestAttributes.stripePaymentIntentClientSecret;
        this.carrier = latestAttributes.carrier;
        this.trackingCode = latestAttributes.trackingCode;
        this.address = latestAttributes.address;
        this.customerAddress = latestAttributes.customerAddress;
    }

    /**
     * Assigns every field as given, and only status and createdAt are checked for null.
     * createFromParcel uses it, and the items list is stored as passed in.
     */
    public GarviDor(int id, String group, String title, int price, Integer fee, Integer konbiniPaymentFee, Integer shippingFee, String url, GarviDorStatus status, String message, PickupDate pickupDate, String referenceNumber, List<GarviDorItem> items, Date createdAt, Integer cartId, Integer ticketId, String voucherUrl, String stripePaymentIntentId, String stripePaymentIntentClientSecret, String carrier, String trackingCode, CustomerAddress address, CustomerAddress customerAddress) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.group = group;
        this.title = title;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.shippingFee = shippingFee;
        this.url = url;
        this.status = status;
        this.message = message;
        this.pickupDate = pickupDate;
        this.referenceNumber = referenceNumber;
        this.items = items;
        this.createdAt = createdAt;
        this.cartId = cartId;
        this.ticketId = ticketId;
        this.voucherUrl = voucherUrl;
        this.stripePaymentIntentId = stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        this.carrier = carrier;
        this.trackingCode = trackingCode;
        this.address = address;
        this.customerAddress = customerAddress;
    }

    public final String getGroup() {
        return group;
    }

    public final PickupDate getPickupDate() {
        return pickupDate;
    }

    public final GarviDorStatus getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    public final String getVoucherUrl() {
        return voucherUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final int getPrice() {
        return price;
    }

    /** The localized text of that key (a label shown with this order). */
    public final String getLocalizedText(String key, Context context) {
        return ViewUtils.getStringByName(context, key);
    }
    public final Integer getCartId() {
        return this.cartId;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Settled means the status ordinal is 1 or 4 through 9. Reordering the GarviDorStatus
     * constants changes which statuses count as settled.
     */
    public final boolean isSettled() {
        int ordinal = this.status.ordinal();
        return ordinal == 1 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 7 || ordinal == 8 || ordinal == 9;
    }

    // Prefers a group-specific string ("<key>_<group>") and falls back to the plain key
    public final String localizedString(String key, Context context) {
        String group = this.group;
        // A null or empty group skips the grouped lookup. With key "title" and group "pro", the
        // lookup of "title_pro" is tried first, and only when it yields null is the lookup of
        // "title" returned.
        if (!(group == null || group.length() == 0)) {
            String grouped = ViewUtils.getStringByName(context, key + "_" + group);
            if (grouped != null) {
                return grouped;
            }
        }
        return ViewUtils.getStringByName(context, key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all 23 fields, the status enum by identity and items by List equality. A field
     * added to the class must also be added to hashCode, toString, both parcel methods and the
     * serializer.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDor)) {
            return false;
        }
        GarviDor garviDor = (GarviDor) other;
        if (this.id != garviDor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, garviDor.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, garviDor.title)) {
            return false;
        }
        if (this.price != garviDor.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, garviDor.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konbiniPaymentFee, garviDor.konbiniPaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingFee, garviDor.shippingFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, garviDor.url)) {
            return false;
        }
        if (this.status != garviDor.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, garviDor.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupDate, garviDor.pickupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, garviDor.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, garviDor.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, garviDor.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartId, garviDor.cartId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, garviDor.ticketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherUrl, garviDor.voucherUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripePaymentIntentId, garviDor.stripePaymentIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripePaymentIntentClientSecret, garviDor.stripePaymentIntentClientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrier, garviDor.carrier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingCode, garviDor.trackingCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, garviDor.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerAddress, garviDor.customerAddress);
    }

    public int hashCode() {
        // A 31-multiplier fold over the same fields and in the same order that equals uses, with
        // null counting as 0, so objects that equals calls equal get the same hash.
        int result = this.id * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        String title = this.title;
        result = (((result + (title == null ? 0 : title.hashCode())) * 31) + this.price) * 31;
        Integer fee = this.fee;
        result = (result + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer konbiniPaymentFee = this.konbiniPaymentFee;
        result = (result + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        Integer shippingFee = this.shippingFee;
        result = (result + (shippingFee == null ? 0 : shippingFee.hashCode())) * 31;
        String url = this.url;
        result = (((result + (url == null ? 0 : url.hashCode())) * 31) + this.status.hashCode()) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        PickupDate pickupDate = this.pickupDate;
        result = (result + (pickupDate == null ? 0 : pickupDate.hashCode())) * 31;
        String referenceNumber = this.referenceNumber;
        // items and createdAt are folded in by helper calls that receive the running value and the
        // multiplier 31, keeping the field order of equals.
        result = DateHashUtils.hashWithDate(this.createdAt, BindingRegistry.hashCombine(this.items, (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31, 31), 31);
        Integer cartId = this.cartId;
        result = (result + (cartId == null ? 0 : cartId.hashCode())) * 31;
        Integer ticketId = this.ticketId;
        result = (result + (ticketId == null ? 0 : ticketId.hashCode())) * 31;
        String voucherUrl = this.voucherUrl;
        result = (result + (voucherUrl == null ? 0 : voucherUrl.hashCode())) * 31;
        String stripePaymentIntentId = this.stripePaymentIntentId;
        result = (result + (stripePaymentIntentId == null ? 0 : stripePaymentIntentId.hashCode())) * 31;
        String clientSecret = this.stripePaymentIntentClientSecret;
        result = (result + (clientSecret == null ? 0 : clientSecret.hashCode())) * 31;
        String carrier = this.carrier;
        result = (result + (carrier == null ? 0 : carrier.hashCode())) * 31;
        String trackingCode = this.trackingCode;
        result = (result + (trackingCode == null ? 0 : trackingCode.hashCode())) * 31;
        CustomerAddress address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        CustomerAddress customerAddress = this.customerAddress;
        // The last field is added without a trailing multiply, which ends the fold.
        return result + (customerAddress != null ? customerAddress.hashCode() : 0);
    }

    public String toString() {
        // Lists every field in declaration order, in the form GarviDor(id=5, group=null, ...).
        StringBuilder sb = StringBuilders.start("GarviDor(id=");
        sb.append(this.id);
        sb.append(", group=");
        sb.append((Object) this.group);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(", konbiniPaymentFee=");
        sb.append(this.konbiniPaymentFee);
        sb.append(", shippingFee=");
        sb.append(this.shippingFee);
        sb.append(", url=");
        sb.append((Object) this.url);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append((Object) this.message);
        sb.append(", pickupDate=");
        sb.append(this.pickupDate);
        sb.append(", referenceNumber=");
        sb.append((Object) this.referenceNumber);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", cartId=");
        sb.append(this.cartId);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", voucherUrl=");
        sb.append((Object) this.voucherUrl);
        sb.append(", stripePaymentIntentId=");
        sb.append((Object) this.stripePaymentIntentId);
        sb.append(", stripePaymentIntentClientSecret=");
        sb.append((Object) this.stripePaymentIntentClientSecret);
        sb.append(", carrier=");
        sb.append((Object) this.carrier);
        sb.append(", trackingCode=");
        sb.append((Object) this.trackingCode);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", customerAddress=");
        sb.append(this.customerAddress);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the fields in the exact order createFromParcel reads them.
        out.writeInt(this.id);
        out.writeString(this.group);
        out.writeString(this.title);
        out.writeInt(this.price);
        // A null Integer writes only a 0 flag. A non-null one goes through writeIntPair with flag
        // 1, which tells the reader to take the value int that follows.
        if (this.fee == null) {
            out.writeInt(0);
        } else {
            HelpUtils.writeIntPair(out, 1, this.fee);
        }
        if (this.konbiniPaymentFee == null) {
            out.writeInt(0);
        } else {
            HelpUtils.writeIntPair(out, 1, this.konbiniPaymentFee);
        }
        if (this.shippingFee == null) {
            out.writeInt(0);
        } else {
            HelpUtils.writeIntPair(out, 1, this.shippingFee);
        }
        out.writeString(this.url);
        // status is written by constant name, not by ordinal, so reordering GarviDorStatus
        // constants leaves parcels readable while renaming one does not.
        out.writeString(this.status.name());
        out.writeString(this.message);
        PickupDate pickupDate = this.pickupDate;
        if (pickupDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            pickupDate.writeToParcel(out, flags);
        }
        out.writeString(this.referenceNumber);
        // createFromParcel reads a size before the items, so this call must write the list size
        // first; each item then writes itself after it.
        Iterator<GarviDorItem> it = ParcelListWriter.writeListAndIterate(this.items, out);
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        // Written with Java serialization, matching readSerializable on the read side.
        out.writeSerializable(this.createdAt);
        if (this.cartId == null) {
            out.writeInt(0);
        } else {
            HelpUtils.writeIntPair(out, 1, this.cartId);
        }
        if (this.ticketId == null) {
            out.writeInt(0);
        } else {
            HelpUtils.writeIntPair(out, 1, this.ticketId);
        }
        out.writeString(this.voucherUrl);
        out.writeString(this.stripePaymentIntentId);
        out.writeString(this.stripePaymentIntentClientSecret);
        out.writeString(this.carrier);
        out.writeString(this.trackingCode);
        CustomerAddress address = this.address;
        if (address == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            address.writeToParcel(out, flags);
        }
        CustomerAddress customerAddress = this.customerAddress;
        if (customerAddress == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            customerAddress.writeToParcel(out, flags);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Orders awaiting payment first, then pickup orders by pass date, then all others
        public final List<GarviDor> sortForDisplay(List<GarviDor> list) {
            // Five statuses define the first two groups, and every other status lands in the last
            // group, so each input order appears in exactly one group.
            GarviDorStatus paymentProcessing = GarviDorStatus.PAYMENT_PROCESSING;
            GarviDorStatus waitingForPayment = GarviDorStatus.WAITING_FOR_PAYMENT;
            GarviDorStatus preparingForPickup = GarviDorStatus.PREPARING_FOR_PICKUP;
            GarviDorStatus waitingForPickup = GarviDorStatus.WAITING_FOR_PICKUP;
            GarviDorStatus pickedUp = GarviDorStatus.PICKED_UP;

            // Payment orders keep their input order; this group is not sorted.
            ArrayList paymentOrders = new ArrayList();
            for (Object obj : list) {
                GarviDor order = (GarviDor) obj;
                GarviDorStatus status = order.status;
                if (status == paymentProcessing || status == waitingForPayment) {
                    paymentOrders.add(obj);
                }
            }
            ArrayList pickupOrders = new ArrayList();
            for (Object obj : list) {
                GarviDor order = (GarviDor) obj;
                GarviDorStatus status = order.status;
                if (status == preparingForPickup || status == waitingForPickup || status == pickedUp) {
                    pickupOrders.add(obj);
                }
            }
            // now is read once and shared by both split passes. This way the clock cannot move
            // between the passes and put an order in both groups or in neither.
            long now = System.currentTimeMillis();
            ArrayList upcomingPickupOrders = new ArrayList();
            for (Object obj : pickupOrders) {
                GarviDor order = (GarviDor) obj;
                PickupDate pickupDate = order.pickupDate;
                PassRecord record;
                Date endsAt;
                long time;
                // Orders without a pickup date, pass record or end time count as the latest
                // possible time and go into the upcoming group.
                if (pickupDate != null && (record = pickupDate.passRecord) != null && (endsAt = record.finishAt) != null) {
                    time = endsAt.getTime();
                } else {
                    time = Long.MAX_VALUE;
                }
                // The split compares the end time with the current time, so end times before now
                // count as past.
                if (time >= now) {
                    upcomingPickupOrders.add(obj);
                }
            }
            // Upcoming pickups sort by pass start time, ascending, although the split used the end
            // time. A missing start counts as 0, so undated orders that the split placed here come
            // first. With now at 1000, an order ending at 900 goes to past, while one ending at
            // 2000 and an undated one go to upcoming, the undated one first.
            List sortedUpcoming = CollectionsKt.sortedWith(upcomingPickupOrders, new PickupPassDateAscComparator());
            ArrayList pastPickupOrders = new ArrayList();
            for (Object obj : pickupOrders) {
                GarviDor order = (GarviDor) obj;
                PickupDate pickupDate = order.pickupDate;
                PassRecord record;
                Date endsAt;
                long time;
                // Uses the same end-time rule as the upcoming pass with the opposite comparison,
                // so every pickup order lands in exactly one of the two groups.
                if (pickupDate != null && (record = pickupDate.passRecord) != null && (endsAt = record.finishAt) != null) {
                    time = endsAt.getTime();
                } else {
                    time = Long.MAX_VALUE;
                }
                if (time < now) {
                    pastPickupOrders.add(obj);
                }
            }
            // Past pickups sort by start time, descending, so the most recent pass comes first.
            // sortedWith is stable, so orders with equal start times keep their input order.
            List sortedPast = CollectionsKt.sortedWith(pastPickupOrders, new PickupPassDateDescComparator());
            ArrayList otherOrders = new ArrayList();
            for (Object obj : list) {
                GarviDor order = (GarviDor) obj;
                GarviDorStatus status = order.status;
                // The complement of the five statuses above, so DELIVERED, CANCELED and UNKNOWN
                // orders all end up here.
                if ((status == paymentProcessing || status == waitingForPayment || status == preparingForPickup || status == waitingForPickup || status == pickedUp) ? false : true) {
                    otherOrders.add(obj);
                }
            }
            // Other orders sort by pass start time, ascending, with undated ones first.
            List sortedOthers = CollectionsKt.sortedWith(otherOrders, new PickupPassDateAscCopyComparator());
            // Concatenation builds a new list in the order payment, upcoming, past, others; the
            // input list is left unchanged.
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(paymentOrders, (Iterable) sortedUpcoming), (Iterable) sortedPast), (Iterable) sortedOthers);
        }

        public Companion() {
        }

        public final KSerializer<GarviDor> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A kotlinx.serialization serializer whose element indices 0 to 22 are shared by the
     * descriptor, childSerializers, serialize, both decode paths and the bit positions of the seen
     * mask. Inserting or reordering a field means updating all of these together.
     */
    public static final class $serializer implements GeneratedSerializer<GarviDor> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor.
         */
        public static final SerialDescriptor descriptor;

        static {
            // 23 elements. The second addElement argument marks an element optional, so id, price,
            // status, items and createdAt are the five required ones.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.GarviDor", INSTANCE, 23);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("group", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("fee", true);
            generatedDescriptor.addElement("konbiniPaymentFee", true);
            generatedDescriptor.addElement("shippingFee", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("pickupDate", true);
            generatedDescriptor.addElement("referenceNumber", true);
            generatedDescriptor.addElement("items", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("cartId", true);
            generatedDescriptor.addElement("ticketId", true);
            generatedDescriptor.addElement("voucherUrl", true);
            generatedDescriptor.addElement("stripePaymentIntentId", true);
            generatedDescriptor.addElement("stripePaymentIntentClientSecret", true);
            generatedDescriptor.addElement("carrier", true);
            generatedDescriptor.addElement("trackingCode", true);
            generatedDescriptor.addElement("address", true);
            generatedDescriptor.addElement("customerAddress", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, GarviDor value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Required elements are always written. Each optional nullable element is written only
            // when it is non-null or the format asks to encode defaults, so a null fee is normally
            // omitted rather than written as null.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.id);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.group != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.title);
            }
            output.encodeIntElement(descriptor, 3, value.price);
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.fee != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.shippingFee != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.shippingFee);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.url);
            }
            // status, items and createdAt are required, so they are written without a condition,
            // like id and price.
            output.encodeSerializableElement(descriptor, 8, GarviDorStatus.$serializer.INSTANCE, value.status);
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.pickupDate != null) {
                output.encodeNullableSerializableElement(descriptor, 10, PickupDate.$serializer.INSTANCE, value.pickupDate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.referenceNumber);
            }
            // A new ArrayListSerializer over the item serializer is built here, matching the one
            // in childSerializers and deserialize.
            output.encodeSerializableElement(descriptor, 12, new ArrayListSerializer(GarviDorItem.$serializer.INSTANCE), value.items);
            output.encodeSerializableElement(descriptor, 13, DateSerializer.INSTANCE, value.createdAt);
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.cartId != null) {
                output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.cartId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.ticketId != null) {
                output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, value.ticketId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.voucherUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 17) || value.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.stripePaymentIntentId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 18) || value.stripePaymentIntentClientSecret != null) {
                output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.stripePaymentIntentClientSecret);
            }
            if (output.shouldEncodeElementDefault(descriptor, 19) || value.carrier != null) {
                output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.carrier);
            }
            if (output.shouldEncodeElementDefault(descriptor, 20) || value.trackingCode != null) {
                output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.trackingCode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 21) || value.address != null) {
                output.encodeNullableSerializableElement(descriptor, 21, CustomerAddress.$serializer.INSTANCE, value.address);
            }
            if (output.shouldEncodeElementDefault(descriptor, 22) || value.customerAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 22, CustomerAddress.$serializer.INSTANCE, value.customerAddress);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array slots follow the descriptor indices. Optional nullable fields get nullable
            // wrappers, while the required ones use the plain serializers.
            KSerializer[] serializers = new KSerializer[23];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = intSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = GarviDorStatus.$serializer.INSTANCE;
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(PickupDate.$serializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = new ArrayListSerializer(GarviDorItem.$serializer.INSTANCE);
            serializers[13] = DateSerializer.INSTANCE;
            serializers[14] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            CustomerAddress.$serializer addressSerializer = CustomerAddress.$serializer.INSTANCE;
            serializers[21] = BuiltinSerializersKt.getNullable(addressSerializer);
            serializers[22] = BuiltinSerializersKt.getNullable(addressSerializer);
            return serializers;
        }

        @Override
        public GarviDor deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            GarviDorStatus status;
            String group;
            String carrier;
            int price;
            Integer fee;
            String message;
            String url;
            Integer shippingFee;
            String stripePaymentIntentId;
            Integer ticketId;
            Integer konbiniPaymentFee;
            Date createdAt;
            int seen;
            String trackingCode;
            CustomerAddress customerAddress;
            String voucherUrl;
            String referenceNumber;
            PickupDate pickupDate;
            Object items;
            Integer cartId;
            CustomerAddress address;
            String title;
            String stripePaymentIntentClientSecret;
            int id;
            // A format that decodes sequentially delivers every element in index order, so all 23
            // are read. seen is then 8388607, which is 2^23 - 1, with the bit for every element
            // set.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                group = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                title = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                price = input.decodeIntElement(descriptor, 3);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                fee = input.decodeNullableSerializableElement(descriptor, 4, intSerializer, null);
                konbiniPaymentFee = input.decodeNullableSerializableElement(descriptor, 5, intSerializer, null);
                shippingFee = input.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                url = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                status = input.decodeSerializableElement(descriptor, 8, GarviDorStatus.$serializer.INSTANCE, null);
                message = input.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                pickupDate = input.decodeNullableSerializableElement(descriptor, 10, PickupDate.$serializer.INSTANCE, null);
                referenceNumber = input.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                items = input.decodeSerializableElement(descriptor, 12, new ArrayListSerializer(GarviDorItem.$serializer.INSTANCE), null);
                createdAt = input.decodeSerializableElement(descriptor, 13, DateSerializer.INSTANCE, null);
                cartId = input.decodeNullableSerializableElement(descriptor, 14, intSerializer, null);
                ticketId = input.decodeNullableSerializableElement(descriptor, 15, intSerializer, null);
                voucherUrl = input.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null);
                stripePaymentIntentId = input.decodeNullableSerializableElement(descriptor, 17, stringSerializer, null);
                stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(descriptor, 18, stringSerializer, null);
                carrier = input.decodeNullableSerializableElement(descriptor, 19, stringSerializer, null);
                trackingCode = input.decodeNullableSerializableElement(descriptor, 20, stringSerializer, null);
                CustomerAddress.$serializer addressSerializer = CustomerAddress.$serializer.INSTANCE;
                address = input.decodeNullableSerializableElement(descriptor, 21, addressSerializer, null);
                customerAddress = input.decodeNullableSerializableElement(descriptor, 22, addressSerializer, null);
                seen = 8388607;
            } else {
                // Everything starts unset; the seen mask, not these nulls, records which fields
                // were present.
                createdAt = null;
                stripePaymentIntentId = null;
                address = null;
                carrier = null;
                trackingCode = null;
                referenceNumber = null;
                stripePaymentIntentClientSecret = null;
                voucherUrl = null;
                cartId = null;
                ticketId = null;
                items = null;
                pickupDate = null;
                customerAddress = null;
                group = null;
                title = null;
                fee = null;
                konbiniPaymentFee = null;
                shippingFee = null;
                url = null;
                status = null;
                message = null;
                seen = 0;
                id = 0;
                price = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order here, and each index sets bit 1 << index in
                    // seen: index 13 (createdAt) sets 0x2000. The current value is passed in as
                    // the previous one. DECODE_DONE ends the loop, and any index outside 0 to 22
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            group = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, group);
                            seen |= 2;
                            break;
                        case 2:
                            title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            price = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            fee = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, fee);
                            seen |= 0x10;
                            break;
                        case 5:
                            konbiniPaymentFee = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 0x20;
                            break;
                        case 6:
                            shippingFee = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, shippingFee);
                            seen |= 0x40;
                            break;
                        case 7:
                            url = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, url);
                            seen |= 0x80;
                            break;
                        case 8:
                            status = input.decodeSerializableElement(descriptor, 8, GarviDorStatus.$serializer.INSTANCE, status);
                            seen |= 0x100;
                            break;
                        case 9:
                            message = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, message);
                            seen |= 0x200;
                            break;
                        case 10:
                            pickupDate = input.decodeNullableSerializableElement(descriptor, 10, PickupDate.$serializer.INSTANCE, pickupDate);
                            seen |= 0x400;
                            break;
                        case 11:
                            referenceNumber = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, referenceNumber);
                            seen |= 0x800;
                            break;
                        case 12:
                            items = input.decodeSerializableElement(descriptor, 12, new ArrayListSerializer(GarviDorItem.$serializer.INSTANCE), items);
                            seen |= 0x1000;
                            break;
                        case 13:
                            createdAt = input.decodeSerializableElement(descriptor, 13, DateSerializer.INSTANCE, createdAt);
                            seen |= 0x2000;
                            break;
                        case 14:
                            cartId = input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, cartId);
                            seen |= 0x4000;
                            break;
                        case 15:
                            ticketId = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, ticketId);
                            seen |= 32768;
                            break;
                        case 16:
                            voucherUrl = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, voucherUrl);
                            seen |= 65536;
                            break;
                        case 17:
                            stripePaymentIntentId = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seen |= 131072;
                            break;
                        case 18:
                            stripePaymentIntentClientSecret = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                            seen |= 262144;
                            break;
                        case 19:
                            carrier = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, carrier);
                            seen |= 524288;
                            break;
                        case 20:
                            trackingCode = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, trackingCode);
                            seen |= 1048576;
                            break;
                        case 21:
                            address = input.decodeNullableSerializableElement(descriptor, 21, CustomerAddress.$serializer.INSTANCE, address);
                            seen |= 2097152;
                            break;
                        case 22:
                            customerAddress = input.decodeNullableSerializableElement(descriptor, 22, CustomerAddress.$serializer.INSTANCE, customerAddress);
                            seen |= 4194304;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after the last element read, before the constructor validates
            // the required fields.
            input.endStructure(descriptor);
            // Hands the seen mask to the constructor below, which checks the required bits and
            // sets absent optional fields to null.
            return new GarviDor(seen, id, group, title, price, fee, konbiniPaymentFee, shippingFee,
                    url, status, message, pickupDate, referenceNumber, (List) items,
                    createdAt, cartId, ticketId, voucherUrl, stripePaymentIntentId, stripePaymentIntentClientSecret, carrier,
                    trackingCode, address, customerAddress);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // GarviDor has no type parameters, so the result is the empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Called by deserialize. seen0 carries one bit for each element index that was present in the
     * input.
     */
    public GarviDor(int seen0, int id, String group, String title, int price, Integer fee, Integer konbiniPaymentFee, Integer shippingFee, String url, GarviDorStatus status, String message, PickupDate pickupDate, String referenceNumber, List list, Date createdAt, Integer cartId, Integer ticketId, String voucherUrl, String stripePaymentIntentId, String stripePaymentIntentClientSecret, String carrier, String trackingCode, CustomerAddress address, CustomerAddress customerAddress) {
        // Required fields: id, price, status, items and createdAt
        if (12553 != (seen0 & 12553)) {
            // 12553 is 1 + 8 + 256 + 4096 + 8192, the bits of indices 0, 3, 8, 12 and 13. If
            // createdAt is absent, bit 0x2000 is missing and this call throws
            // MissingFieldException listing the missing fields; the throw null only ends the
            // branch.
            PluginExceptionsKt.throwMissingFieldException(seen0, 12553, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are assigned directly, because the mask check above guarantees they were
        // present.
        this.id = id;
        // An optional field absent from the input is set to null whatever argument was passed for
        // it.
        if ((seen0 & 2) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen0 & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.price = price;
        if ((seen0 & 16) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen0 & 32) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seen0 & 64) == 0) {
            this.shippingFee = null;
        } else {
            this.shippingFee = shippingFee;
        }
        if ((seen0 & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        this.status = status;
        if ((seen0 & 512) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen0 & 1024) == 0) {
            this.pickupDate = null;
        } else {
            this.pickupDate = pickupDate;
        }
        if ((seen0 & 2048) == 0) {
            this.referenceNumber = null;
        } else {
            this.referenceNumber = referenceNumber;
        }
        // items and createdAt are required, so the values here are the ones decoded from the
        // input.
        this.items = list;
        this.createdAt = createdAt;
        if ((seen0 & 16384) == 0) {
            this.cartId = null;
        } else {
            this.cartId = cartId;
        }
        if ((seen0 & 32768) == 0) {
            this.ticketId = null;
        } else {
            this.ticketId = ticketId;
        }
        if ((seen0 & 65536) == 0) {
            this.voucherUrl = null;
        } else {
            this.voucherUrl = voucherUrl;
        }
        if ((seen0 & 131072) == 0) {
            this.stripePaymentIntentId = null;
        } else {
            this.stripePaymentIntentId = stripePaymentIntentId;
        }
        if ((seen0 & 262144) == 0) {
            this.stripePaymentIntentClientSecret = null;
        } else {
            this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        }
        if ((seen0 & 524288) == 0) {
            this.carrier = null;
        } else {
            this.carrier = carrier;
        }
        if ((seen0 & 1048576) == 0) {
            this.trackingCode = null;
        } else {
            this.trackingCode = trackingCode;
        }
        if ((seen0 & 2097152) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen0 & 4194304) == 0) {
            this.customerAddress = null;
        } else {
            this.customerAddress = customerAddress;
        }
    }

    /**
     * Finished: picked up, delivered or canceled.
     */
    public final boolean isCompleted() {
        return this.status == GarviDorStatus.PICKED_UP || this.status == GarviDorStatus.DELIVERED || this.status == GarviDorStatus.CANCELED;
    }
}
