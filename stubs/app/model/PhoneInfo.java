// Stand-in for an ML Kit barcode safe-parcel record (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A nested barcode record; its fields are skipped when read.
 */
public final class PhoneInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {
        @Override
        public PhoneInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Jumps past the whole object, unlike the library's creator, which reads each field it
            // finds; writeToParcel likewise writes only an empty header.
            parcel.setDataPosition(end);
            return new PhoneInfo();
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
