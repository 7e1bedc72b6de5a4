/*
 * A parcelable choice between all dates (the AllDates singleton) and an explicit list of integer
 * date ids (SelectedDates). The parcel holds no type tag and each subclass has its own CREATOR, so
 * the reader must already know which subclass was written. AllDates writes a single int, which its
 * creator reads, discards, and then returns the shared instance. SelectedDates writes the list
 * size followed by each id, and its creator rebuilds an ArrayList of that size.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.ParcelUtils;
import unnamed.StringBuilders;
import unnamed.ToStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DateSelection implements Parcelable {

    public static final class AllDates extends DateSelection {
        /**
         * AllDates has no equals override, so identity checks against INSTANCE are how callers
         * recognize it. The creator returns INSTANCE, so those checks still hold after a parcel
         * round trip.
         */
        public static final AllDates INSTANCE = new AllDates();
        public static final Parcelable.Creator<AllDates> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // Consumes the int that writeToParcel wrote so the parcel position stays
                    // aligned with the writer; the value itself is ignored.
                    parcel.readInt();
                    return AllDates.INSTANCE;
                }

                @Override
                public Object[] newArray(int i) {
                    return new AllDates[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public AllDates() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            // This int gives the object a footprint in the parcel; the creator reads it and throws
            // it away.
            parcel.writeInt(1);
        }
    }

    public static final class SelectedDates extends DateSelection {
        public static final Parcelable.Creator<SelectedDates> CREATOR;
        public ArrayList<Integer> ids;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The count comes first. A count of 0 gives an empty list; a negative count
                    // makes the ArrayList constructor throw IllegalArgumentException.
                    int readInt = parcel.readInt();
                    ArrayList<Integer> list = new ArrayList<>(readInt);
                    for (int i = 0; i != readInt; i++) {
                        list.add(Integer.valueOf(parcel.readInt()));
                    }
                    return new SelectedDates(list);
                }

                @Override
                public Object[] newArray(int i) {
                    return new SelectedDates[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public SelectedDates(ArrayList<Integer> ids) {
            super(null);
            // ids must be non-null, because hashCode and writeToParcel dereference it.
            this.ids = ids;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // List equality is element by element and depends on order, so [1, 2] and [2, 1]
                // are different selections.
                return (obj instanceof SelectedDates) && Intrinsics.areEqual(this.ids, ((SelectedDates) obj).ids);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ids.hashCode();
        }

        @Override
        public String toString() {
            return ToStrings.appendAndClose(StringBuilders.of("Dates(ids="), this.ids, ')');
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            // Writes the list size and returns an iterator over the ids
            Iterator iterator = ParcelUtils.writeSizeAndIterate(this.ids, parcel);
            // Writes each id as an int in list order, matching the read loop in the creator.
            while (iterator.hasNext()) {
                parcel.writeInt(((Number) iterator.next()).intValue());
            }
        }
    }

    public DateSelection(DefaultConstructorMarker marker) {
    }

    public DateSelection() {
    }
}
