// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TimedRecord from the safe-parcel fields its writeToParcel writes.
 */
public final class CartItem2 implements Parcelable.Creator<TimedRecord> {
    @Override
    public TimedRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int f2 = 0;
        int f3 = 0;
        int f4 = 0;
        long f5 = 0L;
        int f6 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    f2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    f3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    f4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    f5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    f6 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimedRecord(f2, f3, f4, f5, f6);
    }

    @Override
    public TimedRecord[] newArray(int size) {
        return new TimedRecord[size];
    }
}
