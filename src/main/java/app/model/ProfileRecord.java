/*
 * Parcelable record of fourteen contact-style strings, each written as its own safe-parcel field.
 * The no-arg constructor and the full constructor both build it, and the creator rebuilds it from
 * the ids written here.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ProfileRecord extends AbstractSafeParcelable {
    public String name;
    public String email;
    public String phone;
    public String street;
    public String city;
    public String region;
    public String postalCode;
    public String country;
    public String fax;
    public String mobile;
    public String website;
    public String notes;
    public String label;
    public String tag;

    /**
     * All fields stay null, and every null field is left out when written.
     */
    public ProfileRecord() {}
    /**
     * Arguments are positional and all Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields.
     */
    public ProfileRecord(String name, String email, String phone, String street,
            String city, String region, String postalCode, String country,
            String fax, String mobile, String website, String notes,
            String label, String tag) {
        this.name = name; this.email = email; this.phone = phone; this.street = street;
        this.city = city; this.region = region; this.postalCode = postalCode; this.country = country;
        this.fax = fax; this.mobile = mobile; this.website = website; this.notes = notes;
        this.label = label; this.tag = tag;
    }

    public static final Parcelable.Creator<ProfileRecord> CREATOR = new ProfileRecordCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids run from 2 to 15 in field order: name is 2 and tag is 15. Changing an id or the
        // order needs the same change in the creator. Null strings are left out.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeString(dest, 3, email, false);
        SafeParcelWriter.writeString(dest, 4, phone, false);
        SafeParcelWriter.writeString(dest, 5, street, false);
        SafeParcelWriter.writeString(dest, 6, city, false);
        SafeParcelWriter.writeString(dest, 7, region, false);
        SafeParcelWriter.writeString(dest, 8, postalCode, false);
        SafeParcelWriter.writeString(dest, 9, country, false);
        SafeParcelWriter.writeString(dest, 10, fax, false);
        SafeParcelWriter.writeString(dest, 11, mobile, false);
        SafeParcelWriter.writeString(dest, 12, website, false);
        SafeParcelWriter.writeString(dest, 13, notes, false);
        SafeParcelWriter.writeString(dest, 14, label, false);
        SafeParcelWriter.writeString(dest, 15, tag, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }
}
