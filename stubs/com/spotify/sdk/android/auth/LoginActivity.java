// Stand-in for Spotify Android auth's LoginActivity (spotify-auth): there is no Spotify app or login page, so it closes at once as cancelled, unless a test sets the next sign-in's code.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginActivity extends Activity {
    public static final String RESPONSE_KEY = "response";

    private static String nextCode;

    /** Test hook: the next sign-in answers this authorization code (the app never calls this); it then closes cancelled again. */
    public static void setCodeForTest(String code) {
        nextCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextCode == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle response = new Bundle();
            // The library would also hand back the request's state; this stub leaves it null.
            response.putInt("type", 1);
            response.putString("code", nextCode);
            nextCode = null;
            setResult(RESULT_OK, new Intent().putExtra(RESPONSE_KEY, response));
        }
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
