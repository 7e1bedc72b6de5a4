/*
 * Holds a person's first and last name, email, phone and postal address as immutable strings, and
 * writes them to a SafeParcel with ids 1 through 7 in declaration order. There is no no-argument
 * constructor, so each instance gets all seven values at construction and cannot change
 * afterwards.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ContactInfo extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from parcels, so the ids written below must keep the meaning it reads
     * them with.
     */
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;
    public final String street;
    public final String city;
    public final String country;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Paired with finishObjectHeader, which back-fills the object's length at this position
        // once all fields are written.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is omitted rather than recorded, so any of these
        // fields may be null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, firstName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, lastName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, email, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, phone, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, street, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, city, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, country, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ContactInfo(String firstName, String lastName, String email, String phone, String street,
            String city, String country) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.street = street;
        this.city = city;
        this.country = country;
    }
}
