package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class EgCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // w is the end position of this object's data.
        int w = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        DgData dgData = null;
        DgData dgData2 = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The field id is the header's low 16 bits; the full header still goes to the reader.
            // A repeated id overwrites the earlier value, and a missing one stays null.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    dgData = SafeParcelReader.createParcelable(parcel, readInt, DgData.CREATOR);
                    break;
                case 7:
                    dgData2 = SafeParcelReader.createParcelable(parcel, readInt, DgData.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields don't break decoding.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than w.
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new CalendarEventParcel(str, str2, str3, str4, str5, dgData, dgData2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CalendarEventParcel[i];
    }
}
