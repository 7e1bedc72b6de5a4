/*
 * Each call consumes one element's data from the parcel; with index 0 and step 1 it returns 1, the
 * index of the next element.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One step of reading a typed list from a parcel.
 */
public final class ParcelLists {
    private ParcelLists() {
    }

    /**
     * Reads one element with the creator into the list; returns the next index.
     */
    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, List list, int index, int step) {
        // The creator reads from the parcel's current position, so calls must follow the order in
        // which the elements were written.
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
