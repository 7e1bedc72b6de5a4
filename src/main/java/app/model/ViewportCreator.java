package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class ViewportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int f1 = 0;
        int f2 = 0;
        int f3 = 0;
        int f4 = 0;
        long f5 = 0L;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001': f1 = SafeParcelReader.readInt(parcel, field); break;
                case '\u0002': f2 = SafeParcelReader.readInt(parcel, field); break;
                case '\u0003': f3 = SafeParcelReader.readInt(parcel, field); break;
                case '\u0004': f4 = SafeParcelReader.readInt(parcel, field); break;
                case '\u0005': f5 = SafeParcelReader.readLong(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimedRecordData(f1, f2, f3, f4, f5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedRecordData[size];
    }
}
