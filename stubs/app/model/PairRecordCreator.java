// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PairRecord from the safe-parcel fields its writeToParcel writes.
 */
public final class PairRecordCreator implements Parcelable.Creator<PairRecord> {
    @Override
    public PairRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String f2 = null;
        String f3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    f2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    f3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairRecord(f2, f3);
    }

    @Override
    public PairRecord[] newArray(int size) {
        return new PairRecord[size];
    }
}
