/*
 * Parcelable holder for seven optional strings. They are written in SafeParcel format under field
 * ids 2 to 8 and read back by StringRecordCreator using the same ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class StringRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringRecord> CREATOR = new StringRecordCreator();
    public String extra;
    public String footer;
    public String link;
    public String note;
    public String body;
    public String title;
    public String subtitle;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The ids run title 2, subtitle 3, body 4, footer 5, note 6, link 7 and extra 8. Null
        // fields are omitted, so they come back as null after reading.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.writeString(parcel, 5, this.footer, false);
        SafeParcelWriter.writeString(parcel, 6, this.note, false);
        SafeParcelWriter.writeString(parcel, 7, this.link, false);
        SafeParcelWriter.writeString(parcel, 8, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Leaves every field null; the fields are public and can be set afterwards.
     */
    public StringRecord() {
    }

    /**
     * The parameter order follows the field ids from 2 to 8, matching the call in
     * StringRecordCreator.
     */
    public StringRecord(String title, String subtitle, String body, String footer, String note, String link, String extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.note = note;
        this.link = link;
        this.extra = extra;
    }
}
