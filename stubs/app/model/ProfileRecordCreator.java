// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ProfileRecord from the safe-parcel fields its writeToParcel writes.
 */
public final class ProfileRecordCreator implements Parcelable.Creator<ProfileRecord> {
    @Override
    public ProfileRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String f2 = null;
        String f3 = null;
        String f4 = null;
        String f5 = null;
        String f6 = null;
        String f7 = null;
        String f8 = null;
        String f9 = null;
        String f10 = null;
        String f11 = null;
        String f12 = null;
        String f13 = null;
        String f14 = null;
        String f15 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    f2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    f3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    f4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    f5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    f6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    f7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    f8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    f9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    f10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    f11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    f12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    f13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    f14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    f15 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProfileRecord(f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15);
    }

    @Override
    public ProfileRecord[] newArray(int size) {
        return new ProfileRecord[size];
    }
}
