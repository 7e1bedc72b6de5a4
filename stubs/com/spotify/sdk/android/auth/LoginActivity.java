// Stand-in for Spotify Android auth's LoginActivity (spotify-auth): there is no Spotify app or login page, so it closes at once as cancelled.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginActivity extends Activity {
    public static final String RESPONSE_KEY = "response";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The response in a result intent, or null when there is none. */
    public static AuthorizationResponse getResponseFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getBundleExtra(RESPONSE_KEY);
        return bundle == null ? null : AuthorizationResponse.fromBundle(bundle);
    }
}
