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
import androidx.fragment.app.f0_2;

import app.settings.BindingInflater;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import ed.f_2;
import ed.h_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jd.d_2;
import jd.g;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.qf_2;
import app.model.yf_2;

import app.codegen.bb_2;
import app.codegen.cb_2;
import app.codegen.e7_2;
import app.codegen.j7_2;
import app.codegen.k7_2;
import app.codegen.l7_2;
import app.codegen.q7_2;
import app.codegen.qa_2;
import app.codegen.wa_2;
import app.codegen.xa_2;
import app.codegen.ya_2;

import p8.m_2;
import p8.p_2;

/**
 * CameraX analyzer that wraps each frame as an InputImage, runs it through the ML Kit barcode
 * scanner, and passes the result list to onResult.
 */
public class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    public final Function1<List<? extends Barcode>, Unit> onResult;
    public final BarcodeScanner scanner;

    public BarcodeAnalyzer(Function1<? super List<? extends Barcode>, Unit> onResult) {
        this.onResult = (Function1<List<? extends Barcode>, Unit>) (Function1) onResult;
        BarcodeScannerOptions options = new BarcodeScannerOptions(256, false, null);

        d_2 scannerFactory = h_2.c().a(d_2.class);
        g scannerDelegate = (g) scannerFactory.a.c(options);
        ed.d_2 executorSelector = scannerFactory.b;
        Executor executor = (Executor) executorSelector.a.get();

        qf_2 logger = yf_2.A1(true != jd.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        this.scanner = new BarcodeScannerImpl(options, scannerDelegate, executor, logger);

        MultiFormatReader reader = new MultiFormatReader();
        ArrayList formats = pb.a_2.l(new BarcodeFormat[]{BarcodeFormat.QR_CODE});

        reader.setHints(BindingInflater.singletonMapOf(new Pair<>(DecodeHintType.POSSIBLE_FORMATS, formats)));
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void analyze(ImageProxy imageProxy) {
        // Frames without a media image are skipped.
        Image image = imageProxy.getImage();
        if (image != null) {
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            InputImage inputImage;
            int imageSize;
            // Start of the timing for InputImage construction, which is reported later as the
            // elapsed time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            InputImage.b(rotation);
            // Only formats 256 (JPEG) and 35 (YUV_420_888) get past this check.
            p_2.b(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            if (image.getFormat() == 256) {
                // The JPEG buffer limit is captured here and reported as the image size.
                int limit = image.getPlanes()[0].getBuffer().limit();
                boolean hasSinglePlane = true;
                p_2.b(image.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] jpegPlanes = image.getPlanes();

                // A JPEG frame must carry exactly one plane, otherwise an IllegalArgumentException
                // is thrown.
                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    hasSinglePlane = false;
                }
                if (!hasSinglePlane) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                // Rewinding makes the copy start at byte 0 even if the buffer was read before.
                buffer.rewind();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                int width = bitmap.getWidth();

                int height = bitmap.getHeight();

                // Rotation is applied to the bitmap itself, which is why the InputImage below is
                // built with rotation 0. For example, a 640x480 frame at 90 degrees becomes a
                // 480x640 bitmap.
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
                // YUV planes are rewound so the scanner reads each one from the start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind();
                    }
                }
                int width = image.getWidth();

                int height = image.getHeight();
                inputImage = new InputImage(image, width, height, rotation, null);

                // Estimated YUV size is the first plane's limit times 1.5. For example, a
                // 307200-byte first plane gives 460800.
                imageSize = ((image.getPlanes()[0].getBuffer().limit() * 3) / 2);

            }

            int format = image.getFormat();

            int imageHeight = image.getHeight();

            int imageWidth = image.getWidth();

            xa_2 logger;
            // The logger is created once and shared, guarded by the class lock.
            synchronized (cb_2.class) {
                // Both required properties are set, so this check always passes.
                byte setProperties = (byte) (1 | 2);
                if (setProperties != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((setProperties & 1) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((setProperties & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                qa_2 loggingOptions = new qa_2("vision-common", true, 1);
                synchronized (cb_2.class) {
                    if (cb_2.a == null) {
                        cb_2.a = new bb_2();
                    }
                    logger = (xa_2) cb_2.a.c(loggingOptions);
                }
            }

            long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
            q7_2 event = q7_2.INPUT_IMAGE_CONSTRUCTION;
            long now = SystemClock.elapsedRealtime();

            // The event is logged at most once every 30 seconds.
            if (logger.i.get(event) == null || now - (Long) logger.i.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
                // The timestamp is stored before the event is built, so frames arriving within the
                // next 30 seconds skip logging.
                logger.i.put(event, now);
                j7_2 details = new j7_2();
                details.c = format == -1 ? e7_2.BITMAP : format == 35 ? e7_2.YUV_420_888 : format == 842094169 ? e7_2.YV12 : format == 16 ? e7_2.NV16 : format == 17 ? e7_2.NV21 : e7_2.UNKNOWN_FORMAT;
                details.b = k7_2.ANDROID_MEDIA_IMAGE;
                // Masking clears the sign bit of each logged value.
                details.d = imageSize & 0x7fffffff;
                details.f = imageHeight & 0x7fffffff;
                details.e = imageWidth & 0x7fffffff;
                details.a = elapsed & 0x7fffffffffffffffL;
                details.g = rotation & 0x7fffffff;
                l7_2 imageDetails = new l7_2(details);
                f0_2 eventBuilder = new f0_2();
                eventBuilder.c = imageDetails;
                ya_2 logEvent = new ya_2(eventBuilder);
                String version = logger.e.n() ? (String) logger.e.j() : m_2.c.a(logger.g);
                Object ignored = f_2.b;
                ed.p_2.INSTANCE.execute(new wa_2(logger, logEvent, event, version));
            }
            // The scanner reads the frame asynchronously, so the proxy is closed from the task
            // callback rather than right after this call.
            this.scanner.process(inputImage).d(barcodes -> onResult.invoke(barcodes)).b(task -> imageProxy.close());
        }
    }

    @Override
    public Size a() {
        return null;
    }
}
