// Stand-in for the barcode scanner's capture manager (zxing-android-embedded, minified internal).
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class b_2 {
    public static int o;
    public Activity a;
}
