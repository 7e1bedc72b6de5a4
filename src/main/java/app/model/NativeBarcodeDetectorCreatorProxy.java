/*
 * Client-side binder proxy that asks a remote creator for a barcode detector. The call writes the
 * samples handle and the detector options into a parcel, sends transaction 1, and reads a binder
 * from the reply. It then wraps that binder as a detector proxy, reusing a local interface when
 * queryLocalInterface already returns one.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.graphics.BitmapDescriptorHandle;
import app.ipc.RemoteProxy;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy implements BarcodeDetectorCreator {
    @Override
    public final NativeBarcodeDetectorProxy newNativeBarcodeDetector(BitmapDescriptorHandle samples, DetectorOptions detectorOptions) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBinder(data, samples);
        // marks the parcelable that follows as present
        data.writeInt(1);
        // detectorOptions must not be null, because the presence marker is always written and
        // writeToParcel is called on it directly.
        detectorOptions.writeToParcel(data, 0);
        Parcel reply = this.transact(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        NativeBarcodeDetectorProxy iNativeBarcodeDetectorProxy;
        // A null binder in the reply produces a null result, so callers must check the returned
        // detector before using it.
        if (strongBinder == null) {
            iNativeBarcodeDetectorProxy = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // The local object is reused only when it is already a NativeBarcodeDetectorProxy;
            // otherwise the remote binder is wrapped in a new proxy.
            iNativeBarcodeDetectorProxy = queryLocalInterface instanceof NativeBarcodeDetectorProxy ? (NativeBarcodeDetectorProxy) queryLocalInterface : new NativeBarcodeDetectorProxy(strongBinder);
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return iNativeBarcodeDetectorProxy;
    }

    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 2);
    }
}
