/*
 * Immutable set of fourteen string fields covering a contact's name, email, phone numbers,
 * address, website, notes and label, serialised as a safe parcel. writeToParcel numbers the fields
 * 1 to 14 in declaration order inside one object header, and the reader registered as CREATOR has
 * to use those same ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
public final class ContactDetailsParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ContactDetailsParcel> CREATOR = new ContactDetailsCreator();
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;
    public final String street;
    public final String city;
    public final String country;
    public final String region;
    public final String postalCode;
    public final String fax;
    public final String mobile;
    public final String website;
    public final String notes;
    public final String label;

    /**
     * The fourteen strings are taken by position, and because every parameter is a String,
     * swapping two arguments still compiles, so callers must keep exactly this order.
     */
    public ContactDetailsParcel(String firstName, String lastName, String email, String phone, String street, String city, String country, String region, String postalCode, String fax, String mobile, String website, String notes, String label) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.street = street;
        this.city = city;
        this.country = country;
        this.region = region;
        this.postalCode = postalCode;
        this.fax = fax;
        this.mobile = mobile;
        this.website = website;
        this.notes = notes;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Everything written between this call and finishObjectHeader counts toward the object
        // length recorded in the header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null string writes no field record at all, so the reader
        // keeps its default value for that id.
        SafeParcelWriter.writeString(parcel, 1, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 2, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 3, this.email, false);
        SafeParcelWriter.writeString(parcel, 4, this.phone, false);
        SafeParcelWriter.writeString(parcel, 5, this.street, false);
        SafeParcelWriter.writeString(parcel, 6, this.city, false);
        SafeParcelWriter.writeString(parcel, 7, this.country, false);
        SafeParcelWriter.writeString(parcel, 8, this.region, false);
        SafeParcelWriter.writeString(parcel, 9, this.postalCode, false);
        SafeParcelWriter.writeString(parcel, 10, this.fax, false);
        SafeParcelWriter.writeString(parcel, 11, this.mobile, false);
        SafeParcelWriter.writeString(parcel, 12, this.website, false);
        SafeParcelWriter.writeString(parcel, 13, this.notes, false);
        // The field ids run 1 to 14 with no gaps, so inserting a new field in the middle would
        // renumber every later id and break existing readers.
        SafeParcelWriter.writeString(parcel, 14, this.label, false);
        // This must run last, because it writes the final size back into the header so that
        // readers can find the end and skip ids they do not know.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
