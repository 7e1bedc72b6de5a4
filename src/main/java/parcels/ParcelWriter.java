/*
 * Order matters: a reader takes the flag int and then the value int, e.g. 1 then 42.
 */
package parcels;

import android.os.Parcel;

/**
 * Writes a present nullable int: its presence flag, then the value.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
