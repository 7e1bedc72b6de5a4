/*
 * Installs the splash screen, then switches to the app theme before the shared host activity
 * creates its views.
 */
package jp.co.renvibex.rsr;

import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import jp.co.renvibex.rsr.RSR.R;

public final class MainActivity extends app.host.MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
