/*
 * Steps of hand-written Parcelable writers; they only write, and writing the list elements stays
 * with the caller. The two extra iterator methods are aliases of writeSizeAndGetIterator.
 */
package parcel;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Parcel writing steps: a present nullable int, and the size of a list before its elements.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    /**
     * Writes the size of the list and returns an iterator over it for writing its elements.
     */
    public static Iterator writeSizeAndGetIterator(Collection list, Parcel parcel) {
        // Size goes first so the reader knows how many elements follow: a 3-item list writes 3,
        // then the caller writes three elements.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSizeAndIterate(Collection list, Parcel parcel) {
        return writeSizeAndGetIterator(list, parcel);
    }

    public static Iterator writeSizeAndIterator(Collection list, Parcel parcel) {
        return writeSizeAndGetIterator(list, parcel);
    }
}
