// Stand-in for Apple MusicKit's StartAuthenticationActivity (musickit-auth): there is no Apple Music app, so it closes at once as cancelled.
package com.apple.android.sdk.authentication;

import android.app.Activity;
import android.os.Bundle;

public class StartAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
