/*
 * Reads a NamePair from a safe parcel. Field ids 1 and 2 fill its two strings, any other id is
 * skipped, and a missing id leaves its string null. newArray supplies correctly typed NamePair
 * arrays for Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class ParcelCreatorStub implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the read stopped exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamePair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamePair[i];
    }
}
