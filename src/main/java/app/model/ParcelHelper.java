/*
 * Writes an IInterface to a Parcel as its strong binder, writing null when the interface is null.
 */
package app.model;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    static {
        ParcelHelper.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
