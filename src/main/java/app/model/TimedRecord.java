/*
 * Serializes four ints and one millisecond timestamp as a SafeParcel object with ids 2 through 6,
 * each written inline as a header int followed by the value. No no-argument constructor exists, so
 * every value is supplied at construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class TimedRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new CartItem2();
    public int id;
    public int code;
    public int kind;
    public long timestampMillis;
    public int priority;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        int val1 = this.id;
        // 262146 = 4 × 65536 + 2: id 2 with a 4-byte int; each later header raises the id by one.
        parcel.writeInt(262146);
        parcel.writeInt(val1);
        int val2 = this.code;
        parcel.writeInt(262147);
        parcel.writeInt(val2);
        int val3 = this.kind;
        parcel.writeInt(262148);
        parcel.writeInt(val3);
        long val4 = this.timestampMillis;
        // 524293 = 8 × 65536 + 5: id 5 with an 8-byte long.
        parcel.writeInt(524293);
        parcel.writeLong(val4);
        int val5 = this.priority;
        parcel.writeInt(262150);
        parcel.writeInt(val5);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public TimedRecord(int id, int code, int kind, long timestampMillis, int priority) {
        this.id = id;
        this.code = code;
        this.kind = kind;
        this.timestampMillis = timestampMillis;
        this.priority = priority;
    }
}
