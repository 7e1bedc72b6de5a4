package jp.co.renvibex.rsr;

import android.os.Build;
import android.os.Bundle;

import jp.co.renvibex.rsr.RSR.R;

public final class MainActivity extends app.host.MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new s3.a_2(this) : new s3.b_2(this)).a();
        // The theme is set after the splash handler for the API level and before super.onCreate,
        // so views inflate with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
