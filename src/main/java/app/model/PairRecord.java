/*
 * Parcelable pair of two strings written as safe-parcel fields 2 and 3.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class PairRecord extends AbstractSafeParcelable {
    public String first;
    public String second;

    /**
     * Leaves both strings null, and a null string is left out of the parcel when written.
     */
    public PairRecord() {}
    public PairRecord(String first, String second) {
        this.first = first; this.second = second;
    }

    public static final Parcelable.Creator<PairRecord> CREATOR = new PairRecordCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        // Ids start at 2, not 1, and the creator must read the same ids.
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }
}
