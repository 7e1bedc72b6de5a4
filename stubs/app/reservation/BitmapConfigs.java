// Stand-in for Compose ui-graphics' ImageBitmapConfig to Bitmap.Config mapping.
package app.reservation;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1:
                // Cases 3 and 4 give RGBA_F16 and HARDWARE on every API level here; Compose gives
                // ARGB_8888 for both below API 26.
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
