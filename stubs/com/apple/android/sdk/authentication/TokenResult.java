// Stand-in for Apple MusicKit's TokenResult (musickit-auth): a music user token, or the error that came instead.
package com.apple.android.sdk.authentication;

public class TokenResult {
    public final String musicUserToken;
    public final boolean isError;
    public final int error;

    public TokenResult(String musicUserToken) {
        this.musicUserToken = musicUserToken;
        this.isError = false;
        this.error = 0;
    }

    public TokenResult(int error) {
        this.musicUserToken = null;
        this.isError = true;
        this.error = error;
    }
}
