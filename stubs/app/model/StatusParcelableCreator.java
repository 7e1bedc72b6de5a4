// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StatusParcelable from the safe-parcel fields its writeToParcel writes.
 */
public final class StatusParcelableCreator implements Parcelable.Creator<StatusParcelable> {
    @Override
    public StatusParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int f1 = 0;
        boolean f2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    f1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    f2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusParcelable(f1, f2);
    }

    @Override
    public StatusParcelable[] newArray(int size) {
        return new StatusParcelable[size];
    }
}
