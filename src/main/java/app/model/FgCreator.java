/*
 * Rebuilds a ContactBundle from a SafeParcel-format Parcel with the same header loop as EgCreator:
 * id 1 is a ContactInfo, 2 and 3 are strings, 4, 5 and 7 are typed arrays read with the
 * PhoneEntry, EmailEntry and NoteEntry creators, and 6 is a String array. Unknown ids are skipped,
 * absent ones stay null, and ensureAtEnd checks that reading stopped at the end position from the
 * header.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class FgCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // w is the end position of this object's data; the loop reads field headers until it is
        // reached.
        int w = SafeParcelReader.validateObjectHeader(parcel);
        ContactInfo contactInfo = null;
        String primary = null;
        String secondary = null;
        PhoneEntry[] kgDataArr = null;
        EmailEntry[] hgDataArr = null;
        String[] strArr = null;
        NoteEntry[] cgDataArr = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    contactInfo = SafeParcelReader.createParcelable(parcel, readInt, ContactInfo.CREATOR);
                    break;
                case 2:
                    primary = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    secondary = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    kgDataArr = SafeParcelReader.createTypedArray(parcel, readInt, PhoneEntry.CREATOR);
                    break;
                case 5:
                    hgDataArr = SafeParcelReader.createTypedArray(parcel, readInt, EmailEntry.CREATOR);
                    break;
                case 6:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 7:
                    cgDataArr = SafeParcelReader.createTypedArray(parcel, readInt, NoteEntry.CREATOR);
                    break;
                default:
                    // Skipping by the size in the header keeps the loop aligned on the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new ContactBundle(contactInfo, primary, secondary, kgDataArr, hgDataArr, strArr, cgDataArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ContactBundle[i];
    }
}
