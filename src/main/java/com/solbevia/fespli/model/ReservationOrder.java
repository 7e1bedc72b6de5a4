/*
 * Represents one reservation order, converts it between an API response, kotlinx.serialization and
 * an Android Parcel, and derives display tags from it. The Companion first turns the response's
 * included section into orderables. fromApiData then parses each data entry's string id, links the
 * entry to its orderable by id and takes its ticket id from the ticket relationship. The nested
 * $serializer, its descriptor and the constructor taking a seen mask form one path in which
 * element indices 0 to 18 must agree everywhere. writeToParcel and CREATOR share one field order,
 * while buildTags and isExpired read status, quantity and expireAt to build labels from string
 * resources looked up by name.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ReservationOrderAttributes;
import com.solbevia.fespli.api.ReservationOrderRelationships;
import com.solbevia.fespli.api.ReservationOrderableData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.api.DateSerializer;

import app.state2.BatchTier;

import unnamed.FormatKt;

import app.questionnaire.ViewUtils;

/**
 * equals, hashCode and toString below are value-based over all 19 fields, so two orders decoded
 * from the same data compare equal.
 */
@Serializable
public final class ReservationOrder implements Parcelable {
    /**
     * Rebuilds an order from a parcel written by writeToParcel. Each nullable Integer, the
     * orderable and paymentMethodType were preceded by a 1 or 0 presence flag, and a flag of 0
     * yields null without reading any value.
     */
    public final static Parcelable.Creator<ReservationOrder> CREATOR = new Parcelable.Creator<ReservationOrder>() {
        public ReservationOrder createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in exactly
            // the order writeToParcel wrote them. Moving an argument, or adding a field to only
            // one of the two methods, shifts every later read. Example: partyId 7 was written as 1
            // then 7, so in.readInt() == 0 is false and the next readInt returns 7.
            return new ReservationOrder(in.readInt(), in.readString(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), ReservationOrderStatus.valueOf(in.readString()), in.readInt(), in.readInt() == 0 ? null : ReservationOrderable.CREATOR.createFromParcel(in), BatchTier.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : in.readInt(), (Date)in.readSerializable(), (Date)in.readSerializable(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readInt() == 0 ? null : in.readInt(), in.readString(), in.readInt() == 0 ? null : PaymentMethodType.valueOf(in.readString()), in.readString(), in.readString(), in.readString());
        }

        // Required by Parcelable.Creator for typed array allocation; the slots start out null.
        public ReservationOrder[] newArray(int size) {
            return new ReservationOrder[size];
        }
    };

    /**
     * Optional serial element; when null it is left out of encoded output unless the format
     * encodes defaults.
     */
    public final String batchId;
    public final String stripePaymentIntentId;
    public final String stripePaymentIntentClientSecret;
    /**
     * Nullable and parcelled behind a presence flag like the other Integer fields.
     */
    public final Integer number;
    /**
     * Required: the public constructor rejects null and the serialization path demands it through
     * the seen mask; buildTags switches on its ordinal.
     */
    public final ReservationOrderStatus status;
    /**
     * Quantities above 1 add a count tag in buildTags.
     */
    public final int quantity;
    /**
     * Serialized through an EnumSerializer over BatchTier values under its own serial name, and
     * parcelled through BatchTier's own writeToParcel and CREATOR.
     */
    public final BatchTier priority;
    /**
     * Parsed from the API's string id in fromApiData; an entry whose id is not an integer produces
     * no order at all.
     */
    public final int id;
    /**
     * Taken as is from the attributes; only id and ticketId are parsed from strings.
     */
    public final Integer partyId;
    /**
     * Resolved in fromApiData by matching the orderable relationship's id against orderables built
     * from the included section; null when nothing matches.
     */
    public final ReservationOrderable orderable;
    /**
     * Set from the ticket relationship only when its type is "ticket". It is a required serial
     * element even though its value may be null.
     */
    public final Integer ticketId;
    /**
     * Serial names are created_at and expire_at; expireAt alone drives isExpired.
     */
    public final Date createdAt;
    public final Date expireAt;

    /**
     * price, voucherUrl and the two payment method fields are not final and can change after
     * construction. Because equals and hashCode read them, a change alters the order's hash while
     * it sits in a hash-based collection.
     */
    public Integer price;
    public final Integer fee;
    /**
     * Nullable like price and fee, and parcelled behind a presence flag.
     */
    public final Integer konbiniPaymentFee;

