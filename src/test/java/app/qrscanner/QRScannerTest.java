/*
 * Grants the camera permission, signs in and opens the scanner. It then hands the scanner's image
 * analysis a made-up frame that carries a QR code of the coins deep link, and waits for the coins
 * screen. frame turns a ZXing bit matrix into an ImageProxy whose planes all share one buffer
 * holding one luminance byte per pixel. The scanner therefore reads the code from memory with no
 * camera involved.
 */
package app.qrscanner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import app.coin.CoinTabsFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solbevia.fespli.qr_scanner.QRScannerFragment;

import java.nio.ByteBuffer;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR scanner: a camera frame showing a QR code of an in-app link is decoded and the link opens. */
@RunWith(RobolectricTestRunner.class)
public class QRScannerTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void scannedQrCodeOpensItsLink() throws Exception {
        // Granted before the scanner opens, so its permission check passes without a prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "qr_scanner");
        QRScannerFragment scanner = AppHost.fragment(activity, QRScannerFragment.class);
        assertNotNull(scanner);
        // Waits until the scanner has set imageAnalysis; the frame below is fed to it directly.
        AppHost.settle(() -> scanner.imageAnalysis != null, 10000);
        // The coins screen must be absent before the scan, so its appearance afterwards comes from
        // the decoded link.
        assertNull(AppHost.fragment(activity, CoinTabsFragment.class));

        // The code is encoded at 240 by 240, so the matrix holds one module bit per pixel.
        scanner.imageAnalysis.onFrame(frame(new QRCodeWriter().encode("rsr://coins", BarcodeFormat.QR_CODE, 240, 240)));
        AppHost.settle(() -> AppHost.fragment(activity, CoinTabsFragment.class) != null, 5000);
        assertNotNull(AppHost.fragment(activity, CoinTabsFragment.class));
    }

    /** A YUV_420_888 camera frame whose luminance plane shows the code (dark modules on white). */
    private static ImageProxy frame(BitMatrix code) {
        int width = code.getWidth();
        int height = code.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set modules become 0 and unset ones 255; for x 3, y 2 the byte at index 2*240+3
                // = 483 is 0 when that module is set.
                luminance[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        Image.Plane plane = new Image.Plane() {
            final ByteBuffer buffer = ByteBuffer.wrap(luminance);

            @Override
            public int getRowStride() {
                // One byte per pixel with no row padding, so each row's stride equals the width.
                return width;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
        Image image = new Image() {
            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public long getTimestamp() {
                return 0;
            }

            public int getTransform() {
                return 0;
            }

            public int getScalingMode() {
                return 0;
            }

            @Override
            public Image.Plane[] getPlanes() {
                // Y, U and V all return the same plane; the code is carried in its luminance
                // bytes.
                return new Image.Plane[]{plane, plane, plane};
            }

            @Override
            public void close() {
            }
        };
        return new ImageProxy() {
            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> 0;
            }

            // Nothing is held but the byte array, so closing does nothing.
            @Override
            public void close() {
            }
        };
    }
}
