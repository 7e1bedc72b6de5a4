/*
 * Rebuilds a StringRecord from a SafeParcel stream. It reads field headers until it reaches the
 * end position given by the object header, keeping each string by its id.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String extra = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String link = null;
        String note = null;
        String footer = null;
        String body = null;
        String subtitle = null;
        String title = null;
        // Fields may arrive in any order, and any id missing from the stream leaves its string
        // null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int i = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header, which hold the field id;
            // createString is given the full header so it can find the length.
            switch ((char) i) {
                case 2:
                    title = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    subtitle = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    body = SafeParcelReader.createString(parcel, i);
                    break;
                case 5:
                    footer = SafeParcelReader.createString(parcel, i);
                    break;
                case 6:
                    note = SafeParcelReader.createString(parcel, i);
                    break;
                case 7:
                    link = SafeParcelReader.createString(parcel, i);
                    break;
                case 8:
                    extra = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    // Unknown ids are skipped by their stated size, so data written with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StringRecord(title, subtitle, body, footer, note, link, extra);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringRecord[i];
    }
}
