// Stand-in for an ML Kit barcode safe-parcel record (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayValue> CREATOR = new StringArrayCreator();
    public final int code;
    public final String[] values;

    public StringArrayValue(int code, String[] values) {
        this.code = code;
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.writeStringArray(parcel, 3, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
