/*
 * Reads a KeyValueRecord from a safe parcel, taking field 1 as the key and field 2 as the value.
 * Other ids are skipped using their encoded size, and a missing field stays null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's bytes stop, and the loop reads field records only up to
        // that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading finished exactly at end before the record is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new KeyValueRecord(key, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new KeyValueRecord[i];
    }
}
