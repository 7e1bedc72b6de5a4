// Stands in for androidx.core:core-splashscreen, whose API 31 resources Debian's aapt can't link: installs nothing; the activity sets its own theme.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    private SplashScreen() {
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }
}
