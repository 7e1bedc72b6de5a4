/*
 * Turns an API transaction resource into a mutable record of a coin balance change. The
 * constructor parses the id, copies the attributes, replaces a missing title with an empty string
 * and derives a numeric type from the relationship's resource type. equals and hashCode compare
 * all seven fields. toString prints the type through OrderTypes.getOrderTypeNameOrNull.
 */
package unnamed;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CoinTransactionAttributes;
import com.solbevia.fespli.api.CoinTransactionRelathionships;
import com.solbevia.fespli.api.PartialResourceData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CoinTransaction {
    public int id;
    public int delta;
    public Date createdAt;
    public String title;
    public String subtitle;
    public String refNumber;
    /**
     * Holds 1, 2 or 3 as set by the constructor; toString prints these as ORDER, CHECKOUT and
     * EXPIRATION.
     */
    public int type;

    public CoinTransaction(APIResourceData<CoinTransactionAttributes, CoinTransactionRelathionships> resourceData) {
        String nonNullTitle;
        String nonNullSubtitle;
        Intrinsics.checkNotNullParameter(resourceData, "data");
        // A non-numeric id makes Integer.parseInt throw NumberFormatException before any field is
        // set.
        int dataId = Integer.parseInt(resourceData.id);
        CoinTransactionAttributes attrs = resourceData.attributes;
        int delta = attrs.delta;
        Date createdAt = attrs.createdAt;
        String title = attrs.title;
        // Title is kept non-null so that hashCode can call title.hashCode() directly; subtitle and
        // refNumber stay nullable.
        if (title == null) title = "";
        nonNullTitle = title;
        String subtitle = attrs.subtitle;
        nonNullSubtitle = subtitle;
        String refNumber = attrs.refNumber;
        CoinTransactionRelathionships rel = resourceData.relationships;
        // Any link of relationships, resource or data may be missing; any null along the way
        // leaves relTypeStr null.
        String relTypeStr = null;
        if (rel != null) {
            APIResource resource = rel.resource;
            if (resource != null) {
                PartialResourceData data = (PartialResourceData)resource.data;
                if (data != null) relTypeStr = data.type;
            }
        }
        // The default 1 covers a null type, "coin_order" and any unrecognised string; only
        // "checkout" gives 2 and only "coin" gives 3.
        int transactionType = 1;
        if (relTypeStr != null) {
            // The switch on hashCode only picks a candidate branch; the equals call inside that
            // branch confirms the exact string before the type changes.
            switch (relTypeStr.hashCode()) {
                case -1060526048:
                    relTypeStr.equals("coin_order");
                    break;
                case 1536904518:
                    if (!relTypeStr.equals("checkout")) break;
                    transactionType = 2;
                    break;
                case 3059345:
                    if (!relTypeStr.equals("coin")) break;
                    transactionType = 3;
                    break;
            }
        }
        // createdAt must be present: the constructor throws here on null, and hashCode later calls
        // createdAt.hashCode() without a check.
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = dataId;
        this.delta = delta;
        this.createdAt = createdAt;
        this.title = nonNullTitle;
        this.subtitle = nonNullSubtitle;
        this.refNumber = refNumber;
        this.type = transactionType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinTransaction)) {
            return false;
        }
        CoinTransaction o = (CoinTransaction)other;
        if (this.id != o.id) {
            return false;
        }
        if (this.delta != o.delta) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, o.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, o.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNumber, o.refNumber)) {
            return false;
        }
        return this.type == o.type;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; only subtitle and refNumber
        // get a null check, each counting as 0 when null.
        int result = (this.id * 31 + this.delta) * 31 + this.createdAt.hashCode();
        result = (result * 31 + this.title.hashCode()) * 31;
        int sHash = this.subtitle == null ? 0 : this.subtitle.hashCode();
        result = (result + sHash) * 31;
        sHash = this.refNumber == null ? 0 : this.refNumber.hashCode();
        // The type enters the hash through ItemTypeHelper.hashOf rather than as the raw int.
        return (result + sHash) * 31 + ItemTypeHelper.hashOf(this.type);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CoinTransaction(id=");
        sb.append(this.id);
        sb.append(", delta=");
        sb.append(this.delta);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", refNumber=");
        sb.append(this.refNumber);
        sb.append(", type=");
        // A type outside 1 to 3 prints as the text "null" rather than throwing.
        sb.append(OrderTypes.getOrderTypeNameOrNull(this.type));
        sb.append(')');
        return sb.toString();
    }
}
