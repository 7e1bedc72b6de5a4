/*
 * Lists four screen presentation styles that can be put into a Parcel, written as the constant
 * name and read back by that name.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public enum ScreenTransition implements Parcelable {
    MODAL,
    PUSH,
    OVERLAY,
    FULLSCREEN;

    public static final Parcelable.Creator<ScreenTransition> CREATOR = new Creator();



    private static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Enum.valueOf throws IllegalArgumentException for an unknown name, so writer and
            // reader must share the same constant names.
            return ScreenTransition.valueOf(parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new ScreenTransition[i];
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name());
    }
}
