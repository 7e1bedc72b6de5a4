/*
 * Client-side binder proxy for a barcode detector. Its detect method parcels the samples handle
 * and the timestamps, sends transaction 1, and reads back an array of ExtendedResult using that
 * type's CREATOR.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.graphics.BitmapDescriptorHandle;
import app.ipc.RemoteProxy;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {

    public final ExtendedResult[] detect(BitmapDescriptorHandle samples, TimedRecord timestamps) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBinder(data, samples);
        // marks the parcelable that follows as present
        data.writeInt(1);
        // timestamps must not be null, because the presence marker before it is always written.
        timestamps.writeToParcel(data, 0);
        Parcel reply = this.transact(1, data);
        ExtendedResult[] results = reply.createTypedArray(ExtendedResult.CREATOR);
        // The result array is fully built before the reply parcel is recycled.
        reply.recycle();
        return results;
    }

    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
    }
}
