/*
 * Carries a name, a description and an integer version as a SafeParcel object, writing the strings
 * under ids 2 and 3 and the version under id 4.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class NamedEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedEntry> CREATOR = new NamedEntryCreator();
    public String name;
    public String description;
    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the whole object's length at this position after the last
        // field is written.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, description, false);
        int val1 = this.version;
        // Header 262148 = 4 × 65536 + 4 marks id 4 with a 4-byte int payload.
        parcel.writeInt(262148);
        parcel.writeInt(val1);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The strings stay null and version stays 0 until assigned.
     */
    public NamedEntry() {}

    public NamedEntry(String name, String description, int version) {
        this.name = name;
        this.description = description;
        this.version = version;
    }
}
