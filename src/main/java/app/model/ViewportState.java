/*
 * Carries four edge coordinates, a zoom, a mode, an animated flag and a label, written as a
 * SafeParcel object with ids 2 to 9 in declaration order. The seven primitives are written inline
 * as a header int followed by the value; only the label goes through SafeParcelWriter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ViewportState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewportState> CREATOR = new ViewportStateCreator();
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int zoom;
    public int mode;
    public boolean animated;
    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        int val1 = this.left;
        // 262146 = 4 × 65536 + 2: id 2 with a 4-byte payload; each following header raises the id
        // by one.
        parcel.writeInt(262146);
        parcel.writeInt(val1);
        int val2 = this.top;
        parcel.writeInt(262147);
        parcel.writeInt(val2);
        int val3 = this.right;
        parcel.writeInt(262148);
        parcel.writeInt(val3);
        int val4 = this.bottom;
        parcel.writeInt(262149);
        parcel.writeInt(val4);
        int val5 = this.zoom;
        parcel.writeInt(262150);
        parcel.writeInt(val5);
        int val6 = this.mode;
        parcel.writeInt(262151);
        parcel.writeInt(val6);
        // The flag is written as an int, 1 or 0, under id 8 (262152 = 4 × 65536 + 8).
        int val7 = this.animated ? 1 : 0;
        parcel.writeInt(262152);
        parcel.writeInt(val7);
        // With false, a null label is left out of the parcel.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, label, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Leaves the numbers at 0, animated false and label null until assigned.
     */
    public ViewportState() {}

    public ViewportState(int left, int top, int right, int bottom, int zoom, int mode, boolean animated, String label) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.zoom = zoom;
        this.mode = mode;
        this.animated = animated;
        this.label = label;
    }
}
