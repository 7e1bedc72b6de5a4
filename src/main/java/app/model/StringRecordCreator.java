package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
/**
 * Field ids 2 to 8 map to title, subtitle, body, footer, note, link and extra, the same ids
 * StringRecord writes.
 */
public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Reads until the end position returned by beginHeader. The char cast keeps the low 16
        // bits of each header, which hold the field id.
        while (parcel.dataPosition() < validateObjectHeader) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 2:
                    str7 = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    str6 = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    str5 = SafeParcelReader.createString(parcel, i);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, i);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, i);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, i);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, i);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields missing from the parcel stay null.
        return new StringRecord(str7, str6, str5, str4, str3, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringRecord[i];
    }
}
