// Stand-in for Apple MusicKit's AuthenticationManager (musickit-auth): holds the context that starts the Apple Music sign-in.
package com.apple.android.sdk.authentication;

import android.content.Context;

public class AuthenticationManager {
    public final Context context;

    public AuthenticationManager(Context context) {
        this.context = context;
    }
}
