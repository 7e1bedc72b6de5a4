// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.common;

import android.content.Context;

public final class AppIdentity {
    /** The app's signing certificate digest; null when it cannot be read. */
    public static String signatureOf(Context context) {
        return null;
    }
}
