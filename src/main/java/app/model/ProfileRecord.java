package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;

import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable with fourteen string fields written as safe-parcel fields 2 to 15 in declaration
 * order. The creator must read the same ids, so renumbering one side alone breaks round-tripping.
 */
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

    public ProfileRecord() {}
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
        // The returned position marks the object header and must be passed to J0 after the last
        // field, so that the header can be finished.
        int i = k_2.F0(dest, 20293);
        k_2.z0(dest, 2, name, false);
        k_2.z0(dest, 3, email, false);
        k_2.z0(dest, 4, phone, false);
        k_2.z0(dest, 5, street, false);
        k_2.z0(dest, 6, city, false);
        k_2.z0(dest, 7, region, false);
        k_2.z0(dest, 8, postalCode, false);
        k_2.z0(dest, 9, country, false);
        k_2.z0(dest, 10, fax, false);
        k_2.z0(dest, 11, mobile, false);
        k_2.z0(dest, 12, website, false);
        k_2.z0(dest, 13, notes, false);
        k_2.z0(dest, 14, label, false);
        k_2.z0(dest, 15, tag, false);
        // Must run after every field is written, or the object size in the header will not cover
        // them.
        k_2.J0(dest, i);
    }
}
