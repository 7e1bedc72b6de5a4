/*
 * Holds one checkout record with value equality and Parcelable support. The record is made of an
 * id, a coin quantity, a creation Date, an optional reference string, an orderable and a shop.
 * writeToParcel and the creator must handle the six fields in the same order: id, coinQuantity,
 * createdAt as a Serializable, refNumber, then the orderable's and the shop's own parcel data.
 * Only refNumber may be null; the constructor rejects a null createdAt, orderable or shop.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrderable;

import unnamed.HashCodes;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

public final class Checkout implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Checkout> CREATOR;
    public int id;
    public int coinQuantity;
    public Date createdAt;
    public String refNumber;
    public ShopOrderable orderable;
    public Shop shop;

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNull(parcel, "parcel");
                // Java evaluates the arguments left to right, so the reads happen in exactly the
                // order writeToParcel wrote the fields. The Date cast relies on createdAt having
                // been written with writeSerializable.
                return new Checkout(parcel.readInt(), parcel.readInt(), (Date) parcel.readSerializable(), parcel.readString(),
                        ShopOrderable.CREATOR.createFromParcel(parcel), Shop.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Object[] newArray(int i) {
                return new Checkout[i];
            }
        }
        CREATOR = new ParcelCreator();
    }

    /**
     * createdAt, orderable and shop must be non-null. refNumber may be null, and equals, hashCode
     * and toString all handle that case.
     */
    public Checkout(int id, int coinQuantity, Date createdAt, String refNumber, ShopOrderable orderable, Shop shop) {
        Intrinsics.checkNotNull(createdAt, "createdAt");
        Intrinsics.checkNotNull(orderable, "orderable");
        Intrinsics.checkNotNull(shop, "shop");
        this.id = id;
        this.coinQuantity = coinQuantity;
        this.createdAt = createdAt;
        this.refNumber = refNumber;
        this.orderable = orderable;
        this.shop = shop;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Checkout) {
                Checkout checkout = (Checkout) obj;
                // All six fields must match. areEqual treats two nulls as equal, which matters for
                // refNumber.
                if (this.id == checkout.id && this.coinQuantity == checkout.coinQuantity && Intrinsics.areEqual(this.createdAt, checkout.createdAt) && Intrinsics.areEqual(this.refNumber, checkout.refNumber) && Intrinsics.areEqual(this.orderable, checkout.orderable) && Intrinsics.areEqual(this.shop, checkout.shop)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order. For example, id 2 and
        // coinQuantity 5 give (2*31+5)*31 = 2077, which goes with createdAt into
        // HashCodes.combine.
        int i = (this.id * 31 + this.coinQuantity) * 31;
        int hashCode = HashCodes.combine(this.createdAt, i, 31);
        String str = this.refNumber;
        // A null refNumber contributes 0 to the hash.
        int i2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i3 = (this.orderable.hashCode() + i2) * 31;
        return this.shop.hashCode() + i3;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.of("Checkout(id=");
        sb.append(this.id);
        sb.append(", coinQuantity=");
        sb.append(this.coinQuantity);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", refNumber=");
        sb.append(this.refNumber);
        sb.append(", orderable=");
        sb.append(this.orderable);
        sb.append(", shop=");
        sb.append(this.shop);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeInt(this.coinQuantity);
        // Written as a Serializable so the creator can read it back and cast it to Date.
        parcel.writeSerializable(this.createdAt);
        parcel.writeString(this.refNumber);
        // The nested objects write their fields inline with no type tag, so the creator must call
        // ShopOrderable.CREATOR and then Shop.CREATOR in this same order.
        this.orderable.writeToParcel(parcel, i);
        this.shop.writeToParcel(parcel, i);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
