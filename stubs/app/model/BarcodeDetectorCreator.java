// Stand-in for a Play services internal (library internal); the registry does not serve it.
package app.model;

import android.os.IInterface;
import android.os.RemoteException;
import app.graphics.BitmapDescriptorHandle;

public interface BarcodeDetectorCreator extends IInterface {
    NativeBarcodeDetectorProxy newNativeBarcodeDetector(BitmapDescriptorHandle samples, DetectorOptions detectorOptions) throws RemoteException;
}
