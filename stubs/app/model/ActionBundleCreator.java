// Stand-in for an ML Kit barcode safe-parcel creator (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ActionBundle from the safe-parcel fields its writeToParcel writes.
 */
public final class ActionBundleCreator implements Parcelable.Creator<ActionBundle> {
    @Override
    public ActionBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String f2 = null;
        String f3 = null;
        String f4 = null;
        String f5 = null;
        String f6 = null;
        ViewportState f7 = null;
        ViewportState f8 = null;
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
                    f7 = SafeParcelReader.createParcelable(parcel, header, ViewportState.CREATOR);
                    break;
                case 8:
                    f8 = SafeParcelReader.createParcelable(parcel, header, ViewportState.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActionBundle(f2, f3, f4, f5, f6, f7, f8);
    }

    @Override
    public ActionBundle[] newArray(int size) {
        return new ActionBundle[size];
    }
}
