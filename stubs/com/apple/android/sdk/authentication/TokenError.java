// Stand-in for Apple MusicKit's TokenError (musickit-auth): the error codes a token request can end with, 1 to 5.
package com.apple.android.sdk.authentication;

public final class TokenError {
    public static final int USER_CANCELLED = 1;
    public static final int NO_SUBSCRIPTION = 2;
    public static final int SUBSCRIPTION_EXPIRED = 3;
    public static final int TOKEN_FETCH_ERROR = 4;
    public static final int UNKNOWN = 5;

    private TokenError() {
    }

    public static int[] values() {
        return new int[]{USER_CANCELLED, NO_SUBSCRIPTION, SUBSCRIPTION_EXPIRED, TOKEN_FETCH_ERROR, UNKNOWN};
    }

    public static String name(int error) {
        String[] names = {"USER_CANCELLED", "NO_SUBSCRIPTION", "SUBSCRIPTION_EXPIRED", "TOKEN_FETCH_ERROR", "UNKNOWN"};
        return names[error - 1];
    }
}
