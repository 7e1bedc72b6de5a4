// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ViewportState from the safe-parcel fields its writeToParcel writes.
 */
public final class ViewportStateCreator implements Parcelable.Creator<ViewportState> {
    @Override
    public ViewportState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int f2 = 0;
        int f3 = 0;
        int f4 = 0;
        int f5 = 0;
        int f6 = 0;
        int f7 = 0;
        boolean f8 = false;
        String f9 = null;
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
                    f5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    f6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    f7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    f8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    f9 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ViewportState(f2, f3, f4, f5, f6, f7, f8, f9);
    }

    @Override
    public ViewportState[] newArray(int size) {
        return new ViewportState[size];
    }
}