    /**
     * Written with writeString, which carries null itself, so no presence flag is needed.
     */
    public String voucherUrl;
    public PaymentMethodType paymentMethodType;
    public String paymentMethodId;

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public ReservationOrder(int seen, int id, String batchId, Integer partyId, Integer number, ReservationOrderStatus status, int quantity, ReservationOrderable orderable, BatchTier priority, Integer ticketId, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentMethodId, String stripePaymentIntentId, String stripePaymentIntentClientSecret) {
        // Bits of seen follow element indices. 433 is bits 0, 4, 5, 7 and 8 (1+16+32+128+256), the
        // five elements the descriptor marks as not optional: id, status, quantity, priority and
        // ticketId. If any is missing, e.g. no status so bit 16 is clear, the masked value differs
        // from 433 and a missing-field exception is raised.
        if (433 != (seen & 0x1b1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 433, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An optional element whose bit is clear is set to null explicitly, so whatever was passed
        // for an absent element is discarded.
        if ((seen & 2) == 0) {
            this.batchId = null;
        } else {
            this.batchId = batchId;
        }
        if ((seen & 4) == 0) {
            this.partyId = null;
        } else {
            this.partyId = partyId;
        }
        if ((seen & 8) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        // Required elements are assigned straight from the arguments, since the mask check above
        // has already proved they were decoded.
        this.status = status;
        this.quantity = quantity;
        if ((seen & 0x40) == 0) {
            this.orderable = null;
        } else {
            this.orderable = orderable;
        }
        this.priority = priority;
        this.ticketId = ticketId;
        if ((seen & 0x200) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x400) == 0) {
            this.expireAt = null;
        } else {
            this.expireAt = expireAt;
        }
        if ((seen & 0x800) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 0x1000) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen & 0x2000) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seen & 0x4000) == 0) {
            this.voucherUrl = null;
        } else {
            this.voucherUrl = voucherUrl;
        }
        if ((0x8000 & seen) == 0) {
            this.paymentMethodType = null;
        } else {
            this.paymentMethodType = paymentMethodType;
        }
        if ((0x10000 & seen) == 0) {
            this.paymentMethodId = null;
        } else {
            this.paymentMethodId = paymentMethodId;
        }
        if ((0x20000 & seen) == 0) {
            this.stripePaymentIntentId = null;
        } else {
            this.stripePaymentIntentId = stripePaymentIntentId;
        }
        if ((seen & 0x40000) == 0) {
            this.stripePaymentIntentClientSecret = null;
        } else {
            this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
        }
    }

    /**
     * Constructor used by fromApiData and the parcel Creator. Only status and priority are checked
     * for null; every other reference field accepts null.
     */
    public ReservationOrder(int id, String batchId, Integer partyId, Integer number, ReservationOrderStatus status, int quantity, ReservationOrderable orderable, BatchTier priority, Integer ticketId, Date createdAt, Date expireAt, Integer price, Integer fee, Integer konbiniPaymentFee, String voucherUrl, PaymentMethodType paymentMethodType, String paymentMethodId, String stripePaymentIntentId, String stripePaymentIntentClientSecret) {
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(priority, "priority");
                this.id = id;
                this.batchId = batchId;
                this.partyId = partyId;
                this.number = number;
                this.status = status;
                this.quantity = quantity;
                this.orderable = orderable;
                this.priority = priority;
                this.ticketId = ticketId;
                this.createdAt = createdAt;
                this.expireAt = expireAt;
                this.price = price;
                this.fee = fee;
                this.konbiniPaymentFee = konbiniPaymentFee;
                this.voucherUrl = voucherUrl;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodId = paymentMethodId;
        this.stripePaymentIntentId = stripePaymentIntentId;
        this.stripePaymentIntentClientSecret = stripePaymentIntentClientSecret;
    }

    /**
     * Holder for the factory methods and the serializer accessor, created through the
     * marker-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromResource, for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static ReservationOrder fromResource(APIResource resource) {
        return Companion.fromResource(resource);
    }

    /**
     * Factory side of the class: turns API resources into orders and exposes the generated
     * serializer.
     */
    public static final class Companion {
        /**
         * Marker-argument constructor, used by the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Converts one API data entry into an order, or returns null when the entry's id is not an
         * integer string. orderables is the list already built from the included section and is
         * searched for the entry's orderable relationship.
         */
        public final ReservationOrder fromApiData(APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships> apiResourceData, List<ReservationOrderable> orderables) {
            int id;
            Intrinsics.checkNotNullParameter(apiResourceData, "data");
            // Example: "42" becomes 42, while "abc" makes this method return null and
            // fromResourceList skip the entry.
            Integer id2 = StringsKt.toIntOrNull(apiResourceData.id);
            if (id2 == null) {
                return null;
            }
            id = id2.intValue();
            // Priority is mapped from the raw attribute by BatchTier's own lookup before the
            // orderable search starts.
            BatchTier priority = BatchTier.Companion.fromValue(apiResourceData.attributes.priority);
            // Linear search that stops at the first candidate whose id equals the orderable
            // relationship's parsed id. With duplicate ids the earliest wins; with no
            // relationship, no data, a null id or a non-numeric id nothing matches and orderable
            // stays null.
            Iterator<ReservationOrderable> it = orderables.iterator();
            ReservationOrderable orderable = null;
            while (it.hasNext()) {
                ReservationOrderable candidate = it.next();
                boolean matches = false;
                // The relationship chain is re-read for each candidate, but its result is the same
                // every time; only candidate.id varies between iterations.
                ReservationOrderRelationships reservationOrderRelationships = apiResourceData.relationships;
                if (reservationOrderRelationships != null) {
                    APIResource orderableResource = reservationOrderRelationships.orderable;
                    if (orderableResource != null) {
                        PartialResourceData partialResourceData = (PartialResourceData) orderableResource.data;
                        if (partialResourceData != null && partialResourceData.id != null) {
                            Integer orderableId = StringsKt.toIntOrNull(partialResourceData.id);
                            if (orderableId != null && orderableId.intValue() == candidate.id) {
                                matches = true;
                            }
                        }
                    }
                }
                if (matches) {
                    orderable = candidate;
                    break;
                }
            }
            // Plain attributes are copied across unchanged; status and priority are the only ones
            // the constructor insists on.
            String batchId = apiResourceData.attributes.batchId;
            Integer partyId = apiResourceData.attributes.partyId;
            Integer number = apiResourceData.attributes.number;
            ReservationOrderStatus status = apiResourceData.attributes.status;
            int quantity = apiResourceData.attributes.quantity;
            ReservationOrderRelationships relationships = apiResourceData.relationships;
            APIResource ticketResource;
            PartialResourceData ticketData;
            String relatedType;
            // Walks relationships, then ticket, then its data, with a null check at each step, and
            // keeps only the related type string.
            if (relationships != null && (ticketResource = relationships.ticket) != null && (ticketData = (PartialResourceData) ticketResource.data) != null) {
                relatedType = ticketData.type;
            } else {
                relatedType = null;
            }
            // The ticket id is parsed only when that type equals "ticket"; any other type or a
            // broken chain leaves it null. Example: type "ticket" with id "15" gives ticketId 15,
            // while a non-numeric id gives null.
            Integer id5 = Intrinsics.areEqual(relatedType, "ticket") ? StringsKt.toIntOrNull(apiResourceData.relationships.ticket.data.id) : null;
            ReservationOrderAttributes reservationOrderAttributes = apiResourceData.attributes;
            // Argument order follows the public constructor: the parsed ticket id goes in the
            // ticketId slot, and dates, prices and payment fields come straight from the
            // attributes.
            return new ReservationOrder(id,
                    batchId, partyId, number, status, quantity, orderable, priority, id5,
                    reservationOrderAttributes.createdAt, reservationOrderAttributes.expireAt,
                    reservationOrderAttributes.price, reservationOrderAttributes.fee,
                    reservationOrderAttributes.konbiniPaymentFee,
                    reservationOrderAttributes.voucherUrl,
                    reservationOrderAttributes.paymentMethodType,
                    reservationOrderAttributes.paymentMethodId,
                    reservationOrderAttributes.stripePaymentIntentId,
                    reservationOrderAttributes.stripePaymentIntentClientSecret);
        }

        /**
         * Builds a single order from a response whose data is one entry. It first turns the
         * included list into orderables, then hands data and orderables to fromApiData, so the
         * result can be null.
         */
        public final ReservationOrder fromResource(APIResource<com.solbevia.fespli.api.APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta> apiResource) {
            List<ReservationIncludedData> list = apiResource.included;
            List<ReservationOrderable> orderables = null;
            if (list != null) {
                orderables = new ArrayList<>();
                for (ReservationIncludedData includedData : list) {
                    ReservationOrderable orderable;
                    // Only included entries of the orderable data type are converted. The full
                    // included list goes along so fromData can resolve what the orderable refers
                    // to, and entries it maps to null are dropped.
                    if (includedData instanceof ReservationOrderableData) {
                        orderable = ReservationOrderable.Companion.fromData((ReservationOrderableData) includedData, apiResource.included);
                    } else {
                        orderable = null;
                    }
                    if (orderable != null) {
                        orderables.add(orderable);
                    }
                }
            }
            // A missing included section becomes Kotlin's shared empty list, so fromApiData gets a
            // non-null list to iterate in both branches.
            if (orderables == null) {
                orderables = (List) EmptyList.INSTANCE;
            }
            // Returns null when the single entry's id is not numeric.
            return fromApiData(apiResource.data, orderables);
        }

        /**
         * Same as fromResource, but for a response carrying a list of entries. Orderables are
         * built once from the shared included list and reused for every entry.
         */
        public final List<ReservationOrder> fromResourceList(APIResource<List<com.solbevia.fespli.api.APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta> apiResource) {
            List<ReservationIncludedData> list = apiResource.included;
            List<ReservationOrderable> orderables;
            if (list == null) {
                orderables = null;
            } else {
                orderables = new ArrayList<>();
                for (ReservationIncludedData includedData : list) {
                    ReservationOrderable orderable;
                    if (includedData instanceof ReservationOrderableData) {
                        orderable = ReservationOrderable.Companion.fromData((ReservationOrderableData) includedData, apiResource.included);
                    } else {
                        orderable = null;
                    }
                    if (orderable != null) {
                        orderables.add(orderable);
                    }
                }
            }
            // As in fromResource, no included section means no orderable can match, and each order
            // keeps a null orderable.
            if (orderables == null) {
                orderables = (List) EmptyList.INSTANCE;
            }
            List<APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships>> list3 = apiResource.data;
            ArrayList<ReservationOrder> reservationOrders = new ArrayList<>();
            // Entries are converted in response order. Any entry fromApiData rejects is skipped,
            // so the result can be shorter than the input, and it is empty for an empty data list.
            for (APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships> resourceData : list3) {
                ReservationOrder reservationOrder = ReservationOrder.Companion.fromApiData(resourceData, orderables);
                if (reservationOrder != null) {
                    reservationOrders.add(reservationOrder);
                }
            }
            // A new mutable list on every call, so callers can modify it freely.
            return reservationOrders;
        }

        /**
         * No-argument constructor; the static Companion field uses the marker constructor instead.
         */
        public Companion() {
        }

        /**
         * Returns the shared generated serializer used wherever a KSerializer for this type is
         * requested.
         */
        public final KSerializer<ReservationOrder> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the display tags: at most one status tag chosen by the status ordinal, then a count
     * tag when quantity exceeds 1. Labels come from string resources looked up by name. When a
     * lookup returns null, the resource name itself becomes the label, so a missing resource shows
     * the raw key instead of failing.
     */
    public final List<Tag> buildTags(Context context) {
        List tags = new ArrayList();
        String str = null;
        //パスのステータス
        // Status ordinals: 5 lost, 6 applied, 11 awaiting payment, 12 payment processing
        switch (status.ordinal()) {
            // Each status tag passes the resource name as its fifth Tag argument whether or not
            // the lookup succeeded; only the fourth argument, the label, can vary by locale.
            case 6: {
                String applied = ViewUtils.getStringByName(context, "applied");
                tags.add(new Tag(0, 1, 0, applied == null ? "applied" : applied, "applied", null, null));
                break;
            }
            // Awaiting payment splits on isExpired: past expireAt shows expired, otherwise
            // waiting_for_payment. An order with no expireAt never shows expired, and ordinals
            // other than the four handled here add no status tag.
            case 11:
                if (isExpired()) {
                    String expired = ViewUtils.getStringByName(context, "expired");
                    tags.add(new Tag(0, 1, 0, expired == null ? "expired" : expired, "expired", null, null));
                } else {
                    String waiting = ViewUtils.getStringByName(context, "waiting_for_payment");
                    tags.add(new Tag(0, 1, 0, waiting == null ? "waiting_for_payment" : waiting, "waiting_for_payment", null, null));
                }
                break;
            case 5: {
                String lose = ViewUtils.getStringByName(context, "lose");
                tags.add(new Tag(0, 1, 0, lose == null ? "lose" : lose, "lose", null, null));
                break;
            }
            case 12: {
                String processing = ViewUtils.getStringByName(context, "payment_processing");
                tags.add(new Tag(0, 1, 0, processing == null ? "payment_processing" : processing, "payment_processing", null, null));
                break;
            }
        }
        //枚数
        if (this.quantity > 1) {
            // Example: quantity 3 adds a tag whose text is pass_count_tag_format formatted with
            // the single argument 3, while quantity 1 or 0 adds nothing. A missing format resource
            // leaves an empty format string, and the last two Tag arguments are the null held in
            // str.
            int i = this.quantity;
            String countFormat = ViewUtils.getStringByName(context, "pass_count_tag_format");
            tags.add(new Tag(0, 1, 0, FormatKt.format(new Object[]{Integer.valueOf(i)}, 1, countFormat == null ? "" : countFormat, "format(format, *args)"), "count", str, str));
        }
        // Holds zero, one or two tags, status first.
        return tags;
    }

    /**
     * True only when expireAt is set and strictly earlier than the current time; an order expiring
     * exactly now, or with no expiry, is not expired. The answer depends on the clock at call
     * time, so repeated calls can differ.
     */
    public final boolean isExpired() {
        if ((this.expireAt != null) && this.expireAt.compareTo(new Date()) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order CREATOR reads back. Nullable Integers, the orderable and
     * paymentMethodType get a leading 1 or 0 flag; strings are written directly because Parcel
     * strings carry null; enums travel by name().
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.batchId);
        // Pattern used for each nullable Integer: 0 alone for null, or 1 followed by the unboxed
        // value.
        Integer num = this.partyId;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num);
        }
        Integer num2 = this.number;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num2.intValue());
        }
        // Restored with valueOf on the reading side, which throws if the name no longer matches a
        // constant.
        out.writeString(this.status.name());
        out.writeInt(this.quantity);
        // orderable and priority write themselves inline through their own writeToParcel, so their
        // own CREATORs must read them at exactly this point.
        ReservationOrderable reservationOrderable = this.orderable;
        if (reservationOrderable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            reservationOrderable.writeToParcel(out, flags);
        }
        this.priority.writeToParcel(out, flags);
        Integer num3 = this.ticketId;
        if (num3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num3);
        }
        // Dates go through Java serialization, which records null without a presence flag.
        out.writeSerializable(this.createdAt);
        out.writeSerializable(this.expireAt);
        Integer num4 = this.price;
        if (num4 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num4);
        }
        Integer num5 = this.fee;
        if (num5 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num5.intValue());
        }
        Integer num6 = this.konbiniPaymentFee;
        if (num6 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num6.intValue());
        }
        out.writeString(this.voucherUrl);

        // Unlike status, this enum may be null, hence the flag before its name.
        if (this.paymentMethodType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.paymentMethodType.name());
        }
        // The three trailing strings have no flags because writeString handles null itself.
        out.writeString(paymentMethodId);
        out.writeString(stripePaymentIntentId);
        out.writeString(stripePaymentIntentClientSecret);
    }


    /**
     * Value equality over all 19 fields, returning false at the first difference; enums are
     * compared by identity and everything else with null-tolerant equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationOrder)) {
            return false;
        }
        ReservationOrder reservationOrder = (ReservationOrder) other;
        if (this.id != reservationOrder.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batchId, reservationOrder.batchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partyId, reservationOrder.partyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, reservationOrder.number)) {
            return false;
        }
        if (this.status != reservationOrder.status) {
            return false;
        }
        if (this.quantity != reservationOrder.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderable, reservationOrder.orderable)) {
            return false;
        }
        if (this.priority != reservationOrder.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, reservationOrder.ticketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, reservationOrder.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAt, reservationOrder.expireAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, reservationOrder.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, reservationOrder.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.konbiniPaymentFee, reservationOrder.konbiniPaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherUrl, reservationOrder.voucherUrl)) {
            return false;
        }
        if (this.paymentMethodType != reservationOrder.paymentMethodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodId, reservationOrder.paymentMethodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripePaymentIntentId, reservationOrder.stripePaymentIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripePaymentIntentClientSecret, reservationOrder.stripePaymentIntentClientSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier accumulation over the same fields, in the same order, as equals,
        // with null fields adding 0; int overflow simply wraps. Example start: id 5 and a null
        // batchId give (5*31 + 0)*31 = 4805 before partyId is added.
        int result = this.id * 31;
        String str = this.batchId;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.partyId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.number;
        // status and priority are added without null checks because both are required fields.
        int hashCode3 = (((((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31) + this.status.hashCode()) * 31) + this.quantity) * 31;
        ReservationOrderable reservationOrderable = this.orderable;
        int hashCode4 = (((hashCode3 + (reservationOrderable == null ? 0 : reservationOrderable.hashCode())) * 31) + this.priority.hashCode()) * 31;
        Integer num3 = this.ticketId;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Date date = this.createdAt;
        int hashCode6 = (hashCode5 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.expireAt;
        int hashCode7 = (hashCode6 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Integer num4 = this.price;
        int hashCode8 = (hashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.fee;
        int hashCode9 = (hashCode8 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.konbiniPaymentFee;
        int hashCode10 = (hashCode9 + (num6 == null ? 0 : num6.hashCode())) * 31;
        String str2 = this.voucherUrl;
        int hashCode11 = (hashCode10 + (str2 == null ? 0 : str2.hashCode())) * 31;

        PaymentMethodType paymentMethodType2 = this.paymentMethodType;
        int hashCode12 = (hashCode11 + (paymentMethodType2 == null ? 0 : paymentMethodType2.hashCode())) * 31;
        String str3 = this.paymentMethodId;
        int hashCode13 = (hashCode12 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.stripePaymentIntentId;
        int hashCode14 = (hashCode13 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.stripePaymentIntentClientSecret;
        // The last field is added without a final multiplication by 31.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode14 + i;
    }

    /**
     * Lists all 19 fields in serial element order.
     */
    @Override
    public String toString() {
        return "ReservationOrder(id=" + this.id + ", batchId=" + this.batchId + ", partyId=" + this.partyId + ", number=" + this.number + ", status=" + this.status + ", quantity=" + this.quantity + ", orderable=" + this.orderable + ", priority=" + this.priority + ", ticketId=" + this.ticketId + ", createdAt=" + this.createdAt + ", expireAt=" + this.expireAt + ", price=" + this.price + ", fee=" + this.fee + ", konbiniPaymentFee=" + this.konbiniPaymentFee + ", voucherUrl=" + this.voucherUrl + ", paymentMethodType=" + this.paymentMethodType + ", paymentMethodId=" + this.paymentMethodId + ", stripePaymentIntentId=" + this.stripePaymentIntentId + ", stripePaymentIntentClientSecret=" + this.stripePaymentIntentClientSecret + ')';
    }

    /**
     * Generated kotlinx.serialization serializer. Each field's element index (0 for id through 18
     * for stripePaymentIntentClientSecret) is shared by the descriptor, childSerializers,
     * deserialize, serialize and the seen-mask constructor, so adding or reordering a field means
     * changing all of them together.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrder> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below, which passes INSTANCE in; INSTANCE is declared
         * first, so it is already assigned when the block runs.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order. id, status, quantity and priority use
            // non-null serializers, and all others are wrapped as nullable, including element 8,
            // which must be present but may be null.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ReservationOrderStatus.$serializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ReservationOrderable.$serializer.INSTANCE), new EnumSerializer("com.solbevia.fespli.model.ReservationOrderPriority", BatchTier.values()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentMethodType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Decodes either sequentially, when the format promises every element in index order, or
         * element by element until DECODE_DONE, recording each decoded index in seen. The
         * constructor then checks the required bits and nulls absent optional fields.
         */
        @Override
        public ReservationOrder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            int id = 0;
            String batchId = null;
            Integer partyId = null;
            Integer number = null;
            ReservationOrderStatus status = null;
            int quantity = 0;
            ReservationOrderable orderable = null;
            BatchTier priority = null;
            Integer ticketId = null;
            Date createdAt = null;
            Date expireAt = null;
            Integer price = null;
            Integer fee = null;
            Integer konbiniPaymentFee = null;
            String voucherUrl = null;
            PaymentMethodType paymentMethodType = null;
            String paymentMethodId = null;
            String stripePaymentIntentId = null;
            String stripePaymentIntentClientSecret = null;
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeIntElement(serialDescriptor, 0);
                batchId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                partyId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                number = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
                status = beginStructure.decodeSerializableElement(serialDescriptor, 4, ReservationOrderStatus.$serializer.INSTANCE, null);
                quantity = beginStructure.decodeIntElement(serialDescriptor, 5);
                orderable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, ReservationOrderable.$serializer.INSTANCE, null);
                priority = (BatchTier) beginStructure.decodeSerializableElement(serialDescriptor, 7, new EnumSerializer("com.solbevia.fespli.model.ReservationOrderPriority", BatchTier.values()), null);
                ticketId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
                createdAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DateSerializer.INSTANCE, null);
                expireAt = (Date) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, DateSerializer.INSTANCE, null);
                price = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, null);
                fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, null);
                voucherUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
                paymentMethodType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, PaymentMethodType.$serializer.INSTANCE, null);
                paymentMethodId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
                stripePaymentIntentId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
                stripePaymentIntentClientSecret = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, null);
                // The sequential path has read all 19 elements, so seen becomes 524287, which is
                // 2^19 - 1 with every bit set.
                seen = 524287;
            } else {
                // In the indexed path elements may arrive in any order or be absent. Each case
                // passes the current value as the previous one and sets bit 1 << index. Example:
                // receiving only id, status, quantity, priority and ticketId leaves seen at 433
                // and every optional field null.
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            z = false;
                            break;
                        case 0:
                            id = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            batchId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, batchId);
                            seen |= 2;
                            break;
                        case 2:
                            partyId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, partyId);
                            seen |= 4;
                            break;
                        case 3:
                            number = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, number);
                            seen |= 8;
                            break;
                        case 4:
                            status = beginStructure.decodeSerializableElement(serialDescriptor, 4, ReservationOrderStatus.$serializer.INSTANCE, status);
                            seen |= 16;
                            break;
                        case 5:
                            quantity = beginStructure.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            orderable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, ReservationOrderable.$serializer.INSTANCE, orderable);
                            seen |= 64;
                            break;
                        case 7:
                            priority = beginStructure.decodeSerializableElement(serialDescriptor, 7, new EnumSerializer("com.solbevia.fespli.model.ReservationOrderPriority", BatchTier.values()), priority);
                            seen |= 128;
                            break;
                        case 8:
                            ticketId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, ticketId);
                            seen |= 256;
                            break;
                        case 9:
                            createdAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DateSerializer.INSTANCE, createdAt);
                            seen |= 512;
                            break;
                        case 10:
                            expireAt = (Date) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, DateSerializer.INSTANCE, expireAt);
                            seen |= 1024;
                            break;
                        case 11:
                            price = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, price);
                            seen |= 2048;
                            break;
                        case 12:
                            fee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, fee);
                            seen |= 4096;
                            break;
                        case 13:
                            konbiniPaymentFee = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen |= 8192;
                            break;
                        case 14:
                            voucherUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, voucherUrl);
                            seen |= 16384;
                            break;
                        case 15:
                            paymentMethodType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, PaymentMethodType.$serializer.INSTANCE, paymentMethodType);
                            seen |= 32768;
                            break;
                        case 16:
                            paymentMethodId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, paymentMethodId);
                            seen |= 65536;
                            break;
                        case 17:
                            stripePaymentIntentId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, stripePaymentIntentId);
                            seen |= 131072;
                            break;
                        case 18:
                            stripePaymentIntentClientSecret = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, stripePaymentIntentClientSecret);
                            seen |= 262144;
                            break;
                        // An index outside 0 to 18 from the decoder aborts decoding with an
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure from the
            // constructor comes after all input was consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ReservationOrder(seen, id, batchId, partyId, number, status, quantity, orderable, priority, ticketId, createdAt, expireAt, price, fee, konbiniPaymentFee, voucherUrl, paymentMethodType, paymentMethodId, stripePaymentIntentId, stripePaymentIntentClientSecret);
        }

        /**
         * Required elements are always written. Each optional element is written only when it is
         * non-null or the format asks to encode defaults, so a null optional field is omitted
         * otherwise.
         */
        @Override
        public void serialize(Encoder encoder, ReservationOrder reservationOrder) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reservationOrder, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, reservationOrder.id);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || reservationOrder.batchId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, reservationOrder.batchId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || reservationOrder.partyId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, reservationOrder.partyId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || reservationOrder.number != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, reservationOrder.number);
            }
            // status and quantity have no presence test because both are required elements.
            output.encodeSerializableElement(serialDesc, 4, ReservationOrderStatus.$serializer.INSTANCE, reservationOrder.status);
            output.encodeIntElement(serialDesc, 5, reservationOrder.quantity);
            if (output.shouldEncodeElementDefault(serialDesc, 6) || reservationOrder.orderable != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, ReservationOrderable.$serializer.INSTANCE, reservationOrder.orderable);
            }
            // priority is encoded with a fresh EnumSerializer over BatchTier values under the
            // serial name ReservationOrderPriority, matching how childSerializers and deserialize
            // handle it.
            output.encodeSerializableElement(serialDesc, 7, new EnumSerializer("com.solbevia.fespli.model.ReservationOrderPriority", BatchTier.values()), reservationOrder.priority);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // ticketId has no presence test because it is a required element; a null value is
            // written as an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 8, intSerializer, reservationOrder.ticketId);
            if (output.shouldEncodeElementDefault(serialDesc, 9) || reservationOrder.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, DateSerializer.INSTANCE, reservationOrder.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || reservationOrder.expireAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, DateSerializer.INSTANCE, reservationOrder.expireAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || reservationOrder.price != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, intSerializer, reservationOrder.price);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || reservationOrder.fee != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, intSerializer, reservationOrder.fee);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || reservationOrder.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, intSerializer, reservationOrder.konbiniPaymentFee);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            if (output.shouldEncodeElementDefault(serialDesc, 14) || reservationOrder.voucherUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, stringSerializer, reservationOrder.voucherUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || reservationOrder.paymentMethodType != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, PaymentMethodType.$serializer.INSTANCE, reservationOrder.paymentMethodType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || reservationOrder.paymentMethodId != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, stringSerializer, reservationOrder.paymentMethodId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || reservationOrder.stripePaymentIntentId != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, stringSerializer, reservationOrder.stripePaymentIntentId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 18) || reservationOrder.stripePaymentIntentClientSecret != null) {
                output.encodeNullableSerializableElement(serialDesc, 18, stringSerializer, reservationOrder.stripePaymentIntentClientSecret);
            }
            output.endStructure(serialDesc);
        }

        /**
         * The class has no type parameters, so the interface default is used.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Registers the 19 elements in index order with their serial names and optional flags.
            // Only created_at and expire_at differ from the field names, so encoded data must use
            // those keys for the two dates.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ReservationOrder", INSTANCE, 19);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("batchId", true);
            pluginGeneratedSerialDescriptor.addElement("partyId", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("orderable", true);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            // Flagging ticketId as not optional is what puts bit 256 into the 433 mask checked by
            // the seen-mask constructor.
            pluginGeneratedSerialDescriptor.addElement("ticketId", false);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("expire_at", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("fee", true);
            pluginGeneratedSerialDescriptor.addElement("konbiniPaymentFee", true);
            pluginGeneratedSerialDescriptor.addElement("voucherUrl", true);
            pluginGeneratedSerialDescriptor.addElement("paymentMethodType", true);
            pluginGeneratedSerialDescriptor.addElement("paymentMethodId", true);
            pluginGeneratedSerialDescriptor.addElement("stripePaymentIntentId", true);
            pluginGeneratedSerialDescriptor.addElement("stripePaymentIntentClientSecret", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Getters for Kotlin-style property access; the fields themselves are public as well.
     */
    public final ReservationOrderable getOrderable() {
        return this.orderable;
    }

    public final ReservationOrderStatus getStatus() {
        return this.status;
    }
}
