/*
 * Rebuilds a CalendarEventParcel from a SafeParcel-format Parcel. createFromParcel reads field
 * headers until the end position given by the object header, maps ids 1 to 5 to strings and 6 and
 * 7 to DgData objects, skips unknown ids, and then checks that reading stopped exactly at that
 * end. Fields that never appear stay null; if an id appears twice, the later value wins.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class EgCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        DgData start = null;
        DgData end = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which the switch treats as the
            // field id; the full header still goes to each reader so it can find the field's
            // length.
            switch ((char) readInt) {
                case 1:
                    summary = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    description = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    location = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    organizer = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    status = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    start = SafeParcelReader.createParcelable(parcel, readInt, DgData.CREATOR);
                    break;
                case 7:
                    end = SafeParcelReader.createParcelable(parcel, readInt, DgData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new CalendarEventParcel(summary, description, location, organizer, status, start, end);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array with i null slots.
        return new CalendarEventParcel[i];
    }
}
