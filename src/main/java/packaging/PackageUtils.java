/*
 * Wraps PackageInfo.getLongVersionCode, which exists only from API 28, so callers must check the
 * SDK level before calling it.
 */
package packaging;

import android.content.pm.PackageInfo;

/**
 * Package information helpers for API 28 and later.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
