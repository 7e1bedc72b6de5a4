/*
 * Base class for a parcelable selection state; NoSelection is the only variant declared here.
 * NoSelection writes one int that its creator reads and discards. The creator returns the shared
 * INSTANCE, so identity checks against INSTANCE still hold after a parcel round trip.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Selection implements Parcelable {
    public static final class NoSelection extends Selection {
        public static final NoSelection INSTANCE = new NoSelection();
        public static final Parcelable.Creator<NoSelection> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The value is discarded; reading it keeps the parcel position in step with
                    // writeToParcel.
                    parcel.readInt();
                    return NoSelection.INSTANCE;
                }

                @Override
                public Object[] newArray(int i) {
                    return new NoSelection[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public NoSelection() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * The only constructor takes the marker, so subclasses call super(null).
     */
    public Selection(DefaultConstructorMarker marker) {
    }
}
