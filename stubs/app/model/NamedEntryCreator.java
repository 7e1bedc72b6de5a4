// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a NamedEntry from the safe-parcel fields its writeToParcel writes.
 */
public final class NamedEntryCreator implements Parcelable.Creator<NamedEntry> {
    @Override
    public NamedEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String f2 = null;
        String f3 = null;
        int f4 = 0;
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
                    f4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedEntry(f2, f3, f4);
    }

    @Override
    public NamedEntry[] newArray(int size) {
        return new NamedEntry[size];
    }
}
