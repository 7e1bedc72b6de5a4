// Stand-in for an ML Kit barcode safe-parcel record (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedRecordData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedRecordData> CREATOR = new ViewportCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long time;

    public TimedRecordData(int first, int second, int third, int fourth, long time) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeInt(parcel, 3, this.third);
        SafeParcelWriter.writeInt(parcel, 4, this.fourth);
        SafeParcelWriter.writeLong(parcel, 5, this.time);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
