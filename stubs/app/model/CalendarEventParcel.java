// Stand-in for an ML Kit barcode safe-parcel record (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CalendarEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CalendarEventParcel> CREATOR = new EgCreator();
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final DgData start;
    public final DgData end;

    public CalendarEventParcel(String summary, String description, String location, String organizer, String status, DgData start, DgData end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.summary, false);
        SafeParcelWriter.writeString(parcel, 2, this.description, false);
        SafeParcelWriter.writeString(parcel, 3, this.location, false);
        SafeParcelWriter.writeString(parcel, 4, this.organizer, false);
        SafeParcelWriter.writeString(parcel, 5, this.status, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.start, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.end, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
