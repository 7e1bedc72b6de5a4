/*
 * Parcelable pair of a version number and a label, written in SafeParcel format with the int under
 * field id 2 and the string under id 3.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new StringIntCreator();
    public String label;
    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        int version = this.version;
        // This header is written by hand: 262146 is 4 × 65536 + 2, a 4-byte value for field id 2.
        // No field 1 is written.
        parcel.writeInt(262146);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public VersionInfo() {
    }

    public VersionInfo(int i, String str) {
        this.version = i;
        this.label = str;
    }
}
