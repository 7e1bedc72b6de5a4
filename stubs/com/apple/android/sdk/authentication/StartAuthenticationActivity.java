// Stand-in for Apple MusicKit's StartAuthenticationActivity (musickit-auth): there is no Apple Music app, so it closes at once as cancelled, unless a test sets the next sign-in's music user token.
package com.apple.android.sdk.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartAuthenticationActivity extends Activity {
    private static String nextMusicUserToken;

    /** Test hook: the next sign-in answers this music user token (the app never calls this); it then closes cancelled again. */
    public static void setMusicUserTokenForTest(String token) {
        nextMusicUserToken = token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextMusicUserToken == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("music_user_token", nextMusicUserToken));
            nextMusicUserToken = null;
        }
        finish();
    }
}
