// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ContactInfo from the safe-parcel fields its writeToParcel writes.
 */
public final class ContactInfoCreator implements Parcelable.Creator<ContactInfo> {
    @Override
    public ContactInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String f1 = null;
        String f2 = null;
        String f3 = null;
        String f4 = null;
        String f5 = null;
        String f6 = null;
        String f7 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    f1 = SafeParcelReader.createString(parcel, header);
                    break;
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
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactInfo(f1, f2, f3, f4, f5, f6, f7);
    }

    @Override
    public ContactInfo[] newArray(int size) {
        return new ContactInfo[size];
    }
}
