/*
 * Passes its arguments unchanged to ParcelLists.addFromParcel, so a list reader can loop: read one
 * element, move the index on by step, until the expected size is reached.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One step of reading a typed list from a parcel.
 */
public final class ParcelListReader {
    private ParcelListReader() {
    }

    /**
     * Reads one element with the creator into the list; returns the next index.
     */
    public static <T> int readElement(Parcelable.Creator<T> creator, Parcel parcel, List list, int index, int step) {
        return ParcelLists.addFromParcel(creator, parcel, list, index, step);
    }
}
