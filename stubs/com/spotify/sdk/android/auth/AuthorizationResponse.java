// Stand-in for Spotify Android auth's AuthorizationResponse (spotify-auth): the authorization result (type 1 code, 2 token, 3 error, 4 empty: the order of the library's Type, which MainActivity maps).
package com.spotify.sdk.android.auth;

import android.os.Bundle;

public class AuthorizationResponse {
    /**
     * An int here; the library's response holds an AuthorizationResponse.Type read through
     * getType().
     */
    public final int type;
    public final String code;
    public final String accessToken;
    public final String state;
    public final String error;
    public final int expiresIn;

    public AuthorizationResponse(int type, String code, String accessToken, String state, String error, int expiresIn) {
        this.type = type;
        this.code = code;
        this.accessToken = accessToken;
        this.state = state;
        this.error = error;
        this.expiresIn = expiresIn;
    }

    static AuthorizationResponse fromBundle(Bundle bundle) {
        return new AuthorizationResponse(bundle.getInt("type"), bundle.getString("code"), bundle.getString("access_token"),
                bundle.getString("state"), bundle.getString("error"), bundle.getInt("expires_in"));
    }
}
