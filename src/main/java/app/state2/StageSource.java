/*
 * Describes which stages apply, either as an explicit list of stage ids or as all stages, and can
 * be written to and restored from a Parcel. StageIds writes a count followed by one int per id,
 * and its CREATOR reads the same layout back into a new list. AllStages writes one placeholder
 * int, and its CREATOR always returns the shared ALL instance, so code comparing against ALL by
 * identity still matches after a round trip.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.ParcelUtils;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StageSource implements Parcelable {

    /**
     * Subclasses call this through super(null); the marker is ignored.
     */
    public StageSource(DefaultConstructorMarker marker) {
    }

    public StageSource() {
    }

    public static final class StageIds extends StageSource {
        public ArrayList<Integer> ids;
        public static final Creator<StageIds> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the count that writeToParcel puts first, then that many ints. A count of 0
                // gives an empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; ++i) {
                    // Each int is boxed into an Integer as it is added.
                    list.add(parcel.readInt());
                }
                return new StageIds(list);
            }

            @Override
            public Object[] newArray(int i) {
                return new StageIds[i];
            }
        };

        /**
         * Unlike the other Parcelable variants, this constructor does not check ids for null.
         */
        public StageIds(ArrayList<Integer> ids) {
            super(null);
            this.ids = ids;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The size has to be written before the ids, because createFromParcel reads the count
            // first. For example, [3, 7] must come back out as the ints 3 and 7 after a count of
            // 2.
            Iterator<Integer> iterator = ParcelUtils.writeSizeAndIterator(ids, out);
            while(iterator.hasNext()) {
                // Each Integer is unboxed before writing, so a null element would throw
                // NullPointerException here.
                int i = iterator.next().intValue();
                out.writeInt(i);
            }
        }

        public int hashCode() {
            return ids.hashCode();
        }

        public String toString() {
            return ViewBindings.appendListSuffix(StringBuilders.of("Stages(ids="), ids, ')');
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StageIds)) {
                    return false;
                }
                StageIds stageIds = (StageIds) obj;
                // Two StageIds are equal when their id lists hold equal elements in the same
                // order.
                return Intrinsics.areEqual(ids, stageIds.ids);
            }
            return true;
        }
    }

    public static final class AllStages extends StageSource {
        /**
         * The CREATOR returns this single instance; AllStages does not override equals, so
         * comparisons against it rely on identity.
         */
        public static final AllStages ALL = new AllStages();
        public static final Creator<AllStages> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The placeholder int is discarded only to advance the parcel position.
                parcel.readInt();
                return ALL;
            }

            @Override
            public Object[] newArray(int i) {
                return new AllStages[i];
            }
        };

        public AllStages() {
            super(null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a fixed placeholder so that there is exactly one int for createFromParcel to
            // consume.
            out.writeInt(1);
        }
    }

}
