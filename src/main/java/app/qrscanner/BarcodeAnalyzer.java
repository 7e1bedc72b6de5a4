/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and reports each frame's results
 * through the onResult callback. JPEG frames are decoded to a bitmap, rotated upright and handed
 * over with rotation 0. YUV frames are passed as the camera Image together with their rotation,
 * and the scanner applies that rotation itself. A frame is closed right away when it carries no
 * image or its conversion throws. Otherwise it stays open until the scanner's task completes.
 */
package app.qrscanner;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.settings.BindingInflater;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;



import com.google.android.gms.common.internal.Preconditions;
import kotlin.collections.CollectionsKt;

public class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    /**
     * Receives the barcode list the scanner finds in a frame, and it is called only from the
     * scanner task's success listener.
     */
    public final Function1<List<? extends Barcode>, Unit> onResult;
    /**
     * One scanner client is created in the constructor and reused for every frame.
     */
    public final BarcodeScanner scanner;

    public BarcodeAnalyzer(Function1<? super List<? extends Barcode>, Unit> onResult) {
        // The raw double cast drops the wildcard on the parameter, so the field can be invoked
        // directly with the scanner's result list.
        this.onResult = (Function1<List<? extends Barcode>, Unit>) (Function1) onResult;
        BarcodeScannerOptions options = new BarcodeScannerOptions(256, false, null);

        this.scanner = BarcodeScanning.getClient(options);

        MultiFormatReader reader = new MultiFormatReader();
        ArrayList formats = CollectionsKt.arrayListOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE});

        reader.setHints(BindingInflater.singletonMapOf(new Pair<>(DecodeHintType.POSSIBLE_FORMATS, formats)));
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void analyze(ImageProxy imageProxy) {
        // getImage can return null. Such a frame is closed at once in the else branch, because
        // CameraX does not deliver the next analysis frame until the current proxy is closed.
        Image image = imageProxy.getImage();
        if (image != null) {
            // Any runtime failure while converting a frame closes the proxy before rethrowing.
            // Without this, the unclosed frame would stall the analysis stream.
            try {
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            InputImage inputImage;
            int imageSize;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Formats are tested by raw constants. The message here names the two accepted ones,
            // 256 takes the JPEG path and 35 the YUV path, and any other format throws into the
            // catch below.
            Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            if (image.getFormat() == 256) {
                int limit = image.getPlanes()[0].getBuffer().limit();
                boolean hasSinglePlane = true;
                Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] jpegPlanes = image.getPlanes();

                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    hasSinglePlane = false;
                }
                if (!hasSinglePlane) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                // The buffer is rewound so the copy starts at byte 0, whatever position it was
                // left at, and remaining() then equals the full limit.
                buffer.rewind();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);

                // decodeByteArray returns null for data it cannot decode. The getWidth call after
                // it then throws into the catch, which closes the frame.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                int width = bitmap.getWidth();

                int height = bitmap.getHeight();

                // The bitmap is rotated here and handed over with rotation 0, so the scanner sees
                // it upright. For example, a 640x480 frame with rotation 90 becomes 480x640, with
                // filtering on for the transform.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) rotation);

                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                } else {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                }

                inputImage = new InputImage(bitmap, 0);

                imageSize = limit;
            } else {
                // Each plane buffer is rewound so the scanner reads the pixel data from its start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind();
                    }
                }
                int width = image.getWidth();

                int height = image.getHeight();
                // The camera Image is wrapped directly with its rotation, so it must stay open
                // until processing ends, and the close happens only in the completion listener
                // below.
                inputImage = new InputImage(image, width, height, rotation, null);

                imageSize = ((image.getPlanes()[0].getBuffer().limit() * 3) / 2);

            }

            // process runs asynchronously, and results reach onResult only on success. The
            // completion listener closes the proxy after either success or failure, so the frame
            // is released only once the scanner is done with it.
            this.scanner.process(inputImage).addOnSuccessListener(barcodes -> onResult.invoke(barcodes)).addOnCompleteListener(task -> imageProxy.close());
            } catch (RuntimeException e) {
                imageProxy.close();
                throw e;
            }
        } else {
            imageProxy.close();
        }
    }

    /**
     * Returning null asks for no particular default target resolution.
     */
    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }
}
