// Stand-in for ML Kit's BarcodeScannerOptions (barcode-scanning): which barcode formats to look for.
package com.google.mlkit.vision.barcode;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {
    public final int formats;
    public final boolean allPotentialBarcodes;
    public final Executor executor;

    public BarcodeScannerOptions(int formats, boolean allPotentialBarcodes, Executor executor) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
        this.executor = executor;
    }
}
