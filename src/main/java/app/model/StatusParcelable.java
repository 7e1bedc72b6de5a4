/*
 * Parcelable that holds a status code and an enabled flag and writes them in safe-parcel form;
 * StatusParcelableCreator does the reading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class StatusParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator();
    public final int code;
    public final boolean enabled;

    public StatusParcelable(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader after the fields, so the header
        // can record the written length.
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        int codeValue = this.code;
        dest.writeInt(262145);
        dest.writeInt(codeValue);
        boolean enabledValue = this.enabled;
        dest.writeInt(262146);
        // The boolean is written as a full int, 1 for true and 0 for false.
        dest.writeInt(enabledValue ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
