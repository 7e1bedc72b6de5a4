package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import q8.ParcelUtils;

public final class ViewportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int f1 = 0;
        int f2 = 0;
        int f3 = 0;
        int f4 = 0;
        long f5 = 0L;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001': f1 = ParcelUtils.readIntField(parcel, field); break;
                case '\u0002': f2 = ParcelUtils.readIntField(parcel, field); break;
                case '\u0003': f3 = ParcelUtils.readIntField(parcel, field); break;
                case '\u0004': f4 = ParcelUtils.readIntField(parcel, field); break;
                case '\u0005': f5 = ParcelUtils.readLongField(parcel, field); break;
                default: ParcelUtils.skipField(parcel, field); break;
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new TimedRecordData(f1, f2, f3, f4, f5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedRecordData[size];
    }
}
