// Stand-in for Play services phenotype's content URI helper.
package app.core;

import android.net.Uri;

public final class FlagUriProvider {
    public static Uri getContentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
