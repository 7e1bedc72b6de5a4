/*
 * Callback through which a host receives one detected barcode per call.
 */
package app.qrscanner;

import com.google.mlkit.vision.barcode.common.Barcode;

public interface BarcodeListener {
    public void onBarcodeDetected(Barcode barcode);
}
