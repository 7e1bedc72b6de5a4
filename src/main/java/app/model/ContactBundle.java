/*
 * Immutable holder for one contact record, two strings, and arrays of phone, email and note
 * entries plus string tags, written in safe-parcel form. writeToParcel wraps the seven fields in
 * one object header with ids 1 to 7, so any change to those ids must be matched on the reading
 * side behind CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
public final class ContactBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ContactBundle> CREATOR = new FgCreator();
    public final ContactInfo contact;
    public final String primary;
    public final String secondary;
    public final PhoneEntry[] phones;
    public final EmailEntry[] emails;
    public final String[] tags;
    public final NoteEntry[] notes;

    public ContactBundle(ContactInfo contactInfo, String primary, String secondary, PhoneEntry[] phoneInfoArr, EmailEntry[] emailInfoArr, String[] strArr, NoteEntry[] noteInfoArr) {
        this.contact = contactInfo;
        this.primary = primary;
        this.secondary = secondary;
        this.phones = phoneInfoArr;
        this.emails = emailInfoArr;
        this.tags = strArr;
        this.notes = noteInfoArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the header, and finishObjectHeader later fills in the
        // object's total size there.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null field is left out entirely instead of being written as a
        // null marker, so the reader sees that id as absent.
        SafeParcelWriter.writeParcelable(parcel, 1, this.contact, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.primary, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondary, false);
        // A typed array passes the flags value i on to each element's own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.phones, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, i, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.tags, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.notes, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
